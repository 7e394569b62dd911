/*
 * The value of one server setting, as text.
 */
package com.talvafen.app.data.response;

public class SettingsResponse {

    private String value;

    public String getValue() {
        return value;
    }
}
