// Plain stand-in for the AMap SDK written for this project (not the real library).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Device location stand-in. Each startLocation() posts one report to the main looper. The
 * position comes from the system property "amap.location" ("lat,lng", default
 * {@link #DEFAULT_LOCATION}), read when the report is delivered. A value that does not parse as
 * "lat,lng" gives a report with errorCode {@link #ERROR_CODE_NO_FIX} and no position.
 */
public class AMapLocationClient {
    public static final String LOCATION_PROPERTY = "amap.location";
    public static final String DEFAULT_LOCATION = "22.543,114.057";
    public static final int ERROR_CODE_NO_FIX = 4;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    private boolean destroyed;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (destroyed) {
            return;
        }
        started = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (started && !destroyed && listener != null) {
                    listener.onLocationChanged(currentLocation());
                }
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        destroyed = true;
        listener = null;
    }

    /** Test-facing: true between startLocation() and stopLocation()/onDestroy(). */
    public boolean isStarted() {
        return started;
    }

    /** The report the stand-in would deliver now, from the "amap.location" setting. */
    public static AMapLocation currentLocation() {
        String value = System.getProperty(LOCATION_PROPERTY, DEFAULT_LOCATION);
        try {
            String[] parts = value.split(",");
            if (parts.length == 2) {
                double lat = Double.parseDouble(parts[0].trim());
                double lng = Double.parseDouble(parts[1].trim());
                return new AMapLocation(0, lat, lng);
            }
        } catch (NumberFormatException ignored) {
            // falls through to a failed fix
        }
        return new AMapLocation(ERROR_CODE_NO_FIX, 0, 0);
    }
}
