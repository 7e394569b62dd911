/*
 * Screen callbacks the presenter needs beyond the base contract: the submit outcome with an
 * optional message, and the move to the third step.
 */
package com.talvafen.app.ui.payment.step.first;

import com.talvafen.app.base.ViewContract;
import com.talvafen.app.data.remote.User;

public interface FirstCheckoutView extends ViewContract<FirstCheckoutPresenter> {

  void onSubmitResult(boolean success, String message, User user);

  void goToThirdStep();
}
