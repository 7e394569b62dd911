/*
 * Models a user account exchanged with the server as JSON through Gson, with field names mapped to
 * the server's keys by SerializedName. fromJSONString and toJSONString both use a default Gson
 * instance, so a user written by one can be read back by the other under the same keys. The
 * no-argument constructor gives every new or deserialized user a Sale built with -1 before any
 * JSON values are applied. getFullName combines the two name fields, and RegistrationRequest
 * copies most of these fields when it builds a sign-up request.
 */
package com.talvafen.app.data.remote;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Kullanıcı bilgilerini tutan model
 */

public class User {
    /**
     * Held as a boxed Long, so an absent value stays null rather than zero; with no
     * SerializedName, its JSON key is the field name itself.
     */
    private Long birthDate;
    @SerializedName("identityNo")
    private String citizenshipId;
    @SerializedName("city")
    private String city;
    @SerializedName("country")
    private String country;
    private Delivery delivery;
    private String email;
    @SerializedName("name")
    private String firstName;
    @SerializedName("imageUrlFull")
    private String fullImageUrl;
    @SerializedName("gender")
    private GenderType genderType;
    @SerializedName("personId")
    private String id;
    private String imagePath;
    @SerializedName("imageUrl")
    private String imageURL;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("phone")
    private String phoneNumber;
    /**
     * The default Gson used in this class does not filter on Expose, so this field is read and
     * written like the unannotated ones.
     */
    @Expose
    private Sale sale;

    @SerializedName("sellableItems")
    private List<SellableItem> sellableItemList;

    private String title;
    private String userGroupId;

    /**
     * Gson calls this constructor when deserializing, so the Sale set here remains unless the JSON
     * carries a sale value.
     */
    public User() {
        setSale(new Sale(-1));
    }

    /**
     * Returns null for null input, and Gson throws JsonSyntaxException on malformed JSON. The
     * TypeToken hands Gson the concrete target type.
     */
    public static User fromJSONString(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        Type userType = new TypeToken<User>() {
        }.getType();
        return new Gson().fromJson(jsonString, userType);
    }

    public Long getBirthDate() {
        return birthDate;
    }

    public String getCitizenshipId() {
        return citizenshipId;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public Delivery getDelivery() {
        return delivery;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFullImageUrl() {
        return fullImageUrl;
    }

    /**
     * Builds the name from whichever parts exist: "Ada" and "Lovelace" give "Ada Lovelace", only
     * "Ada" gives "Ada", only "Lovelace" gives "Lovelace", and with both null the result is null.
     */
    public String getFullName() {

        String fullName = null;

        if (firstName != null) {
            fullName = firstName;
        }

        // This branch is reached only with fullName already set to firstName, so the append never
        // runs on null.
        if (firstName != null && lastName != null) {
            fullName += " " + lastName;
        } else if (firstName == null) {
            fullName = lastName;
        }

        return fullName;
    }

    public GenderType getGenderType() {
        return genderType;
    }

    public String getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Sale getSale() {
        return sale;
    }

    public List<SellableItem> getSellableItemList() {
        return sellableItemList;
    }

    public String getTitle() {
        return title;
    }

    public String getUserGroupId() {
        return userGroupId;
    }

    public void setBirthDate(Long birthDate) {
        this.birthDate = birthDate;
    }

    public void setCitizenshipId(String citizenshipId) {
        this.citizenshipId = citizenshipId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDelivery(Delivery delivery) {
        this.delivery = delivery;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGenderType(GenderType genderType) {
        this.genderType = genderType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSale(Sale sale) {
        this.sale = sale;
    }

    public void setSellableItemList(List<SellableItem> sellableItemList) {
        this.sellableItemList = sellableItemList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }

    /**
     * Default Gson leaves null fields out of the output, so unset fields produce no keys.
     */
    public String toJSONString() {
        Gson gson = new Gson();
        return gson.toJson(User.this);
    }

    /**
     * Lists only identity, name, contact and group fields; birth date, citizenship id, images,
     * delivery, sale and sellable items are left out.
     */
    @Override
    public String toString() {
        return "User{" +
                "id='" + id + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", country='" + country + '\'' +
                ", city='" + city + '\'' +
                ", genderType=" + genderType +
                ", email='" + email + '\'' +
                ", title='" + title + '\'' +
                ", userGroupId='" + userGroupId + '\'' +
                '}';
    }
}
