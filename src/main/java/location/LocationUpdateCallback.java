/*
 * A LocationCallback that passes one location per result on to GPSTracker.onLocationChanged.
 */
package location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.sydatra.service.GPSTracker;

/**
 * Hands the fused provider's fixes to the GPSTracker that requested them.
 */
public class LocationUpdateCallback extends LocationCallback {
    private final GPSTracker tracker;

    public LocationUpdateCallback(GPSTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onLocationResult(LocationResult result) {
        if (result != null) {
            // getLastLocation gives the newest fix of the batch, so earlier fixes in the same
            // result are dropped.
            tracker.onLocationChanged(result.getLastLocation());
        }
    }
}
