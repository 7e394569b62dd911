/*
 * Holds one document record for Gson: an image and an imagePath, two reference strings, a title, a
 * person id and a dist id, each under a JSON key of the same name.
 */
package com.talvafen.app.data.remote;

import com.google.gson.annotations.SerializedName;

public class DocumentData {

    @SerializedName("distId")
    private String distId;

    @SerializedName("documentDataTitle")
    private String documentDataTitle;

    /**
     * image and imagePath are separate keys and separate fields, so setting one leaves the other
     * unchanged.
     */
    @SerializedName("image")
    private String image;

    @SerializedName("personId")
    private String personId;

    @SerializedName("ref1")
    private String ref1;

    @SerializedName("ref2")
    private String ref2;

    @SerializedName("imagePath")
    private String imagePath;

    /**
     * The no-arg constructor lets Gson create instances; every field starts as null.
     */
    public DocumentData() {
    }

    public String getDistId() {
        return distId;
    }

    public String getDocumentDataTitle() {
        return documentDataTitle;
    }

    public String getImage() {
        return image;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getPersonId() {
        return personId;
    }

    public String getRef1() {
        return ref1;
    }

    public String getRef2() {
        return ref2;
    }

    public void setDistId(String distId) {
        this.distId = distId;
    }

    public void setDocumentDataTitle(String documentDataTitle) {
        this.documentDataTitle = documentDataTitle;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setRef1(String ref1) {
        this.ref1 = ref1;
    }

    public void setRef2(String ref2) {
        this.ref2 = ref2;
    }

    /**
     * Sets only imagePath; every other field stays null until it is set.
     */
    public DocumentData(String imagePath) {
        this.imagePath = imagePath;
    }
}
