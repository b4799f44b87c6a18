/*
 * Holds one process-wide Application in a static field; getApplication returns null until
 * setApplication has been called.
 */
package com.weldelix.mymediaplayer;

import android.app.Application;

public class MyApplication {

    private static Application application;

    public static void setApplication(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
