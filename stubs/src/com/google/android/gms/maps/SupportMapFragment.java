// Stand-in for com.google.android.gms.maps.SupportMapFragment (play-services-maps): a fragment with a plain,
// empty view; its GoogleMap draws nothing and records the camera and the markers.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new View(inflater.getContext());
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        // Calls back at once; Play services posts it later.
        callback.onMapReady(map);
    }
}
