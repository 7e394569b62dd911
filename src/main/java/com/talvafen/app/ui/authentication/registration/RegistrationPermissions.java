package com.talvafen.app.ui.authentication.registration;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionUtils;

final class RegistrationPermissions {

    private static final String[] PERMISSIONS = new String[] { android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA };

    private static final class RationaleCallback implements k.a.a {

        private final WeakReference<RegistrationActivity> activityRef;

        private RationaleCallback(RegistrationActivity activity){
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void a() {
            RegistrationActivity activity = activityRef.get();

            if (activity == null) {
                return;
            }

            ActivityCompat.requestPermissions(activity, PERMISSIONS, 6);
        }
    }

    static void requestCameraAndStorage(RegistrationActivity activity) {
        if (PermissionUtils.b(activity, PERMISSIONS)) {
            activity.openImagePicker();
        } else if (PermissionUtils.d(activity, PERMISSIONS)) {
            activity.onRequestCancelled(new RationaleCallback(activity));
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSIONS, 6);
        }
    }

    static void onRequestPermissionsResult(RegistrationActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 6:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.openImagePicker();
                } else if (!PermissionUtils.d(activity, PERMISSIONS)) {
                    activity.showPermissionSettingsDialog();
                } else {
                    activity.onSettingsResultIgnored();
                }
                break;
        }
    }
}
