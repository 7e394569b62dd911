/*
 * View side of the contract. It adds the one callback the presenter makes when the server accepts
 * the change.
 */
package com.talvafen.app.ui.profile.password;

import com.talvafen.app.base.ViewContract;

public interface ChangePasswordView extends ViewContract<ChangePasswordPresenter> {
    void onPasswordChanged();
}
