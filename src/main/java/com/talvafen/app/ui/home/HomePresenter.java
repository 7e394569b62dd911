/*
 * Home screen presenter contract: loads categories, top rated museums and nearby museums for an
 * attached HomeView, and exposes its ApiService.
 */
package com.talvafen.app.ui.home;

import android.location.Location;

import com.talvafen.app.network.ApiService;
import com.talvafen.app.base.DataListener;

public interface HomePresenter extends DataListener<HomeView> {

    void loadCategories();

    void loadTopRatedMuseums();

    void loadNearbyMuseums(Location location);

    ApiService getApiService();
}
