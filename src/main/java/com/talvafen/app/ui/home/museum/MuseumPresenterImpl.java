/*
 * Loads museum lists from the server and hands them to the attached view. A list can come from a
 * catalog number and city of points of sale, from the top-rated list, or from a category, each in
 * the session's language. onLoaded attaches the view and onEmpty detaches it. Each load first
 * shows the loading state. When the call returns, it hides that state and shows the museums, the
 * common error for an unsuccessful or empty reply, or the failure itself.
 */
package com.talvafen.app.ui.home.museum;

import com.talvafen.app.R;
import com.talvafen.app.network.ApiService;
import com.talvafen.app.data.remote.Museum;
import com.talvafen.app.data.response.ResponseWrapper;
import com.talvafen.app.storage.SessionStorage;

import java.util.List;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MuseumPresenterImpl implements MuseumPresenter {

    private SessionStorage session;
    private ApiService museumApi;

    private MuseumView view;

    public MuseumPresenterImpl(SessionStorage session, ApiService museumApi) {
        this.session = session;
        this.museumApi = museumApi;
    }

    @Override
    public void onEmpty() {
        // Detaching makes pending callbacks drop their replies instead of touching a gone view.
        this.view = null;
    }

    @Override
    public void loadPointOfSales(String catalogNo, String city) {
        // The view is used here without a check, so onLoaded must have run before any load is
        // started.
        view.setLoading(true);
        // Each request sends the catalog number, the session language, a freshly generated random
        // UUID and the city.
        museumApi.getPointOfSales(
                catalogNo,
                session.getLanguage(),
                UUID.randomUUID().toString(),
                city
        ).enqueue(new Callback<ResponseWrapper<List<Museum>>>() {
            @Override
            public void onResponse(Call<ResponseWrapper<List<Museum>>> call, Response<ResponseWrapper<List<Museum>>> response) {
                // The view may have been detached while the call ran; the reply is then dropped.
                if (view == null) return;
                view.setLoading(false);
                // Museums are shown only for a successful status with a body whose data list is
                // not null. Anything else shows the common error.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    view.showMuseums(response.body().getData());
                } else {
                    view.showMessageRes(R.string.error_common);
                }
            }

            @Override
            public void onFailure(Call<ResponseWrapper<List<Museum>>> call, Throwable throwable) {
                if (view == null) return;
                view.setLoading(false);
                // Transport failures, such as network errors, reach the view as the throwable
                // itself.
                view.showError(throwable);
            }
        });
    }

    @Override
    public void loadTopRatedMuseums() {
        view.setLoading(true);
        // Unlike the other two loads, this request sends only the language, with no UUID.
        museumApi.getTopRatedMuseums(session.getLanguage()).enqueue(new Callback<ResponseWrapper<List<Museum>>>() {
            @Override
            public void onResponse(Call<ResponseWrapper<List<Museum>>> call, Response<ResponseWrapper<List<Museum>>> response) {
                if (view == null) return;
                view.setLoading(false);
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    view.showMuseums(response.body().getData());
                } else {
                    view.showMessageRes(R.string.error_common);
                }
            }

            @Override
            public void onFailure(Call<ResponseWrapper<List<Museum>>> call, Throwable throwable) {
                if (view == null) return;
                view.setLoading(false);
                view.showError(throwable);
            }
        });
    }

    @Override
    public void onLoaded(MuseumView view) {
        // This attaches the view, which the load methods need before they are called.
        this.view = view;
    }

    @Override
    public void loadCategoryMuseums(Integer categoryId) {
        view.setLoading(true);
        // The category id goes out with the session language and a new random UUID.
        museumApi.getMuseumsByCategory(categoryId, session.getLanguage(), UUID.randomUUID().toString()).enqueue(new Callback<ResponseWrapper<List<Museum>>>() {
            @Override
            public void onResponse(Call<ResponseWrapper<List<Museum>>> call, Response<ResponseWrapper<List<Museum>>> response) {
                if (view == null) return;
                view.setLoading(false);
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    view.showMuseums(response.body().getData());
                } else {
                    view.showMessageRes(R.string.error_common);
                }
            }

            @Override
            public void onFailure(Call<ResponseWrapper<List<Museum>>> call, Throwable throwable) {
                if (view == null) return;
                view.setLoading(false);
                view.showError(throwable);
            }
        });
    }
}
