/*
 * Carries one sale request as JSON: buyer and address details, amount and currency, a payment
 * object, client information and a list of sale lines, each with its own items. fromJSONString and
 * toJSONString each build a default Gson. That Gson maps each field to its @SerializedName key, or
 * to its Java name where there is none. When writing, a default Gson drops null fields; when
 * reading, keys that are absent leave their fields null, so any wrapper-typed field may be null
 * after parsing. Setters store the given references directly and getters return them unchanged.
 */
package com.talvafen.app.data.remote;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class SaleData {
    
    @SerializedName("requestId")
    private String requestId;
    
    @SerializedName("personId")
    private String personId;

    /**
     * Boxed Double, so a missing "amount" key reads as null rather than 0, and unboxing it without
     * a check throws NullPointerException.
     */
    @SerializedName("amount")
    private Double amount;
    
    /**
     * Written and read as a bare JSON number under "baseDated"; this class does no conversion on
     * it.
     */
    @SerializedName("baseDated")
    private Long baseDated;
    
    @SerializedName("name")
    private String name;
    
    @SerializedName("surname")
    private String surname;
    
    @SerializedName("address1")
    private String address1;
    
    @SerializedName("address2")
    private String address2;
    
    @SerializedName("city")
    private String city;
    
    @SerializedName("cargoRef")
    private String cargoRef;
    
    @SerializedName("country")
    private String country;
    
    @SerializedName("currencyCode")
    private String currencyCode;
    
    @SerializedName("distId")
    private String distId;
    
    @SerializedName("email")
    private String email;
    
    @SerializedName("idCardNo")
    private String idCardNo;
    
    @SerializedName("sectionId")
    private String sectionId;
    
    @SerializedName("tel1")
    private String tel1;
    
    @SerializedName("tel2")
    private String tel2;
    
    @SerializedName("endPointId")
    private String endPointId;

    /**
     * Boxed Integer that is null when the key is absent, so callers must check it before using it
     * as a count.
     */
    @SerializedName("foreignCustomerCount")
    private Integer foreignCustomerCount;

    @SerializedName("language")
    private String language;
    
    /**
     * The Java name differs from the JSON key: this object is read and written under "payment".
     */
    @SerializedName("payment")
    private SalePayment salePayment;

    @SerializedName("clientInfo")
    private ClientInfo clientInfo;
    
    private String token;
    
    private String salePromotionCode;
    
    /**
     * Serialized under "saleLines". Each SaleDataLine in turn holds its own list of SaleDataItem
     * objects, so one request nests lines and their items.
     */
    @SerializedName("saleLines")
    private List<SaleDataLine> saleDataLineList;

    @SerializedName("shippingOption")
    private String shippingOption;

    /**
     * Returns null for null input; malformed JSON makes Gson throw instead of returning null.
     */
    public static SaleData fromJSONString(String jsonString) {
        if(jsonString == null)
            return null;

        Type type = new TypeToken<SaleData>() {}.getType();
        Gson gson = new Gson();
        return gson.fromJson(jsonString, type);
    }

    public String getRequestId() {
        return requestId;
    }

    public String getPersonId() {
        return personId;
    }

    public Double getAmount() {
        return amount;
    }

    public Long getBaseDated() {
        return baseDated;
    }

    public String getName() {
        return name;
    }

    public String getSurname() {
        return surname;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getCargoRef() {
        return cargoRef;
    }

    public String getCountry() {
        return country;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getDistId() {
        return distId;
    }

    public String getEmail() {
        return email;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getTel1() {
        return tel1;
    }

    public String getTel2() {
        return tel2;
    }

    public String getEndPointId() {
        return endPointId;
    }

    public SalePayment getSalePayment() {
        return salePayment;
    }

    public String getToken() {
        return token;
    }

    public String getSalePromotionCode() {
        return salePromotionCode;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object. It is null
     * when no lines were set or parsed.
     */
    public List<SaleDataLine> getSaleDataLineList() {
        return saleDataLineList;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setBaseDated(Long baseDated) {
        this.baseDated = baseDated;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCargoRef(String cargoRef) {
        this.cargoRef = cargoRef;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDistId(String distId) {
        this.distId = distId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setTel1(String tel1) {
        this.tel1 = tel1;
    }

    public void setTel2(String tel2) {
        this.tel2 = tel2;
    }

    public void setEndPointId(String endPointId) {
        this.endPointId = endPointId;
    }

    public void setSalePayment(SalePayment salePayment) {
        this.salePayment = salePayment;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setSalePromotionCode(String salePromotionCode) {
        this.salePromotionCode = salePromotionCode;
    }

    public void setSaleDataLineList(List<SaleDataLine> saleDataLineList) {
        this.saleDataLineList = saleDataLineList;
    }

    public ClientInfo getClientInfo() {
        return clientInfo;
    }

    public void setClientInfo(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    public Integer getForeignCustomerCount() {
        return foreignCustomerCount;
    }

    public void setForeignCustomerCount(Integer foreignCustomerCount) {
        this.foreignCustomerCount = foreignCustomerCount;
    }

    public String getShippingOption() {
        return shippingOption;
    }

    /**
     * Held as a free String rather than as ShippingType, so any value passes through without a
     * check.
     */
    public void setShippingOption(String shippingOption) {
        this.shippingOption = shippingOption;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Writes the whole object with default Gson, so null fields are left out of the output rather
     * than written as null.
     */
    public String toJSONString(){
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
