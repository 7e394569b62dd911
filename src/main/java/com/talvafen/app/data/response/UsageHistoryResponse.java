/*
 * Holds a reply carrying a usage history list, plus the acknowledge flag, message and request id.
 */
package com.talvafen.app.data.response;

import com.google.gson.annotations.SerializedName;
import com.talvafen.app.data.remote.UsageHistory;

import java.util.List;

public class UsageHistoryResponse {

    private Boolean acknowledge;
    private String message;
    private String requestId;
    /**
     * The server sends the list as salePartInfoList, and Gson maps it here. It stays null, not
     * empty, when the key is absent, and each entry is built as a UsageHistory.
     */
    @SerializedName("salePartInfoList")
    private List<UsageHistory> usageHistoryList;

    public Boolean getAcknowledge() {
        return acknowledge;
    }

    public String getMessage() {
        return message;
    }

    public String getRequestId() {
        return requestId;
    }

    public List<UsageHistory> getUsageHistoryList() {
        return usageHistoryList;
    }

    public void setAcknowledge(Boolean acknowledge) {
        this.acknowledge = acknowledge;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setUsageHistoryList(List<UsageHistory> usageHistoryList) {
        this.usageHistoryList = usageHistoryList;
    }
}
