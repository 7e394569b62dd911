/*
 * Fetches usage history through the API service and reports the outcome to the attached view.
 * onLoaded attaches the view and onEmpty clears it. loadUsageHistory needs a view already
 * attached: it shows loading, then enqueues an asynchronous call whose callbacks ignore the result
 * once the view has been cleared.
 */
package com.talvafen.app.ui.history;

import com.talvafen.app.R;
import com.talvafen.app.network.ApiService;
import com.talvafen.app.data.response.UsageHistoryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UsageHistoryPresenterImpl implements UsageHistoryPresenter {

    private ApiService apiService;
    private UsageHistoryView view;

    public UsageHistoryPresenterImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void onLoaded(UsageHistoryView view) {
        this.view = view;
    }

    @Override
    public void onEmpty() {
        this.view = null;
    }

    @Override
    public void loadUsageHistory(String catalogNo, String serialNo) {
        view.setLoading(true);
        apiService.getInventoryTransactions(catalogNo, serialNo).enqueue(new Callback<UsageHistoryResponse>() {
            @Override
            public void onResponse(Call<UsageHistoryResponse> call, Response<UsageHistoryResponse> response) {
                // the view may have been detached while the request was running
                if (view == null) return;
                view.setLoading(false);
                // A successful reply with a body shows the list when it is acknowledged and the
                // server's message when it is not; an HTTP error or an empty body shows the
                // generic error string.
                if (response.isSuccessful() && response.body() != null) {
                    Boolean acknowledge = response.body().getAcknowledge();
                    String message = response.body().getMessage();
                    if (acknowledge) {
                        view.showUsageHistory(response.body().getUsageHistoryList());
                    } else view.showMessage(message);
                } else {
                    view.showMessageRes(R.string.error_common);
                }
            }

            @Override
            public void onFailure(Call<UsageHistoryResponse> call, Throwable t) {
                // Network or conversion failures hide the loading indicator, then go to the view's
                // error display.
                if (view == null) return;
                view.setLoading(false);
                view.showError(t);
            }
        });
    }
}
