/*
 * Stand-in for the esafirm image picker (no registry serves it): a picked image as a readable file.
 */
package com.esafirm.imagepicker.model;

public class Image {

    private final String path;

    public Image(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
