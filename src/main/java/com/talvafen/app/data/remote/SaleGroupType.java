/*
 * Lists sale group codes. Each @SerializedName matches its constant's name, so Gson reads and
 * writes the same text that getValue returns.
 */
package com.talvafen.app.data.remote;

import com.google.gson.annotations.SerializedName;

public enum  SaleGroupType {

    @SerializedName("BILET_TAM")
    BILET_TAM("BILET_TAM"),

    @SerializedName("KART_MOBIL")
    KART_MOBIL("KART_MOBIL"),

    @SerializedName("KART_ARTI")
    KART_ARTI("KART_ARTI"),

    @SerializedName("KART_PASS")
    KART_PASS("KART_PASS"),

    @SerializedName("KART_NONAME")
    KART_NONAME("KART_NONAME"),

    @SerializedName("KARGO")
    KARGO("KARGO");

    /**
     * Set once by the constructor and never changed afterwards.
     */
    private String value;

    SaleGroupType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
