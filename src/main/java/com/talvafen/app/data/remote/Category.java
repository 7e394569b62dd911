/*
 * Holds one category record parsed from or written to JSON with Gson. imageSource and selected
 * have no annotation, and Gson still maps them under their own field names. Equality and hashing
 * use categoryNo alone, so sets and list lookups treat two records with the same number as one
 * item. A static list, categories, is shared by all code that uses the class.
 */
package com.talvafen.app.data.remote;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

public class Category {

    @SerializedName("binText")
    private String binText;

    @SerializedName("body")
    private String body;

    @SerializedName("btnUrl")
    private String btnURL;

    @SerializedName("categoryName")
    private String categoryName;

    @SerializedName("categoryNo")
    private Integer categoryNo;

    @SerializedName("categoryType")
    private String categoryType;

    /**
     * A primitive int, so it is 0 whenever the JSON leaves it out.
     */
    private int imageSource;

    @SerializedName("picUrl")
    private String imageURL;

    @SerializedName("orderNo")
    private Integer orderNo;

    @SerializedName("title")
    private String title;

    /**
     * Static, so Gson skips it when reading or writing; it holds null until some caller assigns
     * it.
     */
    public static List<Category> categories;

    /**
     * Returns null for null input. Gson then returns null for an empty string and throws
     * JsonSyntaxException for malformed JSON.
     */
    public static Category fromJSONString(String jsonString) {

        if (jsonString == null) {
            return null;
        }

        Type type = new TypeToken<Category>() {}.getType();
        Category category = new Gson().fromJson(jsonString, type);

        return category;
    }

    /**
     * Starts as false. Because the class has a no-arg constructor, Gson calls it and keeps this
     * default when the JSON has no "selected" key.
     */
    private Boolean selected = false;

    public Category() {
    }

    public String getBinText() {
        return binText;
    }

    public String getBody() {
        return body;
    }

    public String getBtnURL() {
        return btnURL;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public Integer getCategoryNo() {
        return categoryNo;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public int getImageSource() {
        return imageSource;
    }

    public String getImageURL() {
        return imageURL;
    }

    public Integer getOrderNo() {
        return orderNo;
    }

    public String getTitle() {
        return title;
    }

    public Boolean isSelected() {
        return selected;
    }

    public void setBinText(String binText) {
        this.binText = binText;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setBtnURL(String btnURL) {
        this.btnURL = btnURL;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryNo(Integer categoryNo) {
        this.categoryNo = categoryNo;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public void setImageSource(int imageSource) {
        this.imageSource = imageSource;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void setOrderNo(Integer orderNo) {
        this.orderNo = orderNo;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String toJSONString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Category category = (Category) o;
        return Objects.equals(categoryNo, category.categoryNo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(categoryNo);
    }
}
