/*
 * A city of the delivery address list.
 */
package com.talvafen.app.data.remote;

public class City {

    private String provinceName;

    public String getProvinceName() {
        return provinceName;
    }
}
