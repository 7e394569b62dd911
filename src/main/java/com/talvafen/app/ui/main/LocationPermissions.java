/*
 * Works out how MainActivity gets the fine and coarse location permissions, and sends the outcome
 * back to it. requestLocationPermissions starts updates at once when the permissions are held. It
 * goes through a PermissionRetryAction when the platform advises a rationale, and otherwise asks
 * directly with request code 2. The activity's onRequestPermissionsResult passes every result to
 * handlePermissionResult, which acts only on that same code.
 */
package com.talvafen.app.ui.main;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class LocationPermissions {

    private static final String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    static void requestLocationPermissions(MainActivity activity) {
        // PermissionsDispatcher's hasSelfPermissions is true only when every listed permission is
        // granted.
        if (PermissionUtils.hasSelfPermissions(activity, LOCATION_PERMISSIONS)) {
            activity.startLocationUpdates();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, LOCATION_PERMISSIONS)) {
            activity.runPermissionAction(new PermissionRetryAction(activity));
        } else {
            ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, 2);
        }
    }

    static void handlePermissionResult(MainActivity activity, int requestCode, int[] grantResults) {
        // Results with any other request code are ignored, so this 2 must match the code used when
        // asking.
        if (requestCode == 2) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.startLocationUpdates();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, LOCATION_PERMISSIONS)) {
                activity.showPermissionSettingsDialog();
            } else {
                activity.showLocationPermissionError();
            }
        }
    }

    private static final class PermissionRetryAction implements PermissionRequest {
        /**
         * The weak reference keeps a pending action from holding the activity alive, and proceed
         * does nothing once the activity is gone.
         */
        private final WeakReference<MainActivity> activityRef;

        private PermissionRetryAction(MainActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            MainActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, 2);
        }

        @Override
        public void cancel() {
        }
    }
}
