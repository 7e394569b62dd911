/*
 * Collects the old password and the new one typed twice, checks the new one locally, and passes
 * both to the presenter only when every check passes. The presenter answers through
 * ChangePasswordView with loading state, messages, errors or onPasswordChanged, and success opens
 * ChangePasswordConfirmActivity. The view is attached in onCreate and detached in onDestroy.
 */
package com.talvafen.app.ui.profile.password;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.talvafen.app.R;
import com.talvafen.app.base.BaseActivity;
import com.talvafen.app.toast.ToastNotifier;
import com.talvafen.app.util.InputUtils;
import com.talvafen.app.widget.MZToolbar;

public class ChangePasswordActivity extends BaseActivity implements ChangePasswordView, MZToolbar.OnToolbarClickListener {
    @BindView(R.id.oldPasswordEditText) TextInputEditText oldPasswordEditText;
    @BindView(R.id.newPasswordEditText) TextInputEditText newPasswordEditText;
    @BindView(R.id.newPasswordAgainEditText) TextInputEditText newPasswordAgainEditText;
    @BindView(R.id.toolbar) MZToolbar toolbar;
    /**
     * Both fields are set by ChangePasswordActivityInjector, not by ButterKnife. The presenter
     * must be set before onCreate runs, because onCreate calls onLoaded on it.
     */
    ChangePasswordPresenter presenter;
    ToastNotifier toastNotifier;

    /**
     * The generated binding wires this to the change-password button. It reads all three boxes and
     * makes the server call only when validateInputs returns true.
     */
    @OnClick public void onChangePassword() {
        String oldPassword = oldPasswordEditText.getText().toString();
        String newPassword = newPasswordEditText.getText().toString();
        String newPasswordAgain = newPasswordAgainEditText.getText().toString();

        if (validateInputs(oldPassword, newPassword, newPasswordAgain)) {
            presenter.changePassword(oldPassword, newPassword);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);
        // Attaches this screen as the presenter's view before any button can trigger
        // changePassword, which uses the view at once.
        presenter.onLoaded(this);
        toolbar.setType(2);
        toolbar.setTitle(R.string.title_museum_card);
        toolbar.setOnToolbarClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the presenter's reference to this view, pairing with onLoaded in onCreate.
        presenter.onEmpty();
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
    }

    // Shows a message for every rule the new password breaks.
    private boolean validateInputs(String oldPassword, String newPassword, String newPasswordAgain) {
        // Every check runs even after an earlier one fails, so several toasts can appear together.
        // For example, if old, new and repeat are all "abc", the length message (3 is below 8),
        // the digit message and the same-as-old message all show, and the method returns false.
        boolean isValid = InputUtils.validate(newPassword, InputUtils.ValidationRule.CHARACTER_SIZE, 8, 32);

        if (!isValid) {
            showMessageRes(R.string.error_password_size);
        }
        if (!InputUtils.validate(newPassword, InputUtils.ValidationRule.ONE_DIGIT, 0, 0)) {
            showMessageRes(R.string.error_password_at_least_one_digit);
            isValid = false;
        }
        if (!InputUtils.validate(newPassword, InputUtils.ValidationRule.ONE_LETTER, 0, 0)) {
            showMessageRes(R.string.error_password_at_least_one_letter);
            isValid = false;
        }
        if (!newPassword.equals(newPasswordAgain)) {
            showMessageRes(R.string.error_password_confirm);
            isValid = false;
        }
        if (oldPassword.equals(newPassword)) {
            showMessageRes(R.string.error_old_and_new_password_should_not_be_same);
            isValid = false;
        }

        return isValid;
    }

    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            showDefaultLoading();
        } else {
            hideLoading();
        }
    }

    @Override
    public void showMessageRes(int message) {
        // Messages given as resource ids go out as failure toasts: the validation messages and the
        // presenter's generic error. Server text goes through showSuccess below.
        toastNotifier.showFailure(message);
    }

    @Override
    public void showMessage(CharSequence message) {
        toastNotifier.showSuccess(message);
    }

    @Override
    public void onPasswordChanged() {
        startActivity(new Intent(this, ChangePasswordConfirmActivity.class));
    }

    @Override
    public void onToolbarItemClick(int position) {
        // Only toolbar position 1 acts, and it goes back; any other position is ignored.
        if (position == 1) {
            onBackPressed();
        }
    }
}
