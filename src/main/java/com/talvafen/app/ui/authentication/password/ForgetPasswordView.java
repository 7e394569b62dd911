/*
 * View contract for the reset screen, adding the callback for an acknowledged reset request.
 */
package com.talvafen.app.ui.authentication.password;

import com.talvafen.app.base.ViewContract;

public interface ForgetPasswordView extends ViewContract<ForgetPasswordPresenter> {
    void onResetSuccess();
}
