// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (play-services-location): instead of
// Google Play services' fused provider, the framework's LocationManager gives the GPS and network fixes.
// Without a location permission nothing is asked of the framework and the task fails, as Play services does.
package com.google.android.gms.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

public class FusedLocationProviderClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final Context context;
    private final LocationManager manager;

    FusedLocationProviderClient(Context context) {
        this.context = context;
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private boolean permitted() {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** The newest last known fix of the enabled providers, or null when there is none. */
    public Task<Location> getLastLocation() {
        if (!permitted()) return new Task<>(null, new SecurityException("no location permission"));
        Location last = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (last == null || location.getElapsedRealtimeNanos() > last.getElapsedRealtimeNanos())) {
                last = location;
            }
        }
        return new Task<>(last, null);
    }

    /** Replaces an earlier request of the same callback. */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        if (!permitted()) return new Task<>(null, new SecurityException("no location permission"));
        callback.listener = location -> callback.onLocationResult(new LocationResult(location));
        for (String provider : PROVIDERS) {
            if (manager.isProviderEnabled(provider)) {
                // Only the interval reaches the framework, with no minimum distance; priority and
                // fastest interval are ignored, unlike Play services, which uses them.
                manager.requestLocationUpdates(provider, request.getInterval(), 0f, callback.listener, looper);
            }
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
