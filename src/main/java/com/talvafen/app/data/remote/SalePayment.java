/*
 * Holds the two payment strings that SaleData nests under "payment". Both are free text, and this
 * class does not check their values.
 */
package com.talvafen.app.data.remote;

import com.google.gson.annotations.SerializedName;

public class SalePayment {

    @SerializedName("payMethod")
    private String payMethod;

    @SerializedName("paymentType")
    private String paymentType;

    public String getPayMethod() {
        return payMethod;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }
}
