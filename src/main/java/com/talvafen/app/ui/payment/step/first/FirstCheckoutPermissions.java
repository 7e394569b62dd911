package com.talvafen.app.ui.payment.step.first;

import android.Manifest;

import androidx.core.app.a;

import java.lang.ref.WeakReference;

final class FirstCheckoutPermissions {

    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    static void requestPhotoPermissions(FirstCheckoutActivity context) {
        if (k.a.b.b(context, PERMISSIONS)) {
            context.openImagePicker();
        } else if (k.a.b.d(context, PERMISSIONS)) {
            context.showPermissionRationale(new PermissionRetryCallback(context));
        } else {
            a.l(context, PERMISSIONS, 1);
        }
    }

    static void onRequestPermissionsResult(FirstCheckoutActivity context, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 1: {
                if (k.a.b.e(grantResults)) {
                    context.openImagePicker();
                } else if (!k.a.b.d(context, PERMISSIONS)) {
                    context.showSettingsDialog();
                } else
                    context.onPermissionDenied();
            }
        }
    }

    private static final class PermissionRetryCallback implements k.a.a {
        private final WeakReference<FirstCheckoutActivity> activityRef;

        private PermissionRetryCallback(FirstCheckoutActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void a() {
            FirstCheckoutActivity activity = activityRef.get();
            if (activity == null) return;
            a.l(activity, PERMISSIONS, 1);
        }
    }

}
