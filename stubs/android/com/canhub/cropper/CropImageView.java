/*
 * Stand-in for the crop screen API that the app calls: the result of a crop, the cropped file or
 * the error.
 */
package com.canhub.cropper;

import android.content.Context;

import java.io.Serializable;

public class CropImageView {

    public static class CropResult implements Serializable {

        private final String uriFilePath;
        private final Exception error;

        CropResult(String uriFilePath, Exception error) {
            this.uriFilePath = uriFilePath;
            this.error = error;
        }

        public String getUriFilePath(Context context, boolean uniqueName) {
            return uriFilePath;
        }

        public Exception getError() {
            return error;
        }
    }
}
