/*
 * Backs the first checkout screen with session storage and the remote API. onLoaded attaches the
 * view and onEmpty clears it, and each network callback checks for null first, so a closed screen
 * ignores late replies. submitCustomer asks the server to check the customer's id, names and
 * photo, then reports success or a message through onSubmitResult. On success the view hands the
 * user back to handleSuccess, which stores it as the session customer along with the session's
 * sellable item and moves on to the third step.
 */
package com.talvafen.app.ui.payment.step.first;

import retrofit2.Call;
import retrofit2.Callback;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvafen.app.network.ApiService;
import com.talvafen.app.storage.SessionStorage;
import com.talvafen.app.data.remote.Sale;
import com.talvafen.app.data.remote.SellableItem;
import com.talvafen.app.data.remote.User;
import com.talvafen.app.data.response.ResponseWrapper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class FirstCheckoutPresenterImpl implements FirstCheckoutPresenter {

    @Override
    public void handleSuccess(User user) {
        // Null users are ignored; the list holds just the one sellable item read from the session.
        if (user == null) return;
        SellableItem sellableItem = sessionStorage.getSellableItem();
        List<SellableItem> list = new ArrayList<>();
        list.add(sellableItem);
        user.setSellableItemList(list);
        sessionStorage.setCustomer(user);
        view.goToThirdStep();
    }

    private FirstCheckoutView view;
    private SessionStorage sessionStorage;
    ApiService apiService;


    public FirstCheckoutPresenterImpl(SessionStorage sessionStorage, ApiService apiService) {
        this.sessionStorage = sessionStorage;
        this.apiService = apiService;
    }

    @Override
    public void submitCustomer(User user) {
        view.setLoading(true);
        apiService.checkCardInfo(user.getCitizenshipId(), user.getFirstName(),
                user.getLastName(), user.getImageURL() != null ? user.getImageURL() : user.getImagePath())
                .enqueue(new Callback<ResponseWrapper<Void>>() {
                    @Override
                    public void onResponse(Call<ResponseWrapper<Void>> call, Response<ResponseWrapper<Void>> response) {
                        if (view == null) return;
                        view.setLoading(false);
                        if (response.isSuccessful()) {
                            view.onSubmitResult(true, null, user);
                        } else {
                            try {
                                // The error body is parsed as the same wrapper to reach the server
                                // message, and any failure falls back to the fixed text. For
                                // example, an empty body makes Gson return null, so getMessage
                                // throws and the catch supplies the fallback.
                                String errorBody = response.errorBody() != null ? response.errorBody().string() : "";
                                Type responseType = new TypeToken<ResponseWrapper<Void>>() {
                                }.getType();
                                ResponseWrapper<Void> responseWrapper = new Gson().fromJson(errorBody, responseType);
                                view.onSubmitResult(false, responseWrapper.getMessage(), user);
                            } catch (Exception ex) {
                                view.onSubmitResult(false, "Something went wrong. Try again later!", user);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseWrapper<Void>> call, Throwable t) {
                        if (view == null) return;
                        view.setLoading(false);
                        view.onSubmitResult(false, t.getLocalizedMessage(), user);
                    }
                });
    }

    @Override
    public boolean isLoggedIn() {
        // Counts as logged in whenever a token is stored, whatever its value.
        return sessionStorage.getToken() != null;
    }

    @Override
    public void onEmpty() {
        view = null;
    }

    @Override
    public User getUser() {
        return sessionStorage.getUser();
    }

    @Override
    public User createGiftUser(String email, int tabPosition) {
        User user = new User();
        Sale sale = new Sale(tabPosition);
        sale.setGiftEmail(email);
        user.setSale(sale);
        return user;
    }

    @Override
    public void onLoaded(FirstCheckoutView view) {
        this.view = view;
    }
}
