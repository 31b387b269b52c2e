/*
 * Stand-in for the AMap location SDK (its servers can't be reached here): the position comes from
 * the framework's LocationManager (GPS, else network), which the device, a person or a test
 * sets; the address is that of the nearest place of the place data file.
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

public class AMapLocationClient {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    @SuppressWarnings("MissingPermission")
    public void startLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        try {
            last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last == null) {
                last = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException noPermission) {
            // answered below as a failed location
        }
        AMapLocation location;
        if (last == null) {
            location = new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
        } else {
            location = new AMapLocation(last);
            PoiItem place = PoiItem.nearest(context, new LatLonPoint(last.getLatitude(), last.getLongitude()));
            location.setCity(place.getCityName());
            location.setAddress(place.getProvinceName() + place.getCityName() + place.getAdName() + place.getTitle());
        }
        handler.post(() -> listener.onLocationChanged(location));
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
