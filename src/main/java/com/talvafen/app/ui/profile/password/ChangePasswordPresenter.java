/*
 * Presenter side of the password change: it takes the two passwords and reports back through the
 * attached ChangePasswordView.
 */
package com.talvafen.app.ui.profile.password;

import com.talvafen.app.base.DataListener;

public interface ChangePasswordPresenter extends DataListener<ChangePasswordView> {
    void changePassword(String oldPassword, String newPassword);
}
