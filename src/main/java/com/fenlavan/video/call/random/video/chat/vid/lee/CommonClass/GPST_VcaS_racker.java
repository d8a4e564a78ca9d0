/*
 * Finds the device's position each time getLocation runs. It checks two location providers and
 * tries the second one first, falling back to the first only when no location was found; for
 * whichever it uses, it asks for permissions and registers for updates. The result is cached in
 * lastLocation and copied into latitude and longitude, which the getters return. The constructor
 * runs getLocation at once, and the LocationListener callbacks do nothing, so the cached values
 * change only when getLocation runs again; stopLocationUpdates unregisters the listener.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.AsyncPlayer;

public final class GPST_VcaS_racker extends Service implements LocationListener {

    private final Context context;
    public LocationManager location_VcaS_Manager;
    public Location lastLocation;
    public boolean secondProviderEnabled = false;
    public boolean firstProviderEnabled = false;
    public boolean canGetLocation = false;
    public double latitude;
    public double longitude;
    private static final long MIN_DISTANCE = 10; // 10 meters
    /**
     * This is 60000 ms, so updates are requested at most about once a minute, together with the
     * MIN_DISTANCE threshold.
     */
    private static final long MIN_TIME = 60000;

    public GPST_VcaS_racker(Context context) {
        this.context = context;
        getLocation();
    }


    /**
     * Prefers the cached Location. With none, it returns the last stored longitude, which is 0.0
     * if no fix was ever read.
     */
    public double getLongitude() {
        if (lastLocation != null) {
            longitude = lastLocation.getLongitude();
        }
        return longitude;
    }

    /**
     * Becomes true once getLocation has seen either provider enabled, which does not mean a fix
     * was obtained.
     */
    public boolean isTracking() {
        return this.canGetLocation;
    }

    public double getLatitude() {
        if (lastLocation != null) {
            latitude = lastLocation.getLatitude();
        }
        return latitude;
    }

    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onProviderDisabled(String p) {

    }

    public void stopLocationUpdates() {
        // The manager is null only if getLocation threw before storing it. Otherwise this removes
        // every update registration for this listener.
        if (location_VcaS_Manager != null)
            location_VcaS_Manager.removeUpdates(this);
    }

    @Override
    public void onProviderEnabled(String p) {

    }

    @Override
    public void onStatusChanged(String p, int s, Bundle b) {

    }

    @Override
    public IBinder onBind(Intent p) {
        return null;
    }

    public Location getLocation() {
        try {
            location_VcaS_Manager = (LocationManager) context.getSystemService(AsyncPlayer.decodeString(""));

            firstProviderEnabled = location_VcaS_Manager.isProviderEnabled(AsyncPlayer.decodeString(""));

            // res and secondProviderEnabled hold the same value, and either enabled provider sets
            // canGetLocation to true.
            final boolean res = secondProviderEnabled = location_VcaS_Manager.isProviderEnabled(AsyncPlayer.decodeString(""));

            if (firstProviderEnabled || res) {
                canGetLocation = true;
                if (secondProviderEnabled) {

                    // ask for the location permissions when neither of them is granted
                    if (ContextCompat.checkSelfPermission(context, AsyncPlayer.decodeString("")) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, AsyncPlayer.decodeString("")) != PackageManager.PERMISSION_GRANTED) {
                        // The cast needs context to be an Activity, or the ClassCastException goes
                        // to the catch below. The request is asynchronous, so the next call runs
                        // before the user answers.
                        ActivityCompat.requestPermissions((Activity) context, new String[]{AsyncPlayer.decodeString(""), AsyncPlayer.decodeString("")}, 101);
                    }
                    // If permission is not granted, this call throws a SecurityException, which is
                    // caught below and leaves lastLocation as it was.
                    location_VcaS_Manager.requestLocationUpdates(AsyncPlayer.decodeString(""), MIN_TIME, MIN_DISTANCE, this);

                    if (location_VcaS_Manager != null) {
                        lastLocation = location_VcaS_Manager.getLastKnownLocation(AsyncPlayer.decodeString(""));

                        if (lastLocation != null) {
                            latitude = lastLocation.getLatitude();
                            longitude = lastLocation.getLongitude();
                        }
                    }
                }

                if (firstProviderEnabled) {
                    // The first provider serves only as a fallback and is skipped when the second
                    // provider already gave a last known location.
                    if (lastLocation == null) {
                        if (ContextCompat.checkSelfPermission(context, AsyncPlayer.decodeString("")) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, AsyncPlayer.decodeString("")) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions((Activity) context, new String[]{AsyncPlayer.decodeString(""), AsyncPlayer.decodeString("")}, 101);
                        }
                        location_VcaS_Manager.requestLocationUpdates(AsyncPlayer.decodeString(""), MIN_TIME, MIN_DISTANCE, this);

                        if (location_VcaS_Manager != null) {
                            lastLocation = location_VcaS_Manager.getLastKnownLocation(AsyncPlayer.decodeString(""));

                            if (lastLocation != null) {
                                latitude = lastLocation.getLatitude();
                                longitude = lastLocation.getLongitude();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A failure is only printed, and the method then returns whatever lastLocation held,
            // possibly null.
            e.printStackTrace();
        }
        return lastLocation;
    }
}
