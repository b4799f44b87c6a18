package com.wl.bracelet.mvp.model.event;

/**
 * 当前设备已切换
 */
public class RefreshManagerEvent {
}
