/*
 * Turns GPS fixes into app-wide broadcasts. The constructor takes a context and registers this
 * tracker for updates twice, once with the platform LocationManager and once with a fused location
 * client that gets a LocationUpdateCallback built around this tracker. It registers only when the
 * GPS provider is enabled and a location permission is granted. Each fix handed to
 * onLocationChanged is stored, copied into the shared static coordinates, and sent as an
 * "updateLocation" broadcast carrying latitude and longitude extras.
 */
package com.sydatra.service;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;

import location.LocationUpdateCallback;

public class GPSTracker extends Service implements LocationListener {
    public Context context;

    public Location lastLocation;
    /**
     * Static, so every instance shares them: they hold the coordinates of the last broadcast and
     * stay 0.0 until the first non-null fix.
     */
    public static double latitude = 0.0;
    public static double longitude = 0.0;

    /**
     * Distance threshold in metres: one metre of movement is enough to deliver an update.
     */
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 1;
    /**
     * Time threshold in milliseconds, so 6000 means at most one update every six seconds.
     */
    private static final long MIN_TIME_BW_UPDATES = 6000;

    public LocationManager locationManager;

    public String provider = "";

    public FusedLocationProviderClient locationClient;
    public LocationRequest locationRequest;
    public LocationUpdateCallback locationCallback;

    public GPSTracker(Context context) {
        this.context = context;
        try {
            locationManager = (LocationManager)
                    context.getSystemService(LOCATION_SERVICE);
            locationClient = new FusedLocationProviderClient(this.context);
            locationRequest = new LocationRequest();
            locationCallback = new LocationUpdateCallback(this);

            // If GPS is disabled, provider stays the empty string and the check below skips every
            // registration.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                provider = LocationManager.GPS_PROVIDER;
            }
            // Either fine or coarse permission is enough, because hasLocationPermissions accepts
            // either one.
            if (!provider.isEmpty() && hasLocationPermissions()) {
                // Both registrations use the same six-second and one-metre thresholds.
                locationManager.requestLocationUpdates(
                        provider,
                        MIN_TIME_BW_UPDATES,
                        MIN_DISTANCE_CHANGE_FOR_UPDATES, this);

                long interval = MIN_TIME_BW_UPDATES;
                locationRequest.setInterval(interval);
                locationRequest.setSmallestDisplacement(MIN_DISTANCE_CHANGE_FOR_UPDATES);
                if (locationClient != null) {
                    // Fixes are delivered on the main thread.
                    locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
                }
            }
        }catch (Exception e){
            // Any exception is only printed, so fields after the failing step stay null or at
            // their defaults.
            e.printStackTrace();
        }
    }



    @Override
    public final void onLocationChanged(Location location) {
        // A null location keeps the previous fix, and that previous fix is broadcast again.
        if(location != null){
            lastLocation = location;
        }
        try{
            sendLocationBroadcast();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public final void onProviderDisabled(String provider) {

    }

    @Override
    public final void onProviderEnabled(String provider) {

    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returns null, so binding to this service is not supported.
        return null;
    }

    public final void sendLocationBroadcast(){
        if(lastLocation != null){

            // Changes the stored Location object itself and sets its accuracy to 15 before
            // publishing it.
            lastLocation.setAccuracy(15);
            latitude = lastLocation.getLatitude();
            longitude = lastLocation.getLongitude();

            Intent intent = new Intent();
            intent.setAction("updateLocation");
            intent.putExtra("latitude", latitude);
            intent.putExtra("longitude", longitude);
            context.sendBroadcast(intent);
        }
    }

    private boolean hasLocationPermissions() {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)  == PackageManager.PERMISSION_GRANTED;
    }

    public GPSTracker(){
    }
}
