/*
 * Holds the reply to a login request. It carries the acknowledge flag and message, the session
 * token, the person and group identifiers, and details of the section the login is bound to, such
 * as its name, id, validation code and opening and closing times. Every field is a boxed type or a
 * string, so anything the server omits reads as null, acknowledge included. Field names are used
 * as JSON keys unchanged.
 */
package com.talvafen.app.data.response;

public class LoginResponse {

    /**
     * Null when the reply has no acknowledge key, and unboxing it directly in a condition would
     * then throw NullPointerException; comparing against Boolean.TRUE avoids that.
     */
    private Boolean acknowledge;
    private String cashAccount;
    /**
     * Opening and closing times arrive as strings and are not parsed here.
     */
    private String closeTime;
    private String message;
    private String openTime;
    private String personGroupId;
    private String personId;
    private String picture;
    private String requestId;
    private String sectionName;
    /**
     * Integer rather than int, so a missing value is null instead of zero.
     */
    private Integer sectionUniqueId;
    private String sectionValidationCode;
    private String title;
    /**
     * Stored as received; nothing in this class checks or expires it.
     */
    private String token;
    private String userGroupId;

    public Boolean getAcknowledge() {
        return acknowledge;
    }

    public String getCashAccount() {
        return cashAccount;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public String getMessage() {
        return message;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getPersonGroupId() {
        return personGroupId;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPicture() {
        return picture;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public Integer getSectionUniqueId() {
        return sectionUniqueId;
    }

    public String getSectionValidationCode() {
        return sectionValidationCode;
    }

    public String getTitle() {
        return title;
    }

    public String getToken() {
        return token;
    }

    public String getUserGroupId() {
        return userGroupId;
    }

    public void setAcknowledge(Boolean acknowledge) {
        this.acknowledge = acknowledge;
    }

    public void setCashAccount(String cashAccount) {
        this.cashAccount = cashAccount;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setPersonGroupId(String personGroupId) {
        this.personGroupId = personGroupId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public void setSectionUniqueId(Integer sectionUniqueId) {
        this.sectionUniqueId = sectionUniqueId;
    }

    public void setSectionValidationCode(String sectionValidationCode) {
        this.sectionValidationCode = sectionValidationCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }
}
