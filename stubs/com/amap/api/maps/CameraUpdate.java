// Plain stand-in for the AMap SDK written for this project (not the real library).
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/** A camera move: a new centre, and a new zoom level or null to keep the current one. */
public final class CameraUpdate {
    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
