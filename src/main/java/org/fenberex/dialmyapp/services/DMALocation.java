package org.fenberex.dialmyapp.services;

import android.location.Location;

/**
 * Posted on the default EventBus with the device location a profile page asked for.
 */
public class DMALocation {
    private final Location location;

    public DMALocation(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }
}
