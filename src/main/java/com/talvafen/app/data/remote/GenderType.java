/*
 * Maps the gender codes 0, 1 and 2 to FEMALE, MALE and UNKNOWN. Gson uses the annotated strings,
 * and valueOf(int) looks up the plain int.
 */
package com.talvafen.app.data.remote;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public enum GenderType {
    @SerializedName("0")
    FEMALE(0),

    @SerializedName("1")
    MALE(1),

    @SerializedName("2")
    UNKNOWN(2);

    private static Map<Integer, GenderType> map = new HashMap<>();
    private int value;

    static {
        for (GenderType v : GenderType.values()) {
            map.put(v.value, v);
        }
    }

    GenderType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static GenderType valueOf(int value) {
        return map.get(value);
    }
}
