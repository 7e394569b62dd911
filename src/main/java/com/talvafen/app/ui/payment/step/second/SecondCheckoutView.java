/*
 * View contract for the summary step, adding showUser to what ViewContract requires.
 */
package com.talvafen.app.ui.payment.step.second;

import com.talvafen.app.base.ViewContract;
import com.talvafen.app.data.remote.User;

public interface SecondCheckoutView extends ViewContract<SecondCheckoutPresenter> {
    void showUser(User user);
}
