// Plain stand-in for the AMap SDK written for this project (not the real library).
package com.amap.api.fence;

import com.amap.api.location.DPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A created polygon fence: its id, the caller's custom id and a copy of its points. */
public class GeoFence {
    private final String fenceId;
    private final String customId;
    private final List<DPoint> points;

    public GeoFence(String fenceId, String customId, List<DPoint> points) {
        this.fenceId = fenceId;
        this.customId = customId;
        this.points = Collections.unmodifiableList(new ArrayList<DPoint>(points));
    }

    public List<DPoint> getPoints() {
        return points;
    }
}
