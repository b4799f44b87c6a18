package com.wl.bracelet.mvp.model.event;

/**
 * 刷新提醒列表
 */
public class RefreshBean {
}
