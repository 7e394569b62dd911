/*
 * Drives the location permission request for CardBeaconActivity. request either continues at once
 * when both fine and coarse location are already held, goes through a rationale retry, or asks the
 * system. handleResult turns the system's answer into one of three activity callbacks. Both paths
 * share request code 0.
 */
package com.talvafen.app.ui.beacon;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

final class CardBeaconPermissions {
  private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

  private static final int REQUEST_CHECKLOCATION = 0;

  static void request(CardBeaconActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSIONS)) {
      target.checkLocationAndOpen();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSIONS)) {
      target.showLocationRationale(new PermissionRetry(target));
    } else {
      ActivityCompat.requestPermissions(target, PERMISSIONS, REQUEST_CHECKLOCATION);
    }
  }

  /**
   * A denial after which rationale is no longer wanted means the user chose not to be asked again,
   * so the settings dialog is shown; any other denial only shows an error toast.
   */
  static void handleResult(CardBeaconActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CHECKLOCATION:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.checkLocationAndOpen();
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSIONS)) {
        target.showLocationNeverAskDialog();
      } else {
        target.showLocationPermissionError();
      }
      break;
      default:
      break;
    }
  }

  /**
   * Holds the activity weakly so a pending retry does not keep a destroyed activity alive; proceed
   * does nothing after collection.
   */
  private static final class PermissionRetry implements PermissionRequest {
    private final WeakReference<CardBeaconActivity> weakTarget;

    private PermissionRetry(CardBeaconActivity target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      CardBeaconActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSIONS, REQUEST_CHECKLOCATION);
    }

    @Override
    public void cancel() {
    }
  }
}
