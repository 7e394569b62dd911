/*
 * Groups sale items under one catalog number, with a name and a count. It sits in SaleData's
 * "saleLines" list and holds its items under "saleItems". Nothing in this class ties count to the
 * size of the item list.
 */
package com.talvafen.app.data.remote;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SaleDataLine {

    @SerializedName("name")
    private String name;
    @SerializedName("catalogNo")
    private String catalogNo;
    @SerializedName("count")
    private Integer count;
    @SerializedName("saleItems")
    private List<SaleDataItem> saleDataItemList;

    public String getCatalogNo() {
        return catalogNo;
    }

    public Integer getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list itself, or null when no "saleItems" key was read.
     */
    public List<SaleDataItem> getSaleDataItemList() {
        return saleDataItemList;
    }

    public void setCatalogNo(String catalogNo) {
        this.catalogNo = catalogNo;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSaleDataItemList(List<SaleDataItem> saleDataItemList) {
        this.saleDataItemList = saleDataItemList;
    }
}
