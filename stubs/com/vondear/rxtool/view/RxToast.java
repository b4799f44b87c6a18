// Small replacement for RxTool (com.vondear.rxtool), written for this project.
package com.vondear.rxtool.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.vondear.rxtool.RxTool;

/** Short toasts shown with the application context given to {@link RxTool#init}. */
public final class RxToast {

    private RxToast() {
    }

    /** Shows {@code message} as a short toast (posted to the main thread if needed). */
    public static void info(final String message) {
        final Context context = RxTool.getContext();
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
