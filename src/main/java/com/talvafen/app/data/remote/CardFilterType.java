/*
 * Maps the filter codes 0, 1 and 2 to constants, both for Gson, which reads and writes the
 * annotated strings, and for code that holds the plain int.
 */
package com.talvafen.app.data.remote;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public enum CardFilterType {
    @SerializedName("0")
    ALL(0),

    @SerializedName("1")
    CARD(1),

    @SerializedName("2")
    TICKET(2);

    private static Map<Integer, CardFilterType> map = new HashMap<>();
    private int value;

    static {
        for (CardFilterType v : CardFilterType.values()) {
            map.put(v.value, v);
        }
    }

    CardFilterType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns null for any int without a constant, such as 3.
     */
    public static CardFilterType valueOf(int value) {
        return map.get(value);
    }
}
