// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (play-services-location): instead of
// Google Play services' fused provider, the framework's LocationManager gives the GPS and network fixes.
// A missing location permission fails the task, as Play services does, instead of throwing.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

public class FusedLocationProviderClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final LocationManager manager;

    FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest last known fix of the enabled providers, or null when there is none. */
    public Task<Location> getLastLocation() {
        Location last = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getElapsedRealtimeNanos() > last.getElapsedRealtimeNanos())) {
                    last = location;
                }
            }
        } catch (SecurityException e) {
            return new Task<>(null, e);
        }
        return new Task<>(last, null);
    }

    /** Replaces an earlier request of the same callback. */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        callback.listener = location -> callback.onLocationResult(new LocationResult(location));
        try {
            for (String provider : PROVIDERS) {
                if (manager.isProviderEnabled(provider)) {
                    manager.requestLocationUpdates(provider, request.getInterval(), 0f, callback.listener, looper);
                }
            }
        } catch (SecurityException e) {
            removeLocationUpdates(callback);
            return new Task<>(null, e);
        }
        return new Task<>(null, null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        if (callback.listener != null) {
            manager.removeUpdates(callback.listener);
            callback.listener = null;
        }
        return new Task<>(null, null);
    }
}
