// Plain stand-in for the AMap SDK written for this project (not the real library).
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike AMap's Polygon, the points, colours and stroke width are fixed when it is created and
 * have no setters, so a changed fence must be removed and added again.
 */
public class Polygon {
    private final String id;
    private final Runnable onRemove;
    private final List<LatLng> points;
    private final int fillColor;
    private final int strokeColor;
    private final float strokeWidth;
    private boolean removed;

    public Polygon(String id, PolygonOptions options, Runnable onRemove) {
        this.id = id;
        this.onRemove = onRemove;
        this.points = Collections.unmodifiableList(new ArrayList<LatLng>(options.getPoints()));
        this.fillColor = options.getFillColor();
        this.strokeColor = options.getStrokeColor();
        this.strokeWidth = options.getStrokeWidth();
    }

    /** Unique across all maps, e.g. "Polygon3". */
    public String getId() {
        return id;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    /** Point-in-polygon by ray casting, longitude as x and latitude as y. */
    public boolean contains(LatLng point) {
        if (point == null || points.size() < 3) return false;
        double x = point.longitude;
        double y = point.latitude;
        boolean inside = false;
        for (int i = 0, j = points.size() - 1; i < points.size(); j = i++) {
            double xi = points.get(i).longitude, yi = points.get(i).latitude;
            double xj = points.get(j).longitude, yj = points.get(j).latitude;
            if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) {
                inside = !inside;
            }
        }
        return inside;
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
