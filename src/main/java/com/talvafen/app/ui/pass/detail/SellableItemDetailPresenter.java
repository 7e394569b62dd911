/*
 * Presenter contract for the detail screen: load an item by catalog number, start a purchase and
 * report login state, with view attach and detach inherited from DataListener.
 */
package com.talvafen.app.ui.pass.detail;

import com.talvafen.app.base.DataListener;
import com.talvafen.app.data.remote.SellableItem;

public interface SellableItemDetailPresenter extends DataListener<SellableItemDetailView> {
    void loadItem(String catalogNo);

    void purchase(SellableItem item);

    boolean isLoggedIn();
}
