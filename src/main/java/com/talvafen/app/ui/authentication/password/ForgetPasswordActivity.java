/*
 * Password reset screen: the user types an email, a local format check runs, and a valid address
 * goes to the presenter. The presenter sends the reset request and reports back through
 * setLoading, onResetSuccess, showMessage or showError. presenter and toastNotifier are assigned
 * from outside through ForgetPasswordActivityInjector and must be set before onCreate, which
 * attaches this view to the presenter; onDestroy detaches it again. Both message callbacks show
 * failure toasts.
 */
package com.talvafen.app.ui.authentication.password;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvafen.app.R;
import com.talvafen.app.base.BaseActivity;
import com.talvafen.app.toast.ToastNotifier;
import com.talvafen.app.util.InputUtils;
import com.talvafen.app.widget.MZToolbar;

public class ForgetPasswordActivity extends BaseActivity implements ForgetPasswordView, MZToolbar.OnToolbarClickListener {
    @BindView(R.id.toolbar)
    MZToolbar toolbar;
    @BindView(R.id.emailEditText)
    EditText emailEditText;
    @BindView(R.id.resetButton)
    Button resetButton;
    ForgetPasswordPresenter presenter;
    ToastNotifier toastNotifier;

    /**
     * Strips all spaces from the field, but only when the last character is a space, so typing "ab
     * cd " leaves "abcd"; text ending in any other character keeps its inner spaces.
     */
    private TextWatcher emailTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            final String email = editable.toString();
            if (email.length() > 0)
                if (email.charAt(email.length() - 1) == ' ') {

                    // Remove the spaces from the text input
                    final String inputText = email.replaceAll(" ", "");

                    // Update the text input
                    emailEditText.removeTextChangedListener(emailTextWatcher);
                    // The listener was removed just before this so that setText does not fire
                    // afterTextChanged again; the cursor is then moved to the end before the
                    // listener is restored.
                    emailEditText.setText(inputText);
                    emailEditText.setSelection(inputText.length());
                    emailEditText.addTextChangedListener(emailTextWatcher);
                }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);
        presenter.onLoaded(this);
        toolbar.setType(2);
        toolbar.setTitle(R.string.title_museum_card);
        toolbar.setOnToolbarClickListener(this);
        emailEditText.addTextChangedListener(emailTextWatcher);
    }

    @Override
    protected void onDestroy() {
        emailEditText.removeTextChangedListener(emailTextWatcher);
        super.onDestroy();
        // Clearing the presenter's view reference lets it drop responses that arrive after the
        // screen is gone.
        presenter.onEmpty();
    }

    @OnClick
    public void onResetPassword() {
        // The email is sent untrimmed; the watcher has already stripped spaces whenever one was
        // typed at the end.
        final String email = emailEditText.getText().toString();
        if (isValidEmail(email))
            presenter.resetPassword(email);
    }

    /**
     * Returns true only for a non-empty address that passes the VALID_EMAIL rule; otherwise it
     * shows a failure toast and returns false, so no request is sent.
     */
    private boolean isValidEmail(String email) {
        boolean isValidEmail = false;
        if (!email.equals("") && InputUtils.validate(email, InputUtils.ValidationRule.VALID_EMAIL, 0, 0)) {
            isValidEmail = true;
        } else {
            showMessageRes(R.string.error_empty_email_validation);
        }
        return isValidEmail;
    }

    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading)
            showDefaultLoading();
        else
            hideLoading();
    }

    @Override
    public void onToolbarItemClick(int position) {
        // Only toolbar position 1 is handled, as back navigation.
        if (position == 1)
            onBackPressed();
    }

    @Override
    public void onResetSuccess() {
        toastNotifier.showSuccess(getText(R.string.reset_password_message));
        finish();
    }

    @Override
    public void showError(Throwable error) {
        super.showError(error);
    }

    @Override
    public void showMessageRes(int stringRes) {
        toastNotifier.showFailure(stringRes);
    }

    @Override
    public void showMessage(CharSequence text) {
        toastNotifier.showFailure(text);
    }
}
