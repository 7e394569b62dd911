/*
 * Holds the server's reply to a digital code request: an acknowledge flag, the code itself with
 * its expiry, a message and the request id. Boxed types leave absent values null.
 */
package com.talvafen.app.data.response;

public class DigitalMzkCodeResponse {

    private Boolean acknowledge;
    private String digitalMzkCode;
    /**
     * Kept as a raw Long; this class does no unit conversion and no expiry check.
     */
    private Long expireDate;
    private String message;
    private String requestId;

    public Boolean getAcknowledge() {
        return acknowledge;
    }

    public String getDigitalMzkCode() {
        return digitalMzkCode;
    }

    public Long getExpireDate() {
        return expireDate;
    }

    public String getMessage() {
        return message;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setAcknowledge(Boolean acknowledge) {
        this.acknowledge = acknowledge;
    }

    public void setDigitalMzkCode(String digitalMzkCode) {
        this.digitalMzkCode = digitalMzkCode;
    }

    public void setExpireDate(Long expireDate) {
        this.expireDate = expireDate;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
