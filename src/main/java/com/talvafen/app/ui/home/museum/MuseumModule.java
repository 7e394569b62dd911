package com.talvafen.app.ui.home.museum;

import com.talvafen.app.network.ApiService;
import com.talvafen.app.storage.SessionStorage;

public class MuseumModule {

    MuseumPresenter provideMuseumPresenter(SessionStorage apiService, ApiService dataManager) {
        return new MuseumPresenter2(apiService, dataManager);
    }
}
