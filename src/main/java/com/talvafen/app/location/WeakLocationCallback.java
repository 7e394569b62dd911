/*
 * The location client holds a strong reference only to this wrapper, so the wrapped callback can
 * still be garbage collected. After that, results reach only the base class and are otherwise
 * dropped.
 */
package com.talvafen.app.location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.lang.ref.WeakReference;

/**
 * Forwards location results to a callback held only by a weak reference.
 */

public class WeakLocationCallback extends LocationCallback {

    private final WeakReference<LocationCallback> listenerRef;

    public WeakLocationCallback(LocationCallback callback) {
        listenerRef = new WeakReference<>(callback);
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        super.onLocationResult(locationResult);
        if (listenerRef.get() != null) listenerRef.get().onLocationResult(locationResult);
    }
}
