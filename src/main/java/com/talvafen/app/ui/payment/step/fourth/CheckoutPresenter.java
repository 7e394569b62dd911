/*
 * Contract the checkout screen calls into: it loads the user, supplies expiry years and a client
 * IP, requests a photo, and sends card or gift sales.
 */
package com.talvafen.app.ui.payment.step.fourth;

import com.talvafen.app.base.DataListener;
import com.talvafen.app.data.remote.ClientInfo;
import com.talvafen.app.data.remote.SaleData;
import com.talvafen.app.data.remote.User;

import java.util.List;

public interface CheckoutPresenter extends DataListener<CheckoutView> {

    void loadUserData();

    /**
     * The activity passes true when it fills ClientInfo.
     */
    String getClientIp(boolean localIpAddress);

    List<String> getYears();

    void requestPhoto();

    void processSale(SaleData saleData);

    void submitSale(int amount, double totalPrice, ClientInfo clientInfo);

    void submitGiftSale(int amount, double totalPrice, ClientInfo clientInfo, String giftCode);

    User getUser();
}
