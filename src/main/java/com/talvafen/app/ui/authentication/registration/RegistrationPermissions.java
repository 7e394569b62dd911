/*
 * Gates the image picker behind the storage and camera runtime permissions.
 * requestCameraAndStorage opens the picker at once when both are held, gives the activity a
 * rationale callback when Android wants an explanation shown, and otherwise requests them. The
 * activity must forward its permission result to onRequestPermissionsResult, which matches the
 * same request code and then opens the picker, shows a settings dialog or reports the refusal.
 */
package com.talvafen.app.ui.authentication.registration;

import permissions.dispatcher.PermissionRequest;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionUtils;

final class RegistrationPermissions {

    /**
     * Both permissions are always requested and checked together; hasSelfPermissions needs every
     * one granted.
     */
    private static final String[] PERMISSIONS = new String[] { android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA };

    private static final class RationaleCallback implements PermissionRequest {

        /**
         * A weak reference keeps a pending rationale callback from holding a finished activity in
         * memory; proceed does nothing once it is cleared.
         */
        private final WeakReference<RegistrationActivity> activityRef;

        private RationaleCallback(RegistrationActivity activity){
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            RegistrationActivity activity = activityRef.get();

            if (activity == null) {
                return;
            }

            ActivityCompat.requestPermissions(activity, PERMISSIONS, 6);
        }

        /**
         * Declining the rationale requests nothing and calls nothing back.
         */
        @Override
        public void cancel() {
        }
    }

    static void requestCameraAndStorage(RegistrationActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSIONS)) {
            activity.openImagePicker();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSIONS)) {
            activity.onRequestCancelled(new RationaleCallback(activity));
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSIONS, 6);
        }
    }

    static void onRequestPermissionsResult(RegistrationActivity activity, int requestCode, int[] grantResults) {
        // Only request code 6, the one both request calls use, is handled; any other code falls
        // through untouched.
        switch (requestCode) {
            case 6:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.openImagePicker();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSIONS)) {
                    activity.showPermissionSettingsDialog();
                } else {
                    activity.onCameraAndStorageNever();
                }
                break;
        }
    }
}
