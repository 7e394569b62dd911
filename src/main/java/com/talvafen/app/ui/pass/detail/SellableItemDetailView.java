/*
 * View contract for the detail screen: show a loaded item and open the checkout step for an item
 * being bought, on top of ViewContract.
 */
package com.talvafen.app.ui.pass.detail;

import com.talvafen.app.base.ViewContract;
import com.talvafen.app.data.remote.SellableItem;

public interface SellableItemDetailView extends ViewContract<SellableItemDetailPresenter> {
    void showSellableItem(SellableItem sellableItem);

    void openCheckout(SellableItem sellableItem);
}
