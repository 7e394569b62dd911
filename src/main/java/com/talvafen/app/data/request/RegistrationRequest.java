/*
 * Builds the JSON body for account registration from a User, mapping names to the server's keys
 * with SerializedName. The constructor copies the profile fields and fills in defaults. Password,
 * captcha code, document data and request id are left null for the caller to set through the
 * setters. personId is copied from the email only once, so a later setEmail does not change it.
 */
package com.talvafen.app.data.request;

import com.google.gson.annotations.SerializedName;
import com.talvafen.app.data.remote.DocumentData;
import com.talvafen.app.data.remote.User;

import java.util.List;

public class RegistrationRequest {

    private Boolean active;
    private Long birthDate;
    private String captchaCode;
    /**
     * Sent under documentData, and null unless setDocumentDataList is called.
     */
    @SerializedName("documentData")
    private List<DocumentData> documentDataList;
    private String email;
    @SerializedName("name")
    private String firstName;
    private String identityNo;
    @SerializedName("lastName")
    private String lastName;
    /**
     * The password goes out under the key customerPassword rather than password.
     */
    @SerializedName("customerPassword")
    private String password;
    private String personId;
    private String phone;
    private String requestId;
    private String title;
    private String userGroupId;

    /**
     * A null user throws NullPointerException on the first getter call.
     */
    public RegistrationRequest(final User user) {
        this.firstName = user.getFirstName();
        this.lastName = user.getLastName();
        this.email = user.getEmail();
        // Falls back to CUSTOMER_NOT_VERIFIED only when the user has no title; a non-null title is
        // kept as it is.
        this.title = user.getTitle() == null ? "CUSTOMER_NOT_VERIFIED" : user.getTitle();
        this.phone = user.getPhoneNumber();
        // The citizenship id is sent as identityNo, the same JSON key User reads it from.
        this.identityNo = user.getCitizenshipId();
        this.birthDate = user.getBirthDate();
        // Same pattern: a missing group becomes CUSTOMER.
        this.userGroupId = user.getUserGroupId() == null ? "CUSTOMER" : user.getUserGroupId();
        // The email doubles as the person identifier, matching LoginRequest, which also sends the
        // email under personId.
        this.personId = user.getEmail();
        // Every request built here starts out active; setActive can change that afterwards.
        this.active = true;
    }

    public Boolean getActive() {
        return active;
    }

    public Long getBirthDate() {
        return birthDate;
    }

    public String getCaptchaCode() {
        return captchaCode;
    }

    public List<DocumentData> getDocumentDataList() {
        return documentDataList;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPassword() {
        return password;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPhone() {
        return phone;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getTitle() {
        return title;
    }

    public String getUserGroupId() {
        return userGroupId;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setBirthDate(Long birthDate) {
        this.birthDate = birthDate;
    }

    public void setCaptchaCode(String captchaCode) {
        this.captchaCode = captchaCode;
    }

    public void setDocumentDataList(List<DocumentData> documentDataList) {
        this.documentDataList = documentDataList;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }
}
