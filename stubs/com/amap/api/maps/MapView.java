// Plain stand-in for the AMap SDK written for this project (not the real library).
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.Polyline;

import java.util.List;

/**
 * A plain map surface: a light background with the map's polygons, circles, polylines and markers
 * drawn as flat shapes around the camera target (simple equirectangular projection, no tiles).
 */
public class MapView extends View {
    private static final int BACKGROUND = 0xFFF2EFE9;
    private static final int MARKER_COLOR = 0xFFE53935;

    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Always the same map for this view. */
    public AMap getMap() {
        return map;
    }

    /**
     * Empty, as are the other lifecycle methods below; in AMap, onCreate must be called to create
     * the map before it shows.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(BACKGROUND);
        float density = getResources().getDisplayMetrics().density;

        for (Polygon p : map.getPolygons()) {
            List<LatLng> pts = p.getPoints();
            if (pts.isEmpty()) continue;
            Path path = new Path();
            for (int i = 0; i < pts.size(); i++) {
                float x = x(pts.get(i)), y = y(pts.get(i));
                if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
            }
            path.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(p.getFillColor());
            canvas.drawPath(path, paint);
            if (p.getStrokeWidth() > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(p.getStrokeWidth());
                paint.setColor(p.getStrokeColor());
                canvas.drawPath(path, paint);
            }
        }
        for (Circle c : map.getCircles()) {
            if (c.getCenter() == null) continue;
            // Circles are only filled here, while AMap also draws a border of the circle's stroke
            // width.
            float r = (float) (c.getRadius() / 111320.0 * pixelsPerDegree());
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(c.getFillColor());
            canvas.drawCircle(x(c.getCenter()), y(c.getCenter()), r, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        for (Polyline l : map.getPolylines()) {
            List<LatLng> pts = l.getPoints();
            paint.setColor(l.getColor());
            paint.setStrokeWidth(l.getWidth());
            for (int i = 1; i < pts.size(); i++) {
                canvas.drawLine(x(pts.get(i - 1)), y(pts.get(i - 1)), x(pts.get(i)), y(pts.get(i)), paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(MARKER_COLOR);
        // Each marker is the same red dot of 6 dp radius, unlike AMap, which draws the marker's
        // icon.
        for (Marker m : map.getMarkers()) {
            if (m.getPosition() == null) continue;
            canvas.drawCircle(x(m.getPosition()), y(m.getPosition()), 6 * density, paint);
        }
    }

    private double pixelsPerDegree() {
        return 256.0 * Math.pow(2, map.getCameraPosition().zoom) / 360.0;
    }

    private float x(LatLng p) {
        CameraPosition cam = map.getCameraPosition();
        return (float) (getWidth() / 2.0 + (p.longitude - cam.target.longitude) * pixelsPerDegree());
    }

    private float y(LatLng p) {
        CameraPosition cam = map.getCameraPosition();
        return (float) (getHeight() / 2.0 - (p.latitude - cam.target.latitude) * pixelsPerDegree());
    }
}
