/*
 * Controls access to the photo picker through the storage-read and camera permissions.
 * requestPhotoPermissions opens the picker at once when both are held, asks the activity for a
 * rationale when Android suggests one, and otherwise issues a system request with code 1. The
 * activity forwards the system result to onRequestPermissionsResult, which opens the picker on a
 * full grant or otherwise picks between the settings dialog and onPermissionDenied.
 */
package com.talvafen.app.ui.payment.step.first;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

final class FirstCheckoutPermissions {

    /**
     * Both are requested together; verifyPermissions fails if either result is denied.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    static void requestPhotoPermissions(FirstCheckoutActivity context) {
        if (PermissionUtils.hasSelfPermissions(context, PERMISSIONS)) {
            context.openImagePicker();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(context, PERMISSIONS)) {
            context.showPermissionRationale(new PermissionRetryCallback(context));
        } else {
            ActivityCompat.requestPermissions(context, PERMISSIONS, 1);
        }
    }

    static void onRequestPermissionsResult(FirstCheckoutActivity context, int requestCode, int[] grantResults) {
        // Request codes other than 1 are ignored.
        switch (requestCode) {
            case 1: {
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    context.openImagePicker();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(context, PERMISSIONS)) {
                    context.showSettingsDialog();
                } else
                    context.onPermissionDenied();
            }
        }
    }

    private static final class PermissionRetryCallback implements PermissionRequest {
        /**
         * Held weakly so a pending rationale does not keep a destroyed activity alive; proceed
         * then returns without asking.
         */
        private final WeakReference<FirstCheckoutActivity> activityRef;

        private PermissionRetryCallback(FirstCheckoutActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            FirstCheckoutActivity activity = activityRef.get();
            if (activity == null) return;
            ActivityCompat.requestPermissions(activity, PERMISSIONS, 1);
        }

        @Override
        public void cancel() {
        }
    }

}
