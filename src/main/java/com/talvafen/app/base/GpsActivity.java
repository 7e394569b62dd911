/*
 * Activity base with two location helpers that each hand the user over to a system settings
 * screen.
 */
package com.talvafen.app.base;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.talvafen.app.R;

public abstract class GpsActivity extends BaseActivity {

    public void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package-scheme URI with this app's own package name picks which app's details screen
        // opens.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * Offers a shortcut to the system location settings on the positive button, while the negative
     * button only dismisses the dialog.
     */
    public void showGpsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppTheme_AlertStyle);
        builder.setMessage(R.string.error_no_gps_provider);
        builder.setPositiveButton(R.string.settings, (dialog, which) -> {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent);
        });
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }
}
