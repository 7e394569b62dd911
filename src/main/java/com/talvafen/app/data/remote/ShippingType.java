/*
 * Gson writes these constants as the strings "1" and "2", while getValue returns the matching int.
 */
package com.talvafen.app.data.remote;

import com.google.gson.annotations.SerializedName;

public enum ShippingType {

    @SerializedName("1") MOBILE_APP(1),
    @SerializedName("2") DELIVERY(2);

    private int value;

    ShippingType(int value){
        this.value = value;
    }

    public int getValue(){
        return value;
    }
}
