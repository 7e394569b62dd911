/*
 * Connects ConfirmationCheckoutActivity to its layout. The constructor looks up the toolbar and
 * order number views by id and assigns them to the target's fields. It also routes clicks on
 * goToCardsAndTicketsButton to target.onClick.
 */
package com.talvafen.app.ui.payment.step.last;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvafen.app.R;
import com.talvafen.app.widget.MZToolbar;

public class ConfirmationCheckoutActivity_ViewBinding implements Unbinder {
    @Override
    public void unbind() {
    }

    public ConfirmationCheckoutActivity_ViewBinding(final ConfirmationCheckoutActivity target, View source) {
        // These lookups throw if a view is missing or has the wrong type, with the quoted field
        // name in the message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MZToolbar.class);
        target.orderNumberTextView = Utils.findRequiredViewAsType(source, R.id.orderNumberTextView, "field 'orderNumberTextView'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.goToCardsAndTicketsButton, "method 'onClick'");
        // DebouncingOnClickListener ignores rapid repeat taps, so one tap leads to one
        // MainActivity start.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

}
