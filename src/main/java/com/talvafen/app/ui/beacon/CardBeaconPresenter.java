/*
 * Presenter contract for the screen, adding the stored signed-in user.
 */
package com.talvafen.app.ui.beacon;

import com.talvafen.app.base.DataListener;
import com.talvafen.app.data.remote.User;

public interface CardBeaconPresenter extends DataListener<CardBeaconView> {
    User getUser();
}
