// Plain stand-in for the AMap SDK written for this project (not the real library).
package com.amap.api.maps.model;

import com.amap.api.maps.model.animation.Animation;

/**
 * A marker on a map. The map passes onChange (redraw) and onRemove (drop from its list); remove()
 * and AMap.clear() both leave it removed for good.
 */
public class Marker {
    private final String id;
    private final Runnable onChange;
    private final Runnable onRemove;
    private LatLng position;
    private final BitmapDescriptor icon;
    private final String title;
    private final boolean draggable;
    private Animation animation;
    private boolean animationStarted;
    private boolean infoWindowShown;
    private boolean removed;

    public Marker(String id, MarkerOptions options, Runnable onChange, Runnable onRemove) {
        this.id = id;
        this.onChange = onChange;
        this.onRemove = onRemove;
        this.position = options.getPosition();
        this.icon = options.getIcon();
        this.title = options.getTitle();
        this.draggable = options.isDraggable();
    }

    public String getId() {
        return id;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        if (onChange != null) onChange.run();
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** Records that the animation was started; returns false when none is set. */
    public boolean startAnimation() {
        animationStarted = animation != null;
        return animationStarted;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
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
