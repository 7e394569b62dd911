/*
 * Keeps the attached view between onLoaded and onEmpty. loadUser reads the customer from session
 * storage and passes it straight to that view. It must be called after onLoaded and before
 * onEmpty, because it dereferences the view field directly.
 */
package com.talvafen.app.ui.payment.step.second;

import com.talvafen.app.storage.SessionStorage;

public class SecondCheckoutPresenterImpl implements SecondCheckoutPresenter {
    private SessionStorage dataSource;

    public SecondCheckoutPresenterImpl(SessionStorage dataSource) {
        this.dataSource = dataSource;
    }

    private SecondCheckoutView view;

    @Override
    public void onLoaded(SecondCheckoutView view) {
        this.view = view;
    }

    @Override
    public void loadUser() {
        view.showUser(dataSource.getCustomer());
    }

    @Override
    public void onEmpty() {
        view = null;
    }
}
