/*
 * View contract, typed to UsageHistoryPresenter through ViewContract, that accepts a list of
 * UsageHistory entries to display.
 */
package com.talvafen.app.ui.history;

import com.talvafen.app.base.ViewContract;
import com.talvafen.app.data.remote.UsageHistory;

import java.util.List;

public interface UsageHistoryView extends ViewContract<UsageHistoryPresenter> {

    void showUsageHistory(List<UsageHistory> usageHistory);
}
