// Small replacement for RxTool (com.vondear.rxtool), written for this project.
package com.vondear.rxtool;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** App information from the PackageManager. */
public final class RxAppTool {

    private RxAppTool() {
    }

    /** The versionName of the installed app, or null if the PackageManager does not know it. */
    public static String getAppVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info == null ? null : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
