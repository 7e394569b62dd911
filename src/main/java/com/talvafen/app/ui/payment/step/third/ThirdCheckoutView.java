/*
 * Callbacks the presenter makes into the checkout screen. setLoading and showError, which the
 * presenter also calls, come from ViewContract.
 */
package com.talvafen.app.ui.payment.step.third;

import com.talvafen.app.base.ViewContract;
import com.talvafen.app.data.remote.ShippingType;

import java.util.List;

public interface ThirdCheckoutView extends ViewContract<ThirdCheckoutPresenter> {
    void showShippingType(ShippingType shippingType);

    void showCities(List<String> cityNames);

    void onDeliveryConfirmed();
}
