// Small replacement for RxTool (com.vondear.rxtool), written for this project.
package com.vondear.rxtool;

import android.content.Context;
import android.os.SystemClock;

/** Holds the application context for the other tools, and a double-click guard. */
public final class RxTool {

    private static Context context;
    private static long lastClickTime;
    private static boolean clicked;

    private RxTool() {
    }

    /** Must be called once (from the Application's onCreate) before RxToast is used. */
    public static void init(Context ctx) {
        Context app = ctx.getApplicationContext();
        context = app != null ? app : ctx;
    }

    /** The application context given to {@link #init}. */
    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("RxTool.init(Context) has not been called");
        }
        return context;
    }

    /**
     * True when the previous accepted call was less than {@code millis} ms ago (the click should be
     * ignored). A call that returns false becomes the new reference time.
     */
    public static synchronized boolean isFastClick(int millis) {
        long now = SystemClock.elapsedRealtime();
        if (clicked) {
            long interval = now - lastClickTime;
            if (interval >= 0 && interval < millis) {
                return true;
            }
        }
        clicked = true;
        lastClickTime = now;
        return false;
    }
}
