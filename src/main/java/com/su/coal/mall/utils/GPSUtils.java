/*
 * Lazily created singleton that takes the newest last-known location across enabled providers and
 * reverse-geocodes it into an address. It returns the address's admin area, or an empty string.
 * Each getInstance call replaces the stored context, which getProvince and getLastLocation then
 * use.
 */
package com.su.coal.mall.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import java.util.List;
import java.util.Locale;

/**
 * Province of the device's last known location.
 */
public class GPSUtils {
    private static GPSUtils gpsUtils;
    private Context context;

    private GPSUtils() {
    }

    public static GPSUtils getInstance(Context context) {
        if (gpsUtils == null) {
            synchronized (GPSUtils.class) {
                if (gpsUtils == null) {
                    gpsUtils = new GPSUtils();
                }
            }
        }
        // The application context is stored instead of the caller's, so the singleton does not
        // hold on to an activity.
        gpsUtils.context = context.getApplicationContext();
        return gpsUtils;
    }

    /**
     * Province (admin area) of the newest last-known fix of any enabled provider, or "" when there
     * is no fix, no location permission or no geocoder.
     */
    public String getProvince() {
        Location location = getLastLocation();
        if (location == null || !Geocoder.isPresent()) {
            return "";
        }
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            // At most one result is requested and only the first is read; a missing admin area
            // falls through to "".
            if (addresses != null && addresses.size() > 0 && addresses.get(0).getAdminArea() != null) {
                return addresses.get(0).getAdminArea();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private Location getLastLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        try {
            // A fix replaces the best so far only when its timestamp is strictly newer, so a tie
            // keeps the provider listed first.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            // No location permission.
            return null;
        }
        return best;
    }
}
