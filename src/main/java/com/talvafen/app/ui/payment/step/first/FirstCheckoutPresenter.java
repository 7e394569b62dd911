/*
 * Presenter contract for the first checkout step: submits customer data, completes a successful
 * submit, and exposes the session user, the login state and gift-user building.
 */
package com.talvafen.app.ui.payment.step.first;

import com.talvafen.app.base.DataListener;
import com.talvafen.app.data.remote.User;

public interface FirstCheckoutPresenter extends DataListener<FirstCheckoutView> {

    void handleSuccess(User user);

    void submitCustomer(User user);

    boolean isLoggedIn();

    User getUser();

    User createGiftUser(String email, int tabPosition);
}
