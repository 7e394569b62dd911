/*
 * Connects ConfirmEmailActivity to its layout by filling the toolbar field and routing
 * login-button clicks to onBackToLoginScreen through a listener that collapses rapid repeated taps
 * into one.
 */
package com.talvafen.app.ui.authentication.confirm;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvafen.app.R;
import com.talvafen.app.widget.MZToolbar;

public class ConfirmEmailActivity_ViewBinding implements Unbinder {
    public ConfirmEmailActivity_ViewBinding(final ConfirmEmailActivity target, View source) {
        // The lookup fails with the quoted description if the layout lacks that id or the view is
        // not an MZToolbar.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MZToolbar.class);
        Utils.findRequiredView(source, R.id.loginButton, "method 'onBackToLoginScreen'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackToLoginScreen();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
