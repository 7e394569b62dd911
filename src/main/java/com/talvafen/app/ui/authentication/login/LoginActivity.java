/*
 * Runs the sign-in form and acts as the LoginView that the presenter reports to. A login tap trims
 * the email and validates both fields locally, and only then hands them to the presenter. The
 * presenter's callbacks toggle the loading overlay, show failures as toasts, open the confirmation
 * screen or finish with RESULT_OK on success. Registration is started for a result, and a
 * RESULT_OK reply opens the confirmation screen. The presenter gets this view in onCreate and is
 * told to release it in onDestroy.
 */
package com.talvafen.app.ui.authentication.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talvafen.app.R;
import com.talvafen.app.base.BaseActivity;
import com.talvafen.app.toast.ToastNotifier;
import com.talvafen.app.ui.authentication.confirm.ConfirmEmailActivity;
import com.talvafen.app.ui.authentication.password.ForgetPasswordActivity;
import com.talvafen.app.ui.authentication.registration.RegistrationActivity;
import com.talvafen.app.util.InputUtils;
import com.talvafen.app.widget.MZToolbar;

public class LoginActivity extends BaseActivity implements LoginView, MZToolbar.OnToolbarClickListener {
    @BindView(R.id.toolbar)
    MZToolbar toolbar;
    @BindView(R.id.emailLayout)
    TextInputLayout emailLayout;
    @BindView(R.id.passwordLayout)
    TextInputLayout passwordLayout;
    @BindView(R.id.emailEditText)
    TextInputEditText emailEditText;
    @BindView(R.id.passwordEditText)
    TextInputEditText passwordEditText;

    /**
     * Both fields are assigned from outside through LoginActivityInjector and must be set before
     * onCreate, which calls presenter.onLoaded at once.
     */
    LoginPresenter presenter;
    ToastNotifier toastNotifier;

    /**
     * Clears old errors, then checks each field on its own so both can show an error at the same
     * time. Email fails when empty or rejected by the VALID_EMAIL rule, and password fails only
     * when empty. Example: a valid email with an empty password sets isValid to true, then to
     * false, so the result is false with only the password error shown.
     */
    private boolean validateInput(String email, String password) {
        boolean isValid = false;
        emailLayout.setErrorEnabled(false);
        passwordLayout.setErrorEnabled(false);

        if (email.equals("") || !InputUtils.validate(email, InputUtils.ValidationRule.VALID_EMAIL, 0, 0)) {
            emailLayout.setErrorEnabled(true);
            emailLayout.setError(getString(R.string.error_empty_email_confirm));
            isValid = false;
        } else {
            isValid = true;
        }

        if (password.length() == 0) {
            passwordLayout.setErrorEnabled(true);
            passwordLayout.setError(getString(R.string.error_password_size));
            isValid = false;
        }

        return isValid;
    }

    private void openConfirmEmailScreen() {
        Intent intent = new Intent(this, ConfirmEmailActivity.class);
        startActivity(intent);
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            showDefaultLoading();
        } else {
            hideLoading();
        }
    }

    @Override
    public void onToolbarItemClick(int position) {
        switch (position) {
            case 1:
                onBackPressed();
                break;
        }
    }

    @Override
    public void showMessageRes(int errorMessageRes) {
        toastNotifier.showFailure(errorMessageRes);
    }

    @Override
    public void showMessage(CharSequence errorMessage) {
        toastNotifier.showFailure(errorMessage);
    }

    /**
     * Reports RESULT_OK to the activity that started this screen, then closes.
     */
    @Override
    public void onLoginSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showConfirmEmailScreen() {
        openConfirmEmailScreen();
    }

    @Override
    public void showResendActivationPrompt(String email) {
        // Choosing yes asks the presenter to resend the activation mail to the given address;
        // choosing no only dismisses the dialog.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppTheme_AlertStyle);
        builder.setMessage(R.string.do_you_want_to_receive_activation_email_again);
        builder.setPositiveButton(R.string.yes, (dialog, which) -> presenter.resendActivationEmail(email));
        builder.setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    // Once a space is typed at the end, all spaces are removed from the e-mail
    private TextWatcher emailWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String emailText = s.toString();
            if (emailText.length() > 0 && emailText.charAt(emailText.length() - 1) == ' ') {
                emailText = emailText.replaceAll(" ", "");
                // The watcher is detached while the text is replaced, because setText would
                // otherwise fire afterTextChanged on this same listener again. The cursor is then
                // moved to the end of the shortened text. Example: typing "a b " becomes "ab" with
                // the cursor after b.
                emailEditText.removeTextChangedListener(emailWatcher);
                emailEditText.setText(emailText);
                emailEditText.setSelection(emailText.length());
                emailEditText.addTextChangedListener(emailWatcher);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 161 matches the request code used in onOpenRegisterScreen. Any other request, or a
        // result other than RESULT_OK, is ignored here.
        if (requestCode == 161) {
            if (resultCode == RESULT_OK) {
                openConfirmEmailScreen();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        presenter.onLoaded(this);

        toolbar.setType(2);
        toolbar.setTitle(R.string.title_museum_card);
        toolbar.setOnToolbarClickListener(this);

        emailEditText.addTextChangedListener(emailWatcher);
    }

    @Override
    protected void onDestroy() {
        // The watcher is removed first; onEmpty then clears the presenter's view reference so
        // network replies that arrive late do nothing.
        emailEditText.removeTextChangedListener(emailWatcher);
        super.onDestroy();
        presenter.onEmpty();
    }

    @OnClick(R.id.loginButton)
    public void onLogin() {
        // Only the email is trimmed; the password is sent exactly as typed, spaces included.
        String email = emailEditText.getText().toString().trim();
        String password = passwordEditText.getText().toString();
        if (validateInput(email, password)) {
            presenter.login(email, password);
        }
    }

    @OnClick(R.id.forgetPasswordButton)
    public void onOpenForgetPasswordScreen() {
        startActivity(new Intent(this, ForgetPasswordActivity.class));
    }

    @OnClick(R.id.signUpContainer)
    public void onOpenRegisterScreen() {
        Intent intent = new Intent(this, RegistrationActivity.class);
        // Started for a result so that onActivityResult can react when registration ends with
        // RESULT_OK.
        startActivityForResult(intent, 161);
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
    }
}
