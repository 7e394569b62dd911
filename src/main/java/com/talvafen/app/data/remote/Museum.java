/*
 * Holds one museum record as Gson reads it from JSON. The record covers contact and location data,
 * descriptions, prices, publish details, a list of section pictures, and separate summer and
 * winter opening hours with start and end dates. Most getters return a field as it is. getDistance
 * formats the raw number as kilometre text, getPicturePrimary falls back to the secondary picture,
 * and getTimeTable picks the summer or winter times and joins them into display lines. Boxed
 * fields stay null when their key is absent.
 */
package com.talvafen.app.data.remote;

import android.annotation.SuppressLint;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Museum {

    @SerializedName("accountHolder")
    private String accountHolder;

    /**
     * Boolean rather than boolean, so an absent key leaves it null, and unboxing it in a condition
     * would throw NullPointerException.
     */
    @SerializedName("active")
    private Boolean active;

    @SerializedName("address")
    private String address;

    @SerializedName("briefDesc")
    private String briefDesc;

    @SerializedName("catalogNo")
    private String catalogNo;

    @SerializedName("desc")
    private String desc;

    @SerializedName("distId")
    private String distId;

    /**
     * The raw distance, which getDistance divides by 1000 and labels km; no public getter returns
     * the number itself.
     */
    @SerializedName("distance")
    private Double distance;

    @SerializedName("email")
    private String email;

    /**
     * The coordinates are boxed Doubles, null when the JSON omits them.
     */
    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;

    @SerializedName("notes")
    private String notes;

    /**
     * openDays is stored as a single String, and getTimeTable does not read it.
     */
    @SerializedName("openDays")
    private String openDays;

    @SerializedName("phone1")
    private String phone1;

    @SerializedName("phone2")
    private String phone2;

    @SerializedName("picturePrimary")
    private String picturePrimary;

    @SerializedName("pictureSecondary")
    private String pictureSecondary;

    @SerializedName("provinceName")
    private String provinceName;

    /**
     * A primitive int, so it reads as 0 when the key is missing and cannot tell an absent value
     * from zero.
     */
    @SerializedName("publishOrder")
    private int publishOrder;

    @SerializedName("publishState")
    private String publishState;

    /**
     * salesPrice and ticketPrice are separate keys with separate getters; this class never
     * compares or combines them.
     */
    @SerializedName("salesPrice")
    private Double salesPrice;

    @SerializedName("sectionId")
    private String sectionId;

    @SerializedName("sectionName")
    private String sectionName;

    /**
     * Gson fills this with a new list. The getter hands out that same list, so changes made by a
     * caller show in this object.
     */
    @SerializedName("sectionPictureList")
    private List<SectionPicture> sectionPictureList;

    @SerializedName("subProvinceName")
    private String subProvinceName;

    /**
     * Times of day are Strings. getTimeTable keeps the first five characters, so "09:30:00" is
     * shown as "09:30".
     */
    @SerializedName("summerCloseTime")
    private String summerCloseTime;

    /**
     * Season boundaries are Longs, null when absent; this class only stores them and never
     * compares them with the current date.
     */
    @SerializedName("summerEndDate")
    private Long summerEndDate;

    @SerializedName("summerOpenTime")
    private String summerOpenTime;

    @SerializedName("summerSaleCloseTime")
    private String summerSaleCloseTime;

    @SerializedName("summerStartDate")
    private Long summerStartDate;

    @SerializedName("ticketPrice")
    private Double ticketPrice;

    @SerializedName("webUrl")
    private String webURL;

    @SerializedName("winterCloseTime")
    private String winterCloseTime;

    @SerializedName("winterEndDate")
    private Long winterEndDate;

    @SerializedName("winterOpenTime")
    private String winterOpenTime;

    @SerializedName("winterSaleCloseTime")
    private String winterSaleCloseTime;

    @SerializedName("winterStartDate")
    private Long winterStartDate;

    /**
     * The no-arg constructor lets Gson build the object; every field starts as null, except
     * publishOrder, which starts at 0.
     */
    public Museum() {
    }

    public String getAccountHolder() {
        return accountHolder;
    }

    public Boolean getActive() {
        return active;
    }

    public String getAddress() {
        return address;
    }

    public String getBriefDesc() {
        return briefDesc;
    }

    public String getCatalogNo() {
        return catalogNo;
    }

    public String getDesc() {
        return desc;
    }

    public String getDistId() {
        return distId;
    }

    /**
     * Returns text, not a number: 1500.0 gives "1.5 km" and 12340.0 gives "12.3 km", with one
     * decimal place. A null distance gives an empty string, so callers can set the text without a
     * check. Formatting uses the default locale, which the lint suppression allows, so some
     * locales show a comma, as in "1,5 km".
     */
    @SuppressLint("DefaultLocale")
    public String getDistance() {
        if (distance != null) {
            return String.format("%.1f km", distance / 1000.0);
        } else {
            return "";
        }
    }

    public String getEmail() {
        return email;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getNotes() {
        return notes;
    }

    public String getOpenDays() {
        return openDays;
    }

    public String getPhone1() {
        return phone1;
    }

    public String getPhone2() {
        return phone2;
    }

    public String getPicturePrimary() {
        // Returns pictureSecondary whenever picturePrimary is null, so the result is null only
        // when both are null. An empty primary string is not null and is returned as it is.
        return picturePrimary == null ? pictureSecondary : picturePrimary;
    }

    public String getPictureSecondary() {
        return pictureSecondary;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public int getPublishOrder() {
        return publishOrder;
    }

    public String getPublishState() {
        return publishState;
    }

    public Double getSalesPrice() {
        return salesPrice;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public List<SectionPicture> getSectionPictureList() {
        return sectionPictureList;
    }

    public String getSubProvinceName() {
        return subProvinceName;
    }

    public String getSummerCloseTime() {
        return summerCloseTime;
    }

    public Long getSummerEndDate() {
        return summerEndDate;
    }

    public String getSummerOpenTime() {
        return summerOpenTime;
    }

    public String getSummerSaleCloseTime() {
        return summerSaleCloseTime;
    }

    public Long getSummerStartDate() {
        return summerStartDate;
    }

    public Double getTicketPrice() {
        return ticketPrice;
    }

    // Built from the summer hours when isSummer is set, else the winter hours; daysString and timeMail are not used
    public String getTimeTable(String[] daysString, String salesCloseTimeMessage, String openTimeMessage,
                               String closeTimeMessage, boolean isSummer, String timeMail) {

        // The result starts with a line break and lists the opening, closing and then sales close
        // time, though the parameters pass the sales message first. For example, with isSummer
        // true, summer times "09:00:00", "17:00:00" and "16:30:00" for open, close and sale close,
        // and the messages "Open", "Close" and "Last sale", the result is "\nOpen: 09:00\nClose:
        // 17:00\nLast sale: 16:30".
        String delimiter = "\n";

        // Each chosen time must be non-null and at least five characters long. substring(0, 5)
        // throws NullPointerException on null and StringIndexOutOfBoundsException on a shorter
        // string, and the other season's values are never used as a fallback.
        String salesCloseTime = salesCloseTimeMessage + ": " + (isSummer ? summerSaleCloseTime : winterSaleCloseTime).substring(0, 5);

        String openTime = openTimeMessage + ": " + (isSummer ? summerOpenTime : winterOpenTime).substring(0, 5);

        String closeTime = closeTimeMessage + ": " + (isSummer ? summerCloseTime : winterCloseTime).substring(0, 5);

        return delimiter + openTime + delimiter + closeTime + delimiter + salesCloseTime;
    }

    public String getWebURL() {
        return webURL;
    }

    public String getWinterCloseTime() {
        return winterCloseTime;
    }

    public Long getWinterEndDate() {
        return winterEndDate;
    }

    public String getWinterOpenTime() {
        return winterOpenTime;
    }

    public String getWinterSaleCloseTime() {
        return winterSaleCloseTime;
    }

    public Long getWinterStartDate() {
        return winterStartDate;
    }

    public void setAccountHolder(String accountHolder) {
        this.accountHolder = accountHolder;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBriefDesc(String briefDesc) {
        this.briefDesc = briefDesc;
    }

    public void setCatalogNo(String catalogNo) {
        this.catalogNo = catalogNo;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDistId(String distId) {
        this.distId = distId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setOpenDays(String openDays) {
        this.openDays = openDays;
    }

    public void setPhone1(String phone1) {
        this.phone1 = phone1;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    public void setPicturePrimary(String picturePrimary) {
        this.picturePrimary = picturePrimary;
    }

    public void setPictureSecondary(String pictureSecondary) {
        this.pictureSecondary = pictureSecondary;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setPublishOrder(int publishOrder) {
        this.publishOrder = publishOrder;
    }

    public void setPublishState(String publishState) {
        this.publishState = publishState;
    }

    public void setSalesPrice(Double salesPrice) {
        this.salesPrice = salesPrice;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public void setSectionPictureList(List<SectionPicture> sectionPictureList) {
        this.sectionPictureList = sectionPictureList;
    }

    public void setSubProvinceName(String subProvinceName) {
        this.subProvinceName = subProvinceName;
    }

    public void setSummerCloseTime(String summerCloseTime) {
        this.summerCloseTime = summerCloseTime;
    }

    public void setSummerEndDate(Long summerEndDate) {
        this.summerEndDate = summerEndDate;
    }

    public void setSummerOpenTime(String summerOpenTime) {
        this.summerOpenTime = summerOpenTime;
    }

    public void setSummerSaleCloseTime(String summerSaleCloseTime) {
        this.summerSaleCloseTime = summerSaleCloseTime;
    }

    public void setSummerStartDate(Long summerStartDate) {
        this.summerStartDate = summerStartDate;
    }

    public void setTicketPrice(Double ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    public void setWebURL(String webURL) {
        this.webURL = webURL;
    }

    public void setWinterCloseTime(String winterCloseTime) {
        this.winterCloseTime = winterCloseTime;
    }

    public void setWinterEndDate(Long winterEndDate) {
        this.winterEndDate = winterEndDate;
    }

    public void setWinterOpenTime(String winterOpenTime) {
        this.winterOpenTime = winterOpenTime;
    }

    public void setWinterSaleCloseTime(String winterSaleCloseTime) {
        this.winterSaleCloseTime = winterSaleCloseTime;
    }

    public void setWinterStartDate(Long winterStartDate) {
        this.winterStartDate = winterStartDate;
    }
}
