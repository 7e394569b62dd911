/*
 * A generic envelope whose data field holds the payload typed by T, beside acknowledge, message,
 * paging and request id. Because of type erasure, Gson needs the full parameterized type, for
 * example from a TypeToken, to build data as T instead of a generic map.
 */
package com.talvafen.app.data.response;

import com.talvafen.app.data.remote.Paging;

public class ResponseWrapper<T> {
    private Boolean acknowledge;
    private T data;
    private String message;
    private Paging paging;
    private String requestId;

    public Boolean getAcknowledge() {
        return acknowledge;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Paging getPaging() {
        return paging;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setAcknowledge(Boolean acknowledge) {
        this.acknowledge = acknowledge;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
