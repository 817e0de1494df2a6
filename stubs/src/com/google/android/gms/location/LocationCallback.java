// Stand-in for com.google.android.gms.location.LocationCallback (play-services-location). It keeps the
// framework listener that FusedLocationProviderClient registered for it.
package com.google.android.gms.location;

import android.location.LocationListener;

public abstract class LocationCallback {
    LocationListener listener;

    public void onLocationResult(LocationResult result) {
    }

    public void onLocationAvailability(LocationAvailability availability) {
    }
}
