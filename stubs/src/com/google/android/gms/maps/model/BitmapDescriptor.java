// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (play-services-maps): the image's resource id
// (getResourceId is the stand-in's own, for tests to read it).
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
