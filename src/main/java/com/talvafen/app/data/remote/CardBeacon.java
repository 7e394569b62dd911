/*
 * Holds one beacon record as Gson reads it from or writes it to JSON: two beacon codes, a catalog
 * number, a serial number, a latitude and longitude, and horizontal and vertical accuracy, each
 * with a plain getter and setter. Every field is a boxed type or a String, so a key missing from
 * the JSON leaves the field null rather than zero.
 */
package com.talvafen.app.data.remote;

import com.google.gson.annotations.SerializedName;

public class CardBeacon {

    /**
     * The Java names drop the prefix, so the JSON must use the annotated keys beaconMajorCode and
     * beaconMinorCode.
     */
    @SerializedName("beaconMajorCode")
    private String majorCode;

    @SerializedName("beaconMinorCode")
    private String minorCode;

    @SerializedName("catalogNo")
    private String catalogNo;

    /**
     * Accuracy is held as Float, while the coordinates use Double.
     */
    @SerializedName("horizontalAccuracy")
    private Float horizontalAccuracy;

    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;

    @SerializedName("serialNo")
    private String serialNo;

    @SerializedName("verticalAccuracy")
    private Float verticalAccuracy;

    public String getCatalogNo() {
        return catalogNo;
    }

    /**
     * Getters return the field as it is, so a caller must check for null before unboxing, for
     * example into a float.
     */
    public Float getHorizontalAccuracy() {
        return horizontalAccuracy;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getMajorCode() {
        return majorCode;
    }

    public String getMinorCode() {
        return minorCode;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public Float getVerticalAccuracy() {
        return verticalAccuracy;
    }

    public void setCatalogNo(String catalogNo) {
        this.catalogNo = catalogNo;
    }

    public void setHorizontalAccuracy(Float horizontalAccuracy) {
        this.horizontalAccuracy = horizontalAccuracy;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setMajorCode(String majorCode) {
        this.majorCode = majorCode;
    }

    public void setMinorCode(String minorCode) {
        this.minorCode = minorCode;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setVerticalAccuracy(Float verticalAccuracy) {
        this.verticalAccuracy = verticalAccuracy;
    }
}
