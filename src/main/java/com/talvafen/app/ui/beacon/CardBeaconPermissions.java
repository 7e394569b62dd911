package com.talvafen.app.ui.beacon;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

final class CardBeaconPermissions {
  private static final String[] PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION","android.permission.ACCESS_COARSE_LOCATION"};

  private static final int REQUEST_CHECKLOCATION = 0;

  static void request(CardBeaconActivity target) {
    if (k.a.b.b(target, PERMISSIONS)) {
      target.checkLocationAndOpen();
    } else if (k.a.b.d(target, PERMISSIONS)) {
      target.showLocationRationale(new CardBeaconPermissions.PermissionRetry(target));
    } else {
      ActivityCompat.requestPermissions(target, PERMISSIONS, REQUEST_CHECKLOCATION);
    }
  }

  static void handleResult(CardBeaconActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CHECKLOCATION:
      if (k.a.b.e(grantResults)) {
        target.checkLocationAndOpen();
      } else if (!k.a.b.d(target, PERMISSIONS)) {
        target.showLocationNeverAskDialog();
      } else {
        target.showLocationPermissionError();
      }
      break;
      default:
      break;
    }
  }

  private static final class PermissionRetry implements k.a.a {
    private final WeakReference<CardBeaconActivity> weakTarget;

    private PermissionRetry(CardBeaconActivity target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void a() {
      CardBeaconActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSIONS, REQUEST_CHECKLOCATION);
    }
  }
}
