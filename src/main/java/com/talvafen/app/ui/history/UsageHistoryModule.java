package com.talvafen.app.ui.history;

import com.talvafen.app.api.ApiService;

public class UsageHistoryModule {

    UsageHistoryPresenter providePresenter(ApiService apiService) {
        return new UsageHistoryPresenterImpl(apiService);
    }
}
