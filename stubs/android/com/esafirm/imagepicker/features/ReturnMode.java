/*
 * Stand-in for the esafirm image picker (no registry serves it): what the picker returns.
 */
package com.esafirm.imagepicker.features;

public enum ReturnMode {
    NONE, ALL, CAMERA_ONLY, GALLERY_ONLY
}
