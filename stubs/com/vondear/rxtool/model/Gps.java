// Small replacement for RxTool (com.vondear.rxtool), written for this project.
package com.vondear.rxtool.model;

/** A longitude/latitude pair. */
public class Gps {

    private final double longitude;
    private final double latitude;

    public Gps(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    @Override
    public String toString() {
        return "Gps{longitude=" + longitude + ", latitude=" + latitude + "}";
    }
}
