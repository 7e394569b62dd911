/*
 * Carries a client's browser name, client type and IP address together with the card holder name,
 * card number, ccv and expiry month and year. Each field maps to a JSON key of the same name for
 * Gson and has a plain getter and setter.
 */
package com.talvafen.app.data.remote;

import com.google.gson.annotations.SerializedName;

public class ClientInfo {

    @SerializedName("browserName")
    private String browserName;

    @SerializedName("cardHolderName")
    private String cardHolderName;

    /**
     * The card number and ccv are Strings, so leading zeros survive and a long card number cannot
     * overflow a numeric type.
     */
    @SerializedName("cardNo")
    private String cardNo;

    @SerializedName("ccv")
    private String ccv;

    @SerializedName("clientType")
    private String clientType;

    @SerializedName("ipAddress")
    private String ipAddress;

    /**
     * Month and year are Strings, so a value such as "05" keeps its leading zero when serialized.
     */
    @SerializedName("month")
    private String month;

    @SerializedName("year")
    private String year;

    public String getBrowserName() {
        return browserName;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCcv() {
        return ccv;
    }

    public String getClientType() {
        return clientType;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getMonth() {
        return month;
    }

    public String getYear() {
        return year;
    }

    public void setBrowserName(String browserName) {
        this.browserName = browserName;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCcv(String ccv) {
        this.ccv = ccv;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
