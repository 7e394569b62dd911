/*
 * Adds resetPassword to the view attach and detach calls inherited from DataListener.
 */
package com.talvafen.app.ui.authentication.password;

import com.talvafen.app.base.DataListener;

public interface ForgetPasswordPresenter extends DataListener<ForgetPasswordView> {
    void resetPassword(String email);
}
