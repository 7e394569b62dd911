/*
 * Holds a summary of one sale: buyer name, item description, serial number, sale id, unit price
 * and an image reference, each bound to a JSON key by a Gson annotation.
 */
package com.talvafen.app.data.remote;

import com.google.gson.annotations.SerializedName;

public class SaleInfo {

    /**
     * The field name differs from its key: the value comes from "pic1", the same key SellableItem
     * keeps in its pic1 field.
     */
    @SerializedName("pic1")
    private String imageURL;

    @SerializedName("name")
    private String name;

    @SerializedName("surName")
    private String surname;

    /**
     * String here, although SaleDataItem reads the same "fullSerialNo" key as an Integer.
     */
    @SerializedName("fullSerialNo")
    private String fullSerialNo;

    @SerializedName("catalogDesc")
    private String catalogDesc;

    @SerializedName("salesId")
    private Integer salesId;

    /**
     * The key is all lower-case "unitprice", unlike "unitPrice" in SaleDataItem, so a payload that
     * uses "unitPrice" leaves this field null.
     */
    @SerializedName("unitprice")
    private Double unitPrice;

    public String getCatalogDesc() {
        return catalogDesc;
    }

    public String getFullSerialNo() {
        return fullSerialNo;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getName() {
        return name;
    }

    public Integer getSalesId() {
        return salesId;
    }

    public String getSurname() {
        return surname;
    }

    public Double getUnitPrice() {
        return unitPrice;
    }

    public void setCatalogDesc(String catalogDesc) {
        this.catalogDesc = catalogDesc;
    }

    public void setFullSerialNo(String fullSerialNo) {
        this.fullSerialNo = fullSerialNo;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSalesId(Integer salesId) {
        this.salesId = salesId;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setUnitPrice(Double unitPrice) {
        this.unitPrice = unitPrice;
    }
}
