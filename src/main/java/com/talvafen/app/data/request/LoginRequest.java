/*
 * Carries the login fields that are serialized into the request body. Only email is renamed: it
 * goes out under the JSON key personId, the same key User uses for its id and the value
 * RegistrationRequest fills from the email. All fields start null and are set one by one through
 * the setters.
 */
package com.talvafen.app.data.request;

import com.google.gson.annotations.SerializedName;

public class LoginRequest {
    private String deviceId;
    private String distId;
    /**
     * Callers set an email address here, and the server receives it as personId.
     */
    @SerializedName("personId")
    private String email;
    private String endPointId;
    private String password;
    private String sectionId;
    private String version;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDistId() {
        return distId;
    }

    public String getEmail() {
        return email;
    }

    public String getEndPointId() {
        return endPointId;
    }
    public String getPassword() {
        return password;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getVersion() {
        return version;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDistId(String distId) {
        this.distId = distId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEndPointId(String endPointId) {
        this.endPointId = endPointId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
