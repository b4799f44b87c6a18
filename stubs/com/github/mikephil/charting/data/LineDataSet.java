// Plain stand-in for MPAndroidChart written for this project (not the real library).
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    public enum Mode {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }

    private final List<Entry> entries;
    private final String label;
    private int color = 0xFF8CEAFF;
    private float lineWidth = 2.5f;
    private boolean drawCircles = true;
    private boolean drawValues = true;
    private Mode mode = Mode.LINEAR;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<Entry>();
        this.label = label;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }

    public String getLabel() {
        return label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    /**
     * The width is stored exactly as given; MPAndroidChart instead clamps it to 0.2–10 and
     * converts it from dp to pixels.
     */
    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    public void setDrawCircles(boolean enabled) {
        this.drawCircles = enabled;
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

}
