/*
 * Supplies the history presenter as a UsageHistoryPresenterImpl built around the given API
 * service.
 */
package com.talvafen.app.ui.history;

import com.talvafen.app.network.ApiService;

public class UsageHistoryModule {

    UsageHistoryPresenter providePresenter(ApiService apiService) {
        return new UsageHistoryPresenterImpl(apiService);
    }
}
