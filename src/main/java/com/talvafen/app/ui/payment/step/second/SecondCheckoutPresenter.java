/*
 * Summary-step presenter: loadUser, plus DataListener's attach and detach.
 */
package com.talvafen.app.ui.payment.step.second;

import com.talvafen.app.base.DataListener;

public interface SecondCheckoutPresenter extends DataListener<SecondCheckoutView> {
    void loadUser();
}
