/*
 * Process-wide holder of the device list, reached through the eagerly created sInstance.
 * setDeviceDetailBeans stores the list reference as given, and getDeviceBean looks a device up by
 * id in it.
 */
package com.wl.bracelet.mvp.ui.helper;

import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;

import java.util.List;

public class DeviceManager {
    private DeviceManager() {
    }

    public static DeviceManager getInstance() {
        return sInstance;
    }

    public static final DeviceManager sInstance = new DeviceManager();

    private List<DeviceDetailBean> deviceDetailBeans;

    public void setDeviceDetailBeans(List<DeviceDetailBean> deviceDetailBeans) {
        this.deviceDetailBeans = deviceDetailBeans;
    }

    /**
     * Scans the whole list without stopping, so with duplicate ids the last match wins; returns
     * null when no list is set or no id matches.
     */
    public DeviceDetailBean getDeviceBean(int deviceId) {
        if (deviceDetailBeans == null) {
            return null;
        }
        DeviceDetailBean ret = null;
        for (DeviceDetailBean deviceDetailBean : deviceDetailBeans) {
            if (deviceDetailBean.getId() == deviceId) {
                ret = deviceDetailBean;
            }
        }
        return ret;
    }
}
