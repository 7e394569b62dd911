/*
 * Loads one sellable item from the API and hands it to the attached view; on purchase it stores
 * the chosen item in session storage and then asks the view to open checkout. The view is held
 * from onLoaded to onEmpty. loadItem and purchase use it at once, so they need an attached view,
 * while the asynchronous callbacks check it for null and drop results that arrive after detach.
 */
package com.talvafen.app.ui.pass.detail;

import com.talvafen.app.R;
import com.talvafen.app.network.ApiService;
import com.talvafen.app.data.remote.SellableItem;
import com.talvafen.app.data.response.ResponseWrapper;
import com.talvafen.app.storage.SessionStorage;

import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SellableItemDetailPresenterImpl implements SellableItemDetailPresenter {

    private SellableItemDetailView view;
    private SessionStorage dataManager;
    private ApiService api;

    public SellableItemDetailPresenterImpl(SessionStorage dataManager, ApiService api) {
        this.dataManager = dataManager;
        this.api = api;
    }

    @Override
    public boolean isLoggedIn() {
        // Any non-null stored token counts as logged in, and its value is not checked.
        return dataManager.getToken() != null;
    }

    @Override
    public void onLoaded(SellableItemDetailView view) {
        this.view = view;
    }

    @Override
    public void onEmpty() {
        view = null;
    }

    @Override
    public void purchase(SellableItem sellableItem) {
        // Stored before openCheckout, so the item is already in session storage when the next
        // screen starts.
        dataManager.setSellableItem(sellableItem);
        view.openCheckout(sellableItem);
    }

    @Override
    public void loadItem(String catalogNo) {
        view.setLoading(true);
        // Each request sends the session language and a fresh random UUID string. enqueue runs the
        // call asynchronously, and Retrofit on Android delivers the callbacks on the main thread.
        api.getSellableItemDetails(catalogNo, dataManager.getLanguage(),
                UUID.randomUUID().toString())
                .enqueue(new Callback<ResponseWrapper<SellableItem>>() {
                    @Override
                    public void onResponse(Call<ResponseWrapper<SellableItem>> call,
                                  Response<ResponseWrapper<SellableItem>>
                                          response) {
                        // After onEmpty the response is dropped, and the loading indicator is left
                        // to the destroyed screen.
                        if (view == null) return;
                        view.setLoading(false);
                        // Success needs a 2xx status, a body and non-null data, so a 200 whose
                        // data is null still shows error_common.
                        if (response.isSuccessful()
                                && response.body() != null
                                && response.body().getData() != null) {
                            view.showSellableItem(response.body().getData());
                        } else {
                            view.showMessageRes(R.string.error_common);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseWrapper<SellableItem>> call, Throwable t) {
                        // Network or conversion failures pass the throwable on to the view's
                        // showError.
                        if (view == null) return;
                        view.setLoading(false);
                        view.showError(t);
                    }
                });
    }
}
