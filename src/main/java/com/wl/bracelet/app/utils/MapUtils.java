/*
 * Navigation helper. It lists which of three known map apps are installed, by display name, and
 * opens a driving route in the chosen one through that app's URI scheme. The start is labelled as
 * the user's location, the destination is named, and the intent is limited to the chosen app's
 * package.
 */
package com.wl.bracelet.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.vondear.rxtool.model.Gps;

import java.util.ArrayList;
import java.util.List;

/**
 * 快捷导航：列出本机已装的地图应用，并把路线交给选中的一个（坐标为高德/国测局坐标）
 */
public class MapUtils {
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    public static final String PN_TENCENT_MAP = "com.tencent.map";

    /**
     * Parallel arrays: NAMES[i] is shown for PACKAGES[i], so both must keep the same length and
     * order.
     */
    private static final String[] PACKAGES = {PN_GAODE_MAP, PN_BAIDU_MAP, PN_TENCENT_MAP};
    private static final String[] NAMES = {"高德地图", "百度地图", "腾讯地图"};

    /**
     * 已安装的地图应用名称
     */
    public static String[] getHaveExistMapPackage(Activity activity) {
        List<String> names = new ArrayList<>();
        PackageManager packageManager = activity.getPackageManager();
        for (int i = 0; i < PACKAGES.length; i++) {
            try {
                // getPackageInfo throws NameNotFoundException when the package is absent. Names
                // keep array order, so with only the last two apps installed the result holds
                // those two names, and with none it is an empty array.
                packageManager.getPackageInfo(PACKAGES[i], 0);
                names.add(NAMES[i]);
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
        return names.toArray(new String[0]);
    }

    /**
     * mapType：0 高德地图，1 百度地图，其它为腾讯地图
     */
    public static void openMap(Activity activity, Gps from, Gps to, String toAddressName, int mapType) {
        // A null name becomes empty; encoding keeps spaces or "&" in the name from splitting the
        // query.
        String name = Uri.encode(toAddressName == null ? "" : toAddressName);
        String uri;
        String packageName;
        // mapType is a fixed code (0, 1, anything else), not a position in the list returned
        // above.
        if (mapType == 0) {
            packageName = PN_GAODE_MAP;
            uri = "amapuri://route/plan/?sourceApplication=bracelet&slat=" + from.getLatitude() + "&slon=" + from.getLongitude()
                    + "&sname=" + Uri.encode("我的位置") + "&dlat=" + to.getLatitude() + "&dlon=" + to.getLongitude()
                    + "&dname=" + name + "&dev=0&t=0";
        } else if (mapType == 1) {
            packageName = PN_BAIDU_MAP;
            uri = "baidumap://map/direction?origin=" + from.getLatitude() + "," + from.getLongitude()
                    + "&destination=name:" + name + "|latlng:" + to.getLatitude() + "," + to.getLongitude()
                    + "&coord_type=gcj02&mode=driving&src=bracelet";
        } else {
            packageName = PN_TENCENT_MAP;
            uri = "qqmap://map/routeplan?type=drive&from=" + Uri.encode("我的位置") + "&fromcoord=" + from.getLatitude() + "," + from.getLongitude()
                    + "&to=" + name + "&tocoord=" + to.getLatitude() + "," + to.getLongitude() + "&referer=bracelet";
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Limits the intent to the chosen app; if that app is not installed, startActivity throws
        // ActivityNotFoundException.
        intent.setPackage(packageName);
        activity.startActivity(intent);
    }
}
