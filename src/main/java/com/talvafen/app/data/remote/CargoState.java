/*
 * Three constants whose getValue string equals the JSON name that Gson reads and writes, so code
 * can send the same text outside Gson.
 */
package com.talvafen.app.data.remote;

import com.google.gson.annotations.SerializedName;

public enum CargoState {

    @SerializedName("Cargo")
    CARGO("Cargo"),

    @SerializedName("NoCargo")
    NO_CARGO("NoCargo"),

    @SerializedName("Optional")
    OPTIONAL("Optional");

    private String value;

    CargoState(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
