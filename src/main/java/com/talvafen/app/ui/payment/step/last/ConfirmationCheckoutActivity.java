/*
 * Shows the checkout confirmation with the order number and sends the user on to MainActivity.
 * start passes the sales id as the "arg_sales_id" extra, and onCreate reads it back. Both the
 * button and the back key open MainActivity with the same arguments.
 */
package com.talvafen.app.ui.payment.step.last;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvafen.app.R;
import com.talvafen.app.base.BaseActivity;
import com.talvafen.app.ui.main.MainActivity;
import com.talvafen.app.widget.MZToolbar;

public class ConfirmationCheckoutActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    MZToolbar toolbar;

    @BindView(R.id.orderNumberTextView)
    TextView orderNumberTextView;

    public static void start(Context context, int salesId) {
        Intent intent = new Intent(context, ConfirmationCheckoutActivity.class);
        intent.putExtra("arg_sales_id", salesId);
        context.startActivity(intent);
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.goToCardsAndTicketsButton:
                MainActivity.start(this, true, 3);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back opens MainActivity instead of just finishing this screen.
        MainActivity.start(this, true, 3);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirmation_checkout);
        ButterKnife.bind(this);

        toolbar.setType(1);
        toolbar.setTitle(R.string.title_checkout);

        // 0 is the default for a missing extra, and in that case the order number text is left as
        // the layout sets it.
        int salesId = getIntent().getIntExtra("arg_sales_id", 0);

        if (salesId != 0) {
            orderNumberTextView.setText(getString(R.string.order_number, salesId));
        }
    }
}
