// Stand-in for com.google.android.gms.location.LocationAvailability (play-services-location): only the type;
// the stand-in client reports no availability changes.
package com.google.android.gms.location;

public final class LocationAvailability {
    private LocationAvailability() {
    }
}
