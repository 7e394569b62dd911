/*
 * Describes a server error reply with acknowledge, message and request id, all as strings. Unlike
 * the other responses, acknowledge is a String here, not a Boolean. It can be built directly
 * through the three-argument constructor.
 */
package com.talvafen.app.data.response;

public class ErrorResponse {

    private String acknowledge;
    private String message;
    private String requestId;

    public ErrorResponse(String acknowledge, String message, String requestId) {
        this.acknowledge = acknowledge;
        this.message = message;
        this.requestId = requestId;
    }

    public String getAcknowledge() {
        return acknowledge;
    }

    public String getMessage() {
        return message;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setAcknowledge(String acknowledge) {
        this.acknowledge = acknowledge;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
