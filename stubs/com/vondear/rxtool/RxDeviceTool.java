// Small replacement for RxTool (com.vondear.rxtool), written for this project.
package com.vondear.rxtool;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/** Device information. */
public final class RxDeviceTool {

    private RxDeviceTool() {
    }

    /** Width of the default display in pixels. */
    @SuppressWarnings("deprecation")
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null && wm.getDefaultDisplay() != null) {
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            return dm.widthPixels;
        }
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
