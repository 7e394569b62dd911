/*
 * Callbacks the presenter makes on the detail screen; the loading, error and message calls come
 * through ViewContract.
 */
package com.talvafen.app.ui.museum.detail;

import com.talvafen.app.base.ViewContract;
import com.talvafen.app.data.remote.Museum;
import com.talvafen.app.data.remote.SellableItem;

public interface MuseumDetailView extends ViewContract<MuseumDetailPresenter> {
    void navigateBack();

    void showMuseum(Museum museum);

    void showCheckout(SellableItem sellableItem);
}
