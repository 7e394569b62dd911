/*
 * Runs the third checkout step over SessionStorage, which holds the customer, signed-in user,
 * token and items, and reports to a ThirdCheckoutView. onLoaded attaches the view and onEmpty
 * clears it. The shipping-type and confirm methods call the view directly, so they need it
 * attached, while the city request's callbacks return early once it is gone.
 */
package com.talvafen.app.ui.payment.step.third;

import com.talvafen.app.storage.SessionStorage;
import com.talvafen.app.data.remote.Sale;
import com.talvafen.app.data.remote.City;
import com.talvafen.app.data.remote.Delivery;
import com.talvafen.app.data.remote.SaleGroupType;
import com.talvafen.app.data.remote.SellableItem;
import com.talvafen.app.data.remote.ShippingType;
import com.talvafen.app.data.remote.User;
import com.talvafen.app.data.response.ResponseWrapper;
import com.talvafen.app.network.ApiService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ThirdCheckoutPresenterImpl implements ThirdCheckoutPresenter {
    private SessionStorage dataManager;
    private ApiService networkManager;
    private ThirdCheckoutView view;

    public ThirdCheckoutPresenterImpl(SessionStorage dataManager, ApiService networkManager) {
        this.dataManager = dataManager;
        this.networkManager = networkManager;
    }

    @Override
    public void confirmDelivery(Delivery delivery) {
        // Starts from the stored guest customer or a new User and replaces its item list with one
        // holding only the current sellable item. It then sets the delivery and saves the record
        // back before notifying the view.
        User user = this.dataManager.getCustomer();
        if (user == null) {
            user = new User();
        }
        ArrayList<SellableItem> sellableItemList = new ArrayList<>();
        sellableItemList.add(this.dataManager.getSellableItem());
        user.setSellableItemList(sellableItemList);
        user.setDelivery(delivery);
        this.dataManager.setCustomer(user);
        this.view.onDeliveryConfirmed();
    }

    @Override
    public void selectMobileApp() {
        this.view.showShippingType(ShippingType.MOBILE_APP);
    }

    @Override
    public void loadCities() {
        this.view.setLoading(true);
        // enqueue returns at once and the result arrives later through this callback, which is why
        // the view may be gone by then.
        this.networkManager.getCities().enqueue(new Callback<ResponseWrapper<List<City>>>() {
            @Override
            public void onResponse(Call<ResponseWrapper<List<City>>> call, Response<ResponseWrapper<List<City>>> response) {
                // The view may have been detached while the request was running.
                if (view == null) {
                    return;
                }
                view.setLoading(false);
                // A non-2xx status, a missing body or missing data only turns off loading: neither
                // cities nor an error is shown.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    List<City> cities = response.body().getData();
                    List<String> cityNames = new ArrayList<>();
                    for (City c : cities) {
                        cityNames.add(c.getProvinceName());
                    }
                    view.showCities(cityNames);
                }
            }

            @Override
            public void onFailure(Call<ResponseWrapper<List<City>>> call, Throwable t) {
                if (view == null) {
                    return;
                }
                view.setLoading(false);
                view.showError(t);
            }
        });
    }

    public boolean isLoggedIn() {
        return this.dataManager.getToken() != null;
    }

    @Override
    public void onEmpty() {
        // Pending city callbacks return early after this. Methods that call the view directly must
        // not run until onLoaded attaches a view again.
        this.view = null;
    }

    @Override
    public User getUser() {
        // Logged-in members use their profile; guests use the stored customer.
        if (isLoggedIn()) {
            return this.dataManager.getUser();
        }
        return this.dataManager.getCustomer();
    }

    @Override
    public SellableItem getSellableItem() {
        return this.dataManager.getSellableItem();
    }

    @Override
    public SellableItem getSecondarySellableItem() {
        return this.dataManager.getCargo();
    }

    @Override
    public int getSaleType() {
        // The sale type comes only from the stored guest customer, even when signed in. With no
        // customer stored, the answer is Sale.GIFT.
        User user = this.dataManager.getCustomer();
        if (user != null) {
            return user.getSale().getSaleType();
        }
        return Sale.GIFT;
    }

    @Override
    public void updateSellableItem(SellableItem sellableItem) {
        // The stored customer survives only for items whose sale group equals
        // SaleGroupType.KART_ARTI's value. For any other group it is cleared, so getSaleType then
        // returns Sale.GIFT and the next confirmDelivery starts from a new User.
        if (!sellableItem.getSaleGroup().equals(SaleGroupType.KART_ARTI.getValue()) && this.dataManager.getCustomer() != null) {
            this.dataManager.setCustomer(null);
        }
    }

    @Override
    public void selectDelivery() {
        this.view.showShippingType(ShippingType.DELIVERY);
    }

    @Override
    public void onLoaded(ThirdCheckoutView view) {
        this.view = view;
    }
}
