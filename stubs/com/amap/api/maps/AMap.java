// Plain stand-in for the AMap SDK written for this project (not the real library).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The map controller of a MapView. It keeps what it is given (overlays, camera, listener,
 * my-location settings) and exposes it through getters; the MapView draws it.
 */
public class AMap {
    /** Camera before any update: Beijing at zoom 10. */
    public static final LatLng DEFAULT_TARGET = new LatLng(39.904989, 116.405285);
    public static final float DEFAULT_ZOOM = 10f;

    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(DEFAULT_TARGET, DEFAULT_ZOOM);
    private OnMapLongClickListener onMapLongClickListener;
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * Moves the camera at once, unlike AMap, which animates it over time, so getCameraPosition()
     * returns the new position straight after this call; a null target or zoom keeps the current
     * one.
     */
    public void animateCamera(CameraUpdate update) {
        LatLng target = update.target != null ? update.target : cameraPosition.target;
        float zoom = update.zoom != null ? update.zoom : cameraPosition.zoom;
        cameraPosition = new CameraPosition(target, zoom);
        changed();
    }

    public Marker addMarker(MarkerOptions options) {
        final Marker[] holder = new Marker[1];
        holder[0] = new Marker("Marker" + NEXT_ID.getAndIncrement(), options, redraw(), new Runnable() {
            @Override
            public void run() {
                markers.remove(holder[0]);
                changed();
            }
        });
        markers.add(holder[0]);
        changed();
        return holder[0];
    }

    public Circle addCircle(CircleOptions options) {
        final Circle[] holder = new Circle[1];
        holder[0] = new Circle("Circle" + NEXT_ID.getAndIncrement(), options, redraw(), new Runnable() {
            @Override
            public void run() {
                circles.remove(holder[0]);
                changed();
            }
        });
        circles.add(holder[0]);
        changed();
        return holder[0];
    }

    public Polygon addPolygon(PolygonOptions options) {
        final Polygon[] holder = new Polygon[1];
        holder[0] = new Polygon("Polygon" + NEXT_ID.getAndIncrement(), options, new Runnable() {
            @Override
            public void run() {
                polygons.remove(holder[0]);
                changed();
            }
        });
        polygons.add(holder[0]);
        changed();
        return holder[0];
    }

    public Polyline addPolyline(PolylineOptions options) {
        final Polyline[] holder = new Polyline[1];
        holder[0] = new Polyline("Polyline" + NEXT_ID.getAndIncrement(), options, new Runnable() {
            @Override
            public void run() {
                polylines.remove(holder[0]);
                changed();
            }
        });
        polylines.add(holder[0]);
        changed();
        return holder[0];
    }

    /** Removes every overlay; each one then reports isRemoved() == true. */
    public void clear() {
        for (Marker m : new ArrayList<>(markers)) m.remove();
        for (Circle c : new ArrayList<>(circles)) c.remove();
        for (Polygon p : new ArrayList<>(polygons)) p.remove();
        for (Polyline l : new ArrayList<>(polylines)) l.remove();
        changed();
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        this.onMapLongClickListener = listener;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
        changed();
    }

    /**
     * Only stores the flag and redraws, unlike AMap, which then shows the user's position: MapView
     * draws no location dot here and nothing starts locating.
     */
    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
        changed();
    }

    // ---- test-facing getters ----

    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    public List<Circle> getCircles() {
        return Collections.unmodifiableList(new ArrayList<>(circles));
    }

    public List<Polygon> getPolygons() {
        return Collections.unmodifiableList(new ArrayList<>(polygons));
    }

    public List<Polyline> getPolylines() {
        return Collections.unmodifiableList(new ArrayList<>(polylines));
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** Fires the long-click listener as a long press at latLng would; false if none is set. */
    public boolean performLongClick(LatLng latLng) {
        if (onMapLongClickListener == null) return false;
        onMapLongClickListener.onMapLongClick(latLng);
        return true;
    }

    private Runnable redraw() {
        return new Runnable() {
            @Override
            public void run() {
                changed();
            }
        };
    }

    private void changed() {
        if (mapView != null) mapView.postInvalidate();
    }
}
