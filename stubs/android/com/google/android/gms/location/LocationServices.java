/*
 * Stand-in for Google Play services location (no registry serves a host for it here): hands out
 * the device's fused location provider, which FusedLocationProviderClient feeds from Android's
 * LocationManager.
 */
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
