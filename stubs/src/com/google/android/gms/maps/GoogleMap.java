// Stand-in for com.google.android.gms.maps.GoogleMap (play-services-maps): draws nothing; it records the
// camera position and the markers (getMarkers is the stand-in's own, for tests to read them).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    private final List<MarkerOptions> markers = new ArrayList<>();
    private CameraPosition cameraPosition;

    GoogleMap() {
    }

    public void clear() {
        markers.clear();
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.position;
    }

    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }

    /** Null until the camera is first moved. */
    public CameraPosition getCameraPosition() {
        // Play services always returns a position here.
        return cameraPosition;
    }

    public List<MarkerOptions> getMarkers() {
        return markers;
    }
}
