package org.fenberex.dialmyapp.ui;

import android.content.Context;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public class MapsInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    private final Context context;

    public MapsInfoWindowAdapter(final Context context) {
        this.context = context;
    }

    /**
     * Null keeps the map's default info window frame.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    /**
     * Null shows the marker's own title and snippet.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

}
