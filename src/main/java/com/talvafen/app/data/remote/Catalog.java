/*
 * Holds one catalog item record and converts it to and from JSON with Gson. fromJSONString parses
 * a string into a new instance, and toJSONString writes the current field values back. The four
 * renamed fields use their annotated keys and the rest use their field names. Every field is boxed
 * or a String, so keys missing from the JSON stay null.
 */
package com.talvafen.app.data.remote;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Type;

public class Catalog {

    /**
     * Codes 0, 1 and 2 are compile-time int constants, so their values are inlined into calling
     * classes, and changing one needs those classes recompiled.
     */
    public static final int ALL = 0;

    public static final int ACTIVE = 1;

    public static final int PASSIVE = 2;

    private String catalogDesc;
    private String catalogNo;
    /**
     * createTime, expireDate and updateTime are Long, so an absent time stays null and must be
     * checked before unboxing.
     */
    private Long createTime;
    private Long expireDate;
    private String fullSerialNo;
    private String owner;

    @SerializedName("name")
    private String ownerName;

    @SerializedName("surname")
    private String ownerSurname;

    private String personId;
    private String pictureUrl;

    /**
     * The key "rowstate" is lower-case in the JSON, as is "unitprice" below; changing an
     * annotation stops existing JSON from filling the field.
     */
    @SerializedName("rowstate")
    private Integer rowState;

    private String saleGroup;
    private Integer salesId;
    private String serialNo;

    @SerializedName("unitprice")
    private Double unitPrice;

    private Long updateTime;

    /**
     * Returns null for null input. Otherwise Gson builds the object, returning null for an empty
     * string and throwing JsonSyntaxException on malformed JSON. The TypeToken yields plain
     * Catalog here, since the class has no type parameters.
     */
    public static Catalog fromJSONString(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        Type catalogType = new TypeToken<Catalog>() {}.getType();
        Catalog catalog = new Gson().fromJson(jsonString, catalogType);
        return catalog;
    }

    public String getCatalogDesc() {
        return catalogDesc;
    }

    public String getCatalogNo() {
        return catalogNo;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getExpireDate() {
        return expireDate;
    }

    public String getFullSerialNo() {
        return fullSerialNo;
    }

    public String getOwner() {
        return owner;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getOwnerSurname() {
        return ownerSurname;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public Integer getRowState() {
        return rowState;
    }

    public String getSaleGroup() {
        return saleGroup;
    }

    public Integer getSalesId() {
        return salesId;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public Double getUnitPrice() {
        return unitPrice;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setCatalogDesc(String catalogDesc) {
        this.catalogDesc = catalogDesc;
    }

    public void setCatalogNo(String catalogNo) {
        this.catalogNo = catalogNo;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setExpireDate(Long expireDate) {
        this.expireDate = expireDate;
    }

    public void setFullSerialNo(String fullSerialNo) {
        this.fullSerialNo = fullSerialNo;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setOwnerSurname(String ownerSurname) {
        this.ownerSurname = ownerSurname;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setRowState(Integer rowState) {
        this.rowState = rowState;
    }

    public void setSaleGroup(String saleGroup) {
        this.saleGroup = saleGroup;
    }

    public void setSalesId(Integer salesId) {
        this.salesId = salesId;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setUnitPrice(Double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Builds a new Gson on each call. By default Gson leaves null fields out of the output, so a
     * round trip through fromJSONString gives back the same non-null values.
     */
    public String toJSONString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    /**
     * Source retention means the compiler discards this annotation, so reflection at run time
     * never sees it.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface UsageType {
    }
}
