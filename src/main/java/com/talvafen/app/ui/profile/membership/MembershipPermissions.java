/*
 * Takes a tap on the profile photo to the image picker through the runtime permission flow. The
 * system's answer comes back through the activity's onRequestPermissionsResult into
 * onPermissionResult.
 */
package com.talvafen.app.ui.profile.membership;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

final class MembershipPermissions {

    /**
     * The same array serves every check and request, so storage and camera are always asked for
     * together.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    private static final int RC_READ_WRITE = 0x03;

    /**
     * Opens the image picker if the permissions are held, otherwise requests them
     *
     * @param activity {@link MembershipInformationActivity}
     */
    static void requestStoragePermissions(MembershipInformationActivity activity) {
        // A passing hasSelfPermissions check opens the picker directly. A passing rationale check goes through
        // the activity's rationale hook with a retry callback. Otherwise the system prompt is
        // raised with RC_READ_WRITE.
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSIONS)) {
            activity.openImagePicker();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSIONS)) {
            activity.showPermissionRationale(new PermissionRetryCallback(activity));
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSIONS, RC_READ_WRITE);
        }
    }

    /**
     * Handles the result of the permission request
     *
     * @param activity {@link MembershipInformationActivity}
     */
    static void onPermissionResult(MembershipInformationActivity activity, int requestCode, int[] grantResults) {
        // Answers under other request codes are ignored. After a refusal, failing the same rationale
        // check leads to the settings dialog, and passing it leads to onPermissionDenied.
        if (requestCode == RC_READ_WRITE) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.openImagePicker();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSIONS)) {
                activity.showPermissionDeniedDialog();
            } else {
                activity.onPermissionDenied();
            }
        }
    }

    /**
     * Holds the activity weakly, so a pending retry does not keep it alive; once the activity is
     * collected, the retry does nothing.
     */
    private static final class PermissionRetryCallback implements PermissionRequest {

        private final WeakReference<MembershipInformationActivity> activityRef;

        private PermissionRetryCallback(MembershipInformationActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            MembershipInformationActivity activity = activityRef.get();
            if (activity == null)
                return;
            ActivityCompat.requestPermissions(activity, PERMISSIONS, RC_READ_WRITE);
        }

        @Override
        public void cancel() {
        }
    }
}
