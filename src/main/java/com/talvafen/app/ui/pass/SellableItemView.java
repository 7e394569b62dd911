/*
 * Fragment-side callbacks the presenter calls: showItems with the unfiltered reply, and
 * openCheckout after a purchase item is stored.
 */
package com.talvafen.app.ui.pass;

import com.talvafen.app.base.ViewContract;
import com.talvafen.app.data.remote.SellableItem;

import java.util.List;

public interface SellableItemView extends ViewContract<SellableItemPresenter> {
    void showItems(List<SellableItem> sellableItems);
    void openCheckout(SellableItem item);
}
