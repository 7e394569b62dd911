/*
 * Presenter contract that adds loading usage history by catalog and serial number.
 */
package com.talvafen.app.ui.history;

import com.talvafen.app.base.DataListener;

public interface UsageHistoryPresenter extends DataListener<UsageHistoryView> {
    void loadUsageHistory(String catalogNo, String serialNo);
}
