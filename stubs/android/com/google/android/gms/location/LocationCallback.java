/*
 * Stand-in for Google Play services location: receives the fused provider's results.
 */
package com.google.android.gms.location;

public abstract class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }
}
