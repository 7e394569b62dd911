/*
 * Supplies the presenter implementation, built on session storage.
 */
package com.talvafen.app.ui.beacon;

import com.talvafen.app.storage.SessionStorage;

public class CardBeaconModule {
    CardBeaconPresenter providePresenter(SessionStorage storage) {
        return new CardBeaconPresenterImpl(storage);
    }
}
