/*
 * Starts AMap high-accuracy location tracking as soon as build() runs, requesting a fix every five
 * seconds. Each successful fix is passed to the callback as a LatLng. In one-time mode the client
 * stops and is destroyed after the first good fix; otherwise it keeps running until onDestory is
 * called.
 */
package com.wl.bracelet.app.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;

public class LocationUtils {

    AMapLocationClient aMapLocationClient;

    AMapLocationClientOption aMapLocationClientOption;

    Context context;

    boolean isOneTime = false;

    OnCallback callback;

    public final static class Builder {
        Context context;
        boolean isOneTime = false;
        OnCallback callback;

        private Builder(Context context) {
            this.context = context;
        }

        public static Builder aLocationUtils(Context context) {
            return new Builder(context);
        }

        public Builder withIsOneTime(boolean isOneTime) {
            this.isOneTime = isOneTime;
            return this;
        }

        public Builder withCallback(OnCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * The constructor already starts location before these fields are set; the listener reads
         * callback and isOneTime only when each fix arrives, so fixes delivered afterwards use
         * them.
         */
        public LocationUtils build() {
            LocationUtils locationUtils = new LocationUtils(context);
            locationUtils.isOneTime = this.isOneTime;
            locationUtils.callback = this.callback;
            return locationUtils;
        }
    }

    private LocationUtils(Context context) {
        // Keeps the application context, so the location client does not hold on to an Activity.
        this.context = context.getApplicationContext();
        aMapLocationClient = new AMapLocationClient(this.context);
        //初始化AMapLocationClientOption对象
        aMapLocationClientOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //五秒定位一次
        aMapLocationClientOption.setInterval(5000);
        //设置定位参数
        aMapLocationClient.setLocationOption(aMapLocationClientOption);
        // 设置定位监听
        aMapLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                // Fixes with a non-zero error code are dropped without calling the callback.
                if (null != amapLocation && amapLocation.getErrorCode() == 0) {
                    if (callback != null) {
                        callback.onCall(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()));
                    }
                    // The callback runs before the stop, so one-time mode still delivers exactly
                    // the first good fix.
                    if (isOneTime && aMapLocationClient != null) {
                        aMapLocationClient.stopLocation();
                        aMapLocationClient.onDestroy();
                    }
                }
            }
        });
        aMapLocationClient.startLocation();
    }

    public void onDestory() {
        // Needed in continuous mode to end tracking and release the client.
        if(aMapLocationClient!=null){aMapLocationClient.onDestroy();}
    }


    public interface OnCallback {
        void onCall(LatLng latLng);
    }
}
