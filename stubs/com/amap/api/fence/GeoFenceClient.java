// Plain stand-in for the AMap SDK written for this project (not the real library).
package com.amap.api.fence;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.DPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Creates polygon fences in memory. The result is posted to the main looper: errorCode 0 with the
 * new fence, or {@link #ERROR_CODE_INVALID_PARAMETER} with an empty list for fewer than 3 points.
 */
public class GeoFenceClient {
    public static final int ERROR_CODE_INVALID_PARAMETER = 1;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<GeoFence> fences = new ArrayList<>();
    private GeoFenceListener listener;
    private int nextId = 1;

    public GeoFenceClient(Context context) {
        this.context = context;
    }

    public void setGeoFenceListener(GeoFenceListener listener) {
        this.listener = listener;
    }

    public void addGeoFence(List<DPoint> points, final String customId) {
        final List<GeoFence> created = new ArrayList<>();
        final int errorCode;
        if (points == null || points.size() < 3) {
            errorCode = ERROR_CODE_INVALID_PARAMETER;
        } else {
            GeoFence fence = new GeoFence(String.valueOf(nextId++), customId, points);
            fences.add(fence);
            created.add(fence);
            errorCode = 0;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGeoFenceCreateFinished(created, errorCode, customId);
                }
            }
        });
    }

    /** Removes every fence this client created. */
    public void removeGeoFence() {
        fences.clear();
    }
}
