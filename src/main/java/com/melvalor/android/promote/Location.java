/*
 * Holds a place given as coordinates, as a city and state code, or as a postal code. Each
 * constructor fills only its own fields and leaves the rest null, and bad values are logged but
 * kept.
 */
package com.melvalor.android.promote;

import com.melvalor.android.internal.util.Logger;
import com.melvalor.android.internal.util.StringUtil;

public class Location  {
	
	private final static String TAG = Location.class.getSimpleName();
	
    public String stateCode;
    public String city;
    public String postalCode;
    public Double latitude;
    public Double longitude;

    public Location(double lat, double lon) {
        // Bounds are inclusive, so 90 passes and 90.5 logs; NaN fails both comparisons and is
        // stored without a log entry.
        if (lat < -90 || lat > 90) {
        	IllegalArgumentException e = new IllegalArgumentException();
        	Logger.log(1000, TAG, e, "Location is invalid. Latitude should be from -90 to 90. Found: ", Double.toString(lat));
        }
        if (lon < -180 || lon > 180) {
        	IllegalArgumentException e = new IllegalArgumentException();
        	Logger.log(1000, TAG, e, "Location is invalid. Longitude should be from -180 to 180. Found: ", Double.toString(lon));
        }
    	// The primitives are boxed into the Double fields, which stay null under the other
    	// constructors.
    	latitude = lat;
    	longitude = lon;
    }

    /**
     * isValid treats whitespace-only strings as valid, so a city of a single space is accepted
     * without a log entry.
     */
    public Location(String aCity, String aStateCode) {
        if (!StringUtil.isValid(aCity)) {
        	IllegalArgumentException e = new IllegalArgumentException();
        	Logger.log(1000, TAG, e, "Location is invalid. City is null or empty. Set to a valid value to fix.");
        }
        city = aCity;
        if (!StringUtil.isValid(aStateCode)) {
        	IllegalArgumentException e = new IllegalArgumentException();
        	Logger.log(1000, TAG, e, "Location is invalid. State/Province Code is null or empty. Set to a valid value to fix.");
        }
    	stateCode = aStateCode;
    }

    public Location(String postalCode) {
        if (!StringUtil.isValid(postalCode)) {
        	IllegalArgumentException e = new IllegalArgumentException();
        	Logger.log(1000, TAG, e, "Location is invalid. Postal Code is null or empty. Set to a valid value to fix.");
        }
    	this.postalCode = postalCode;
    }
}
