/*
 * An uploaded photo: the server-relative URL under which the server keeps it.
 */
package com.talvafen.app.data.remote;

import com.google.gson.annotations.SerializedName;

public class Photo {

    @SerializedName("imageUrl")
    private String imageURL;

    public String getImageURL() {
        return imageURL;
    }
}
