/*
 * Describes an item offered for sale, with catalog data, price, a validity date, pictures and a
 * sale group, plus two int fields, count and imageSource. fromJSONString and toJSONString each
 * create a default Gson. The annotated fields round-trip under their keys, and the two int fields
 * travel under their Java names. Absent keys leave the boxed fields null and the int fields at 0.
 */
package com.talvafen.app.data.remote;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class SellableItem {

    @SerializedName("notes")
    private String notes;

    @SerializedName("catalogDesc")
    private String catalogDesc;

    @SerializedName("catalogNo")
    private String catalogNo;

    /**
     * Boxed Boolean, so it has three states; unboxing null in a condition throws
     * NullPointerException.
     */
    @SerializedName("selected")
    private Boolean selected;

    @SerializedName("briefDesc")
    private String briefDesc;

    @SerializedName("text")
    private String text;

    /**
     * Boxed Double that is null when the key is absent, so any sum of prices needs a null check
     * first.
     */
    @SerializedName("salesPrice")
    private Double salesPrice;

    @SerializedName("validFromDate")
    private Long validFromDate;

    @SerializedName("cargoState")
    private String cargoState;

    @SerializedName("pic1")
    private String pic1;

    @SerializedName("pic2")
    private String pic2;

    @SerializedName("catalogLongDesc")
    private String catalogLongDesc;

    /**
     * Kept as a String rather than as SaleGroupType, so values outside that enum still parse.
     */
    @SerializedName("saleGroup")
    private String saleGroup;

    /**
     * Primitive int with no annotation: it is 0 when the JSON lacks "count", and it is always
     * written, even when it is 0.
     */
    private int count;

    /**
     * Follows the same rules as count, under the key "imageSource".
     */
    private int imageSource;

    /**
     * The inverse of toJSONString: text written there parses back to the same field values,
     * including count and imageSource.
     */
    public static SellableItem fromJSONString(String jsonString){
        if(jsonString == null)
            return null;

        Type type = new TypeToken<SellableItem>() {}.getType();
        Gson gson = new Gson();
        return gson.fromJson(jsonString, type);
    }

    public String getBriefDesc() {
        return briefDesc;
    }

    public String getCargoState() {
        return cargoState;
    }

    public String getCatalogDesc() {
        return catalogDesc;
    }

    public String getCatalogLongDesc() {
        return catalogLongDesc;
    }

    public String getCatalogNo() {
        return catalogNo;
    }

    public int getCount() {
        return count;
    }

    public int getImageSource() {
        return imageSource;
    }

    public String getNotes() {
        return notes;
    }

    public String getPic1() {
        return pic1;
    }

    public String getPic2() {
        return pic2;
    }

    public String getSaleGroup() {
        return saleGroup;
    }

    public Double getSalesPrice() {
        return salesPrice;
    }

    public Boolean getSelected() {
        return selected;
    }

    public String getText() {
        return text;
    }

    public Long getValidFromDate() {
        return validFromDate;
    }

    public void setBriefDesc(String briefDesc) {
        this.briefDesc = briefDesc;
    }

    public void setCargoState(String cargoState) {
        this.cargoState = cargoState;
    }

    public void setCatalogDesc(String catalogDesc) {
        this.catalogDesc = catalogDesc;
    }

    public void setCatalogLongDesc(String catalogLongDesc) {
        this.catalogLongDesc = catalogLongDesc;
    }

    public void setCatalogNo(String catalogNo) {
        this.catalogNo = catalogNo;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setImageSource(int imageSource) {
        this.imageSource = imageSource;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPic1(String pic1) {
        this.pic1 = pic1;
    }

    public void setPic2(String pic2) {
        this.pic2 = pic2;
    }

    public void setSaleGroup(String saleGroup) {
        this.saleGroup = saleGroup;
    }

    public void setSalesPrice(Double salesPrice) {
        this.salesPrice = salesPrice;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValidFromDate(Long validFromDate) {
        this.validFromDate = validFromDate;
    }

    /**
     * Default Gson skips null fields, so a parsed item that had missing keys is written back
     * without them.
     */
    public String toJSONString(){
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
