// Plain stand-in for MPAndroidChart written for this project (not the real library).
package com.github.mikephil.charting.utils;

/** Plain holder; the stand-in does no viewport maths. */
public class ViewPortHandler {
    public ViewPortHandler() {
    }
}
