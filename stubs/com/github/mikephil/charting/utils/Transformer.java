// Plain stand-in for MPAndroidChart written for this project (not the real library).
package com.github.mikephil.charting.utils;

/** Plain holder; the stand-in does no value-to-pixel maths. */
public class Transformer {
    private final ViewPortHandler viewPortHandler;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }
}
