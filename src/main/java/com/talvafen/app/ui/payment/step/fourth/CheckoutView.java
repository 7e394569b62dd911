/*
 * Callbacks the presenter uses to drive the checkout screen: error and failure messages, the gift
 * sale summary, the price ceiling, photo results and moving on to payment.
 */
package com.talvafen.app.ui.payment.step.fourth;

import com.talvafen.app.base.ViewContract;
import com.talvafen.app.data.remote.Photo;
import com.talvafen.app.data.remote.SaleData;

public interface CheckoutView extends ViewContract<CheckoutPresenter> {

    void showErrorMessage(String error);

    void showSaleSummary(SaleData saleData);

    void setPriceLimit(double priceLimit);

    void onGiftSaleCompleted(int orderId);

    void onSaleFailed(String error);

    void onPhotoResult(Photo photo);

    void navigateToPayment(SaleData saleData);
}
