/*
 * Holds a sale's type code and an optional gift email, and converts itself to and from JSON with a
 * fresh default Gson on each call. Both fields are written and read, because a default Gson
 * ignores @Expose.
 */
package com.talvafen.app.data.remote;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Type;

public class Sale {

    public static final int ANONYMOUS = -1;
    public static final int MYSELF= 0;
    public static final int SOMEONE= 1;
    /**
     * No constant has the value 2. The codes are plain ints, so nothing stops other values from
     * reaching saleType.
     */
    public static final int GIFT= 3;

    @Retention(RetentionPolicy.SOURCE)
    @interface SaleType {}

    @SaleType
    private int saleType;

    @Expose
    private String giftEmail;

    public Sale(@SaleType int saleType) {
        this.saleType = saleType;
    }

    public static Sale fromJSONString(String jsonString) {
        // Only null input is caught here; malformed JSON still makes Gson throw.
        if(jsonString == null)
            return null;

        Type type = new TypeToken<Sale>() {}.getType();
        Gson gson = new Gson();
        return gson.fromJson(jsonString, type);
    }

    public String getGiftEmail() {
        return giftEmail;
    }

    public int getSaleType() {
        return saleType;
    }

    public void setGiftEmail(String giftEmail) {
        this.giftEmail = giftEmail;
    }

    public void setSaleType(int saleType) {
        this.saleType = saleType;
    }

    public String toJSONString(){
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
