// Plain stand-in for the AMap SDK written for this project (not the real library).
package com.amap.api.maps.model;

/**
 * The location type and showMyLocation flag are stored but cannot be read back, unlike AMap's
 * MyLocationStyle; only the interval has a getter.
 */
public class MyLocationStyle {
    public static final int LOCATION_TYPE_SHOW = 0;
    public static final int LOCATION_TYPE_LOCATE = 1;
    public static final int LOCATION_TYPE_FOLLOW = 2;
    public static final int LOCATION_TYPE_MAP_ROTATE = 3;
    public static final int LOCATION_TYPE_LOCATION_ROTATE = 4;
    public static final int LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER = 5;

    private long interval = 1000;
    private int myLocationType = LOCATION_TYPE_LOCATION_ROTATE;
    private boolean showMyLocation = true;

    public MyLocationStyle() {
    }

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle myLocationType(int myLocationType) {
        this.myLocationType = myLocationType;
        return this;
    }

    public MyLocationStyle showMyLocation(boolean showMyLocation) {
        this.showMyLocation = showMyLocation;
        return this;
    }

    public long getInterval() {
        return interval;
    }

}
