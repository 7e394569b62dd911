/*
 * The buyer's delivery choice from the third checkout step, kept inside the stored User. The price
 * is null for delivery to the mobile app and reads as zero.
 */
package com.talvafen.app.data.remote;

public class Delivery {

    private String firstName;
    private String surname;
    private String email;
    private String phone;
    private String address;
    private String city;
    private Double price;
    private ShippingType shippingType;

    public Delivery(String firstName, String surname, String email, String phone, String address, String city, Double price, ShippingType shippingType) {
        this.firstName = firstName;
        this.surname = surname;
        this.email = email;
        this.phone = phone;
        this.address = address;
        this.city = city;
        this.price = price;
        this.shippingType = shippingType;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getSurname() {
        return surname;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public double getPrice() {
        return price == null ? 0 : price;
    }

    public ShippingType getShippingType() {
        return shippingType;
    }
}
