/*
 * Contract the fragment uses: attachment through the inherited onLoaded and onEmpty, item loading,
 * the login check, purchase hand-off, and card or ticket filtering.
 */
package com.talvafen.app.ui.pass;

import com.talvafen.app.base.DataListener;
import com.talvafen.app.data.remote.CardFilterType;
import com.talvafen.app.data.remote.SellableItem;

import java.util.List;

public interface SellableItemPresenter extends DataListener<SellableItemView> {
    void fetchItems();
    boolean isLoggedIn();
    void purchase(SellableItem item);
    List<SellableItem> filterItems(List<SellableItem> sellableItems, CardFilterType cardFilterType);
}
