/*
 * Shows the email-confirmation screen, whose only actions close it: the toolbar item at position 1
 * and the login button both call onBackPressed, returning to the screen that opened it.
 */
package com.talvafen.app.ui.authentication.confirm;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvafen.app.R;
import com.talvafen.app.base.BaseActivity;
import com.talvafen.app.widget.MZToolbar;

public class ConfirmEmailActivity extends BaseActivity implements MZToolbar.OnToolbarClickListener {
    @BindView(R.id.toolbar)
    MZToolbar toolbar;

    @Override
    public void onToolbarItemClick(int position) {
        switch (position) {
            case 1:
                onBackPressed();
                break;
        }
    }

    @OnClick(R.id.loginButton)
    public void onBackToLoginScreen() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_email);
        // Binding must follow setContentView so the toolbar field can be found in the inflated
        // layout before it is configured below.
        ButterKnife.bind(this);

        toolbar.setType(2);
        toolbar.setTitle(R.string.title_museum_card);
        toolbar.setOnToolbarClickListener(this);
    }
}
