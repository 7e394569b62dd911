/*
 * Holds only session storage: getUser reads the user from it on every call, and the view lifecycle
 * callbacks do nothing.
 */
package com.talvafen.app.ui.beacon;

import com.talvafen.app.storage.SessionStorage;
import com.talvafen.app.data.remote.User;

public class CardBeaconPresenterImpl implements CardBeaconPresenter {
    private SessionStorage storage;

    public CardBeaconPresenterImpl(SessionStorage storage) {
        this.storage = storage;
    }

    @Override
    public void onLoaded(CardBeaconView view) {

    }

    @Override
    public void onEmpty() {

    }

    @Override
    public User getUser() {
        return storage.getUser();
    }
}
