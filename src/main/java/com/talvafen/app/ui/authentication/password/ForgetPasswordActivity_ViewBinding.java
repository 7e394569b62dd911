/*
 * Looks up the toolbar, email field and reset button in the given root view and stores them in the
 * activity's fields. Each lookup fails with an error naming the field if the id is missing or the
 * view has the wrong type. unbind releases nothing, so those references stay set.
 */
package com.talvafen.app.ui.authentication.password;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvafen.app.R;
import com.talvafen.app.widget.MZToolbar;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
    public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MZToolbar.class);
        target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'emailEditText'",
                EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.resetButton, "field 'resetButton' and method 'onResetPassword'");
        target.resetButton = Utils.castView(view, R.id.resetButton, "field 'resetButton'", Button.class);
        // Reset clicks go through a debouncing listener that calls onResetPassword.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onResetPassword();
            }
        });
    }

    @Override
    public void unbind() {
        // Nothing is held here to release
    }
}
