// Small replacement for RxTool (com.vondear.rxtool), written for this project.
package com.vondear.rxtool;

import android.content.res.Resources;

/** Image and size helpers. */
public final class RxImageTool {

    private RxImageTool() {
    }

    /** dp to pixels with the system display density, rounded to the nearest pixel. */
    public static int dp2px(float dpValue) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
