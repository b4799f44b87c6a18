// Plain stand-in for the AMap SDK written for this project (not the real library).
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike AMap's Polyline, the points, colour and width are fixed at creation and have no setters.
 */
public class Polyline {
    private final String id;
    private final Runnable onRemove;
    private final List<LatLng> points;
    private final int color;
    private final float width;
    private boolean removed;

    public Polyline(String id, PolylineOptions options, Runnable onRemove) {
        this.id = id;
        this.onRemove = onRemove;
        this.points = Collections.unmodifiableList(new ArrayList<LatLng>(options.getPoints()));
        this.color = options.getColor();
        this.width = options.getWidth();
    }

    public String getId() {
        return id;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }

    public void remove() {
        if (removed) return;
        removed = true;
        if (onRemove != null) onRemove.run();
    }

    public boolean isRemoved() {
        return removed;
    }
}
