// Plain stand-in for the AMap SDK written for this project (not the real library).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
