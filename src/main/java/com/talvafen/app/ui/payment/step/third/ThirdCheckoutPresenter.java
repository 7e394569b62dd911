/*
 * Declares what the third checkout step's screen can ask of its presenter: confirming a delivery,
 * switching the shipping type, loading cities, and reading the stored user, items and sale type.
 * Attaching and detaching the view come from DataListener.
 */
package com.talvafen.app.ui.payment.step.third;

import com.talvafen.app.base.DataListener;
import com.talvafen.app.data.remote.Delivery;
import com.talvafen.app.data.remote.SellableItem;
import com.talvafen.app.data.remote.User;

public interface ThirdCheckoutPresenter extends DataListener<ThirdCheckoutView> {
    void confirmDelivery(Delivery delivery);

    void selectMobileApp();

    void loadCities();

    User getUser();

    SellableItem getSellableItem();

    SellableItem getSecondarySellableItem();

    int getSaleType();

    void updateSellableItem(SellableItem sellableItem);

    void selectDelivery();
}
