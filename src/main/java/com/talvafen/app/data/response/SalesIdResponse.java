/*
 * Adds a sales id to what GeneralResponse provides; it is null when the reply omits it.
 */
package com.talvafen.app.data.response;

public class SalesIdResponse extends GeneralResponse {

    private Integer salesId;

    public Integer getSalesId() {
        return salesId;
    }

    public void setSalesId(Integer salesId) {
        this.salesId = salesId;
    }
}
