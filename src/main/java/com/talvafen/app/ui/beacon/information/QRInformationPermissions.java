/*
 * Runs the runtime-permission steps for location and BLUETOOTH_SCAN on behalf of
 * QRInformationActivity. Each request method continues the flow at once, goes through the
 * activity's rationale hook, or asks the system under its own request code. handlePermissionResult
 * maps the system's answer back to the next step, a settings dialog or an error message. The
 * rationale callbacks hold the activity only weakly.
 */
package com.talvafen.app.ui.beacon.information;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class QRInformationPermissions {

    /**
     * The request codes must stay distinct from each other and match the cases in
     * handlePermissionResult: 4 is Bluetooth and 5 is location.
     */
    private static final int REQUEST_BLUETOOTH = 4;

    private static final int REQUEST_LOCATION_PERMISSION = 5;

    /**
     * Fine and coarse location are requested together. requestLocation later accepts either of
     * them.
     */
    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    private static final String[] BLUETOOTH_PERMISSIONS = {
            Manifest.permission.BLUETOOTH_SCAN
    };

    static void requestLocationPermission(QRInformationActivity activity) {
        // When PermissionUtils.hasSelfPermissions holds for the array, location is requested straight
        // away. When shouldShowRequestPermissionRationale holds, the rationale hook runs. Otherwise the system is asked under code 5.
        if (PermissionUtils.hasSelfPermissions(activity, LOCATION_PERMISSIONS)) {
            activity.requestLocation();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, LOCATION_PERMISSIONS)) {
            activity.showLocationRationale(new LocationRationaleCallback(activity));
        } else {
            ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, REQUEST_LOCATION_PERMISSION);
        }
    }

    static void requestBluetoothPermission(QRInformationActivity activity) {
        // Same three-way choice as for location, ending in startBeaconScan, the rationale hook, or
        // a request under code 4.
        if (PermissionUtils.hasSelfPermissions(activity, BLUETOOTH_PERMISSIONS)) {
            activity.startBeaconScan();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, BLUETOOTH_PERMISSIONS)) {
            activity.showBluetoothRationale(new BluetoothRationaleCallback(activity));
        } else {
            ActivityCompat.requestPermissions(activity, BLUETOOTH_PERMISSIONS, REQUEST_BLUETOOTH);
        }
    }

    static void handlePermissionResult(QRInformationActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_LOCATION_PERMISSION:
                // On a grant, the flow resumes where it stopped. On a refusal, the rationale check
                // decides between the settings dialog and a plain error message.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.requestLocation();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, LOCATION_PERMISSIONS)) {
                        activity.showLocationSettingsDialog();
                    } else {
                        activity.showLocationPermissionError();
                    }
                }
                break;
            case REQUEST_BLUETOOTH:
                // After BLUETOOTH_SCAN is granted, scanning starts with its beacon timer. A
                // refusal leaves the screen open without scanning.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.startBeaconScan();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, BLUETOOTH_PERMISSIONS)) {
                        activity.showBluetoothSettingsDialog();
                    } else {
                        activity.showBluetoothScanPermissionError();
                    }
                }
                // Any other request code falls through and does nothing.
                break;
        }
    }

    /**
     * Holds the activity weakly, so a pending callback does not keep a finished activity alive. If
     * the activity is gone, nothing is requested.
     */
    private static final class LocationRationaleCallback implements PermissionRequest {
        private final WeakReference<QRInformationActivity> activityRef;

        private LocationRationaleCallback(QRInformationActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            QRInformationActivity activity = activityRef.get();
            if (activity != null) {
                ActivityCompat.requestPermissions(
                        activity,
                        LOCATION_PERMISSIONS,
                        REQUEST_LOCATION_PERMISSION);
            }
        }

        @Override
        public void cancel() {
        }
    }

    /**
     * Same weak-reference pattern as the location callback, but for BLUETOOTH_SCAN under code 4.
     */
    private static final class BluetoothRationaleCallback implements PermissionRequest {
        private final WeakReference<QRInformationActivity> activityRef;

        private BluetoothRationaleCallback(QRInformationActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            QRInformationActivity activity = activityRef.get();
            if (activity == null) return;
            ActivityCompat.requestPermissions(activity, BLUETOOTH_PERMISSIONS, REQUEST_BLUETOOTH);
        }

        @Override
        public void cancel() {
        }
    }
}
