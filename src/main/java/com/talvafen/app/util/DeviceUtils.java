/*
 * Stateless device helpers: converting between dp and pixels from the screen density relative to
 * the 160 dpi baseline, and reporting whether Bluetooth and location are available.
 */
package com.talvafen.app.util;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;
import android.util.DisplayMetrics;

public class DeviceUtils {

    public static float dpToPx(float dp, Context context) {
        // With densityDpi 480 the density is 480 / 160 = 3, so 16 dp becomes 48 px.
        float density = context.getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT;
        return dp * density;
    }

    public static float pxToDp(float px, Context context) {
        float density = context.getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT;
        // This is the inverse of dpToPx: at density 3, 48 px gives 16 dp.
        return px / density;
    }

    public static Boolean isBluetoothEnabled() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // Null means the device has no Bluetooth adapter, which is distinct from false for an
        // adapter that is switched off.
        if (bluetoothAdapter == null) return null;
        else return bluetoothAdapter.isEnabled();
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // True when either the GPS or the network provider is on; a missing LocationManager gives
        // false.
        return locationManager != null && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
