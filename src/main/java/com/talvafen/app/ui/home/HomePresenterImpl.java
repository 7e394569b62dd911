/*
 * Fetches the home screen's data through ApiService with asynchronous Retrofit calls and pushes
 * the results to the attached HomeView. onLoaded sets the view reference and onEmpty clears it,
 * and every callback returns early while it is null, so responses arriving after the view detaches
 * are dropped. A successful response with a non-null body and data goes to the matching show
 * method, any other response shows the common error string, and a transport failure goes to
 * showError. Every request sends the session's language.
 */
package com.talvafen.app.ui.home;

import android.location.Location;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talvafen.app.R;
import com.talvafen.app.network.ApiService;
import com.talvafen.app.data.remote.Category;
import com.talvafen.app.data.remote.Museum;
import com.talvafen.app.data.request.MuseumSort;
import com.talvafen.app.data.response.ResponseWrapper;
import com.talvafen.app.storage.SessionStorage;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomePresenterImpl implements HomePresenter {

    private SessionStorage session;

    private ApiService apiService;

    private HomeView view;

    /**
     * When the session has a user, Crashlytics reports are tagged with that user's id; without a
     * user, setUserId is not called at all.
     */
    HomePresenterImpl(SessionStorage session, ApiService apiService) {
        this.session = session;
        this.apiService = apiService;
        //set crashlytics
        if (session.getUser() != null) {
            FirebaseCrashlytics.getInstance().setUserId(session.getUser().getId());
        }
    }

    @Override
    public void loadCategories() {
        apiService.getCategories(session.getLanguage(), true).enqueue(
                new Callback<ResponseWrapper<List<Category>>>() {
                    @Override
                    public void onResponse(Call<ResponseWrapper<List<Category>>> call, Response<ResponseWrapper<List<Category>>> response) {
                        if (view == null) {
                            return;
                        }
                        if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                            // Caches the list in the static Category.categories, which is replaced
                            // only on a successful response; because the view check runs first,
                            // nothing is cached once the view has detached, and a failed reload
                            // keeps the previous list.
                            Category.categories = response.body().getData();
                            view.showCategories(response.body().getData());
                        } else {
                            view.showMessageRes(R.string.error_common);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseWrapper<List<Category>>> call, Throwable t) {
                        if (view == null) {
                            return;
                        }
                        view.showError(t);
                    }
                });
    }

    @Override
    public void loadTopRatedMuseums() {
        // Sorted by MuseumSort.TOP_RATED, with null in the two positions where loadNearbyMuseums
        // passes latitude and longitude, so this request carries no location.
        apiService.getMuseums(5, 0, MuseumSort.TOP_RATED.getValue(), true, "", null, null, null, session.getLanguage()).enqueue(
      new Callback<ResponseWrapper<List<Museum>>>() {
        @Override
        public void onResponse(Call<ResponseWrapper<List<Museum>>> call,
            Response<ResponseWrapper<List<Museum>>> response) {
          if (view == null) {
            return;
          }
          if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
            view.showTopRatedMuseums(response.body().getData());
          } else {
            view.showMessageRes(R.string.error_common);
          }
        }

        @Override
        public void onFailure(Call<ResponseWrapper<List<Museum>>> call, Throwable t) {
          if (view == null) {
            return;
          }
          view.showError(t);
        }
      });
    }

    @Override
    public void loadNearbyMuseums(Location location) {
        // Same arguments as loadTopRatedMuseums except the MuseumSort.DISTANCE_ASC sort and the
        // location's latitude and longitude; location must not be null, since it is read before
        // the request is built.
        apiService.getMuseums(5, 0, MuseumSort.DISTANCE_ASC.getValue(), true, "", location.getLatitude(), location.getLongitude(), null, session.getLanguage()).enqueue(
                new Callback<ResponseWrapper<List<Museum>>>() {
                    @Override
                    public void onResponse(Call<ResponseWrapper<List<Museum>>> call, Response<ResponseWrapper<List<Museum>>> response) {
                        if (view == null) {
                            return;
                        }
                        if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                            view.showNearbyMuseums(response.body().getData());
                        } else {
                            view.showMessageRes(R.string.error_common);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseWrapper<List<Museum>>> call, Throwable t) {
                        if (view == null) {
                            return;
                        }
                        view.showError(t);
                    }
                });
    }

    @Override
    public void onLoaded(HomeView view) {
        // Results that arrive before this is called are discarded by the null checks in the
        // callbacks.
        this.view = view;
    }

    @Override
    public void onEmpty() {
        // Only detaches the view; requests already enqueued are not cancelled and simply return
        // early when they complete.
        this.view = null;
    }

    @Override
    public ApiService getApiService() {
        return apiService;
    }
}
