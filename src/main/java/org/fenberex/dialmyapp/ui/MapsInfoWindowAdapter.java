package org.fenberex.dialmyapp.ui;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;

public class MapsInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    private final Context context;

    public MapsInfoWindowAdapter(final Context context) {
        this.context = context;
    }


}
