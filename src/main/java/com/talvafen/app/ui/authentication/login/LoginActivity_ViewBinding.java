/*
 * Connects LoginActivity to its inflated layout. The constructor fills the five view fields by id,
 * checking each one's type. It then attaches click listeners that call onLogin,
 * onOpenForgetPasswordScreen and onOpenRegisterScreen. Each listener collapses taps made in quick
 * succession into one, so a fast double tap on login starts a single request.
 */
package com.talvafen.app.ui.authentication.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talvafen.app.R;
import com.talvafen.app.widget.MZToolbar;

public class LoginActivity_ViewBinding implements Unbinder {
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        // A missing id or a view of the wrong class fails here, with the quoted field name in the
        // message, rather than later as a null field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MZToolbar.class);
        target.emailLayout = Utils.findRequiredViewAsType(source, R.id.emailLayout, "field 'emailLayout'", TextInputLayout.class);
        target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.passwordLayout, "field 'passwordLayout'", TextInputLayout.class);
        target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'emailEditText'", TextInputEditText.class);
        target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwordEditText'", TextInputEditText.class);
        Utils.findRequiredView(source, R.id.loginButton, "method 'onLogin'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLogin();
            }
        });
        Utils.findRequiredView(source, R.id.forgetPasswordButton, "method 'onOpenForgetPasswordScreen'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOpenForgetPasswordScreen();
            }
        });
        // The sign-up target is a container view, so a tap anywhere in that area opens
        // registration.
        Utils.findRequiredView(source, R.id.signUpContainer, "method 'onOpenRegisterScreen'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOpenRegisterScreen();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
