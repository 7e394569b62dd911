/*
 * The acknowledge flag and message that a plain reply carries.
 */
package com.talvafen.app.data.response;

public class GeneralResponse {

    private Boolean acknowledge;
    private String message;

    public Boolean getAcknowledge() {
        return acknowledge;
    }

    public String getMessage() {
        return message;
    }
}
