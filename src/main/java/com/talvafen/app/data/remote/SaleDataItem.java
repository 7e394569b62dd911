/*
 * Describes one item inside a sale line: catalog identifiers, price list, quantity, unit price,
 * serial references, several date fields, the holder's personal details and a list of
 * DocumentData. It has no JSON methods of its own; Gson fills and writes it as part of the
 * enclosing SaleDataLine inside SaleData. Every field is a boxed or reference type, so any key
 * missing from the JSON stays null. Several Java names differ from their JSON keys, so renaming a
 * key means editing the annotation, not the field.
 */
package com.talvafen.app.data.remote;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SaleDataItem {

    @SerializedName("name")
    private String name;
    
    @SerializedName("catalogNo")
    private String catalogNo;
    
    @SerializedName("catalogDesc")
    private String catalogDesc;

    @SerializedName("catalogBriefDesc")
    private String catalogBriefDesc;

    /**
     * Read and written under "documentDatas". It is null when the key is absent; otherwise it
     * holds the list Gson built, which the getter returns as-is.
     */
    @SerializedName("documentDatas")
    private List<DocumentData> documentDataList;
    
    /**
     * Integer here, while SaleInfo keeps the same key as a String, so the two classes parse that
     * key differently.
     */
    @SerializedName("fullSerialNo")
    private Integer fullSerialNo;

    @SerializedName("substituteSalesPartId")
    private String substituteSalesPartId;
    
    @SerializedName("priceListNo")
    private String priceListNo;
    
    /**
     * Boxed Integer that is null when the key is missing, so arithmetic on it needs a null check
     * first.
     */
    @SerializedName("qtySold")
    private Integer qtySold;
    
    @SerializedName("idCardNo")
    private String idCardNo;
    
    /**
     * The key is "surName" with a capital N, unlike SaleData, which uses "surname".
     */
    @SerializedName("surName")
    private String surname;
    
    @SerializedName("notes")
    private String notes;

    @SerializedName("serialNo")
    private String serialNo;

    /**
     * Boxed Double that is null when the key is absent.
     */
    @SerializedName("unitPrice")
    private Double unitPrice;

    /**
     * This and the other Long date fields pass through Gson as bare numbers, with no unit
     * conversion in this class.
     */
    @SerializedName("activationDate")
    private Long activationDate;
   
    @SerializedName("deliveryDate")
    private Long deliveryDate;

    @SerializedName("expireDate")
    private Long expireDate;

    @SerializedName("email")
    private String email;

    /**
     * The JSON key is "birthDay", while the field and its accessors use birthday.
     */
    @SerializedName("birthDay")
    private Long birthday;

    /**
     * Stored under the key "gender" but typed as the GenderType enum, so Gson converts between the
     * JSON value and that enum's constants.
     */
    @SerializedName("gender")
    private GenderType genderType;

    @SerializedName("nationalityId")
    private String nationalityId;

    @SerializedName("printDate")
    private Long printDate;

    @SerializedName("serialRef1")
    private String serialRef1;

    @SerializedName("serialRef2")
    private String serialRef2;

    public Long getActivationDate() {
        return activationDate;
    }

    public Long getBirthday() {
        return birthday;
    }

    public String getCatalogBriefDesc() {
        return catalogBriefDesc;
    }

    public String getCatalogDesc() {
        return catalogDesc;
    }

    public String getCatalogNo() {
        return catalogNo;
    }

    public Long getDeliveryDate() {
        return deliveryDate;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this item.
     */
    public List<DocumentData> getDocumentDataList() {
        return documentDataList;
    }

    public String getEmail() {
        return email;
    }

    public Long getExpireDate() {
        return expireDate;
    }

    public Integer getFullSerialNo() {
        return fullSerialNo;
    }

    public GenderType getGenderType() {
        return genderType;
    }

    public String getSerialRef2() {
        return serialRef2;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getName() {
        return name;
    }

    public String getNationalityId() {
        return nationalityId;
    }

    public String getNotes() {
        return notes;
    }

    public String getPriceListNo() {
        return priceListNo;
    }

    public Long getPrintDate() {
        return printDate;
    }

    public Integer getQtySold() {
        return qtySold;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getSerialRef1() {
        return serialRef1;
    }

    public String getSubstituteSalesPartId() {
        return substituteSalesPartId;
    }

    public String getSurname() {
        return surname;
    }

    public Double getUnitPrice() {
        return unitPrice;
    }

    public void setActivationDate(Long activationDate) {
        this.activationDate = activationDate;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public void setCatalogBriefDesc(String catalogBriefDesc) {
        this.catalogBriefDesc = catalogBriefDesc;
    }

    public void setCatalogDesc(String catalogDesc) {
        this.catalogDesc = catalogDesc;
    }

    public void setCatalogNo(String catalogNo) {
        this.catalogNo = catalogNo;
    }

    public void setDeliveryDate(Long deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setDocumentDataList(List<DocumentData> documentDataList) {
        this.documentDataList = documentDataList;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpireDate(Long expireDate) {
        this.expireDate = expireDate;
    }

    public void setFullSerialNo(Integer fullSerialNo) {
        this.fullSerialNo = fullSerialNo;
    }

    /**
     * Accepts null; default Gson then leaves the "gender" key out of the output.
     */
    public void setGenderType(GenderType genderType) {
        this.genderType = genderType;
    }

    public void setSerialRef2(String serialRef2) {
        this.serialRef2 = serialRef2;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationalityId(String nationalityId) {
        this.nationalityId = nationalityId;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPriceListNo(String priceListNo) {
        this.priceListNo = priceListNo;
    }

    public void setPrintDate(Long printDate) {
        this.printDate = printDate;
    }

    public void setQtySold(Integer qtySold) {
        this.qtySold = qtySold;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setSerialRef1(String serialRef1) {
        this.serialRef1 = serialRef1;
    }

    public void setSubstituteSalesPartId(String substituteSalesPartId) {
        this.substituteSalesPartId = substituteSalesPartId;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setUnitPrice(Double unitPrice) {
        this.unitPrice = unitPrice;
    }
}
