// Plain stand-in for the AMap SDK written for this project (not the real library).
package com.amap.api.maps.model;

/**
 * Unlike AMap's Circle, only the centre can change after creation; radius, fill colour and stroke
 * width have no setters, and there is no stroke colour.
 */
public class Circle {
    private final String id;
    private final Runnable onChange;
    private final Runnable onRemove;
    private LatLng center;
    private final double radius;
    private final int fillColor;
    private final float strokeWidth;
    private boolean removed;

    public Circle(String id, CircleOptions options, Runnable onChange, Runnable onRemove) {
        this.id = id;
        this.onChange = onChange;
        this.onRemove = onRemove;
        this.center = options.getCenter();
        this.radius = options.getRadius();
        this.fillColor = options.getFillColor();
        this.strokeWidth = options.getStrokeWidth();
    }

    public String getId() {
        return id;
    }

    public void setCenter(LatLng center) {
        this.center = center;
        if (onChange != null) onChange.run();
    }

    public LatLng getCenter() {
        return center;
    }

    /** Radius in metres. */
    public double getRadius() {
        return radius;
    }

    public int getFillColor() {
        return fillColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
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
