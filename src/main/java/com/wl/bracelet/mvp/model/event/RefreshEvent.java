/*
 * Event carrying a string type, so one event class can serve several refresh targets.
 */
package com.wl.bracelet.mvp.model.event;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 刷新通知，type 如 AppConstant.Refresh.BIND_DEVICE_LIST
 */
@Data
@AllArgsConstructor
public class RefreshEvent {
    private String type;
}
