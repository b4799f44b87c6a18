/*
 * Event carrying a single int page status; Lombok supplies its constructor and accessors.
 */
package com.wl.bracelet.mvp.model.event;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 提醒页切换：status 0 显示提醒列表，1 显示无提醒页
 */
@Data
@AllArgsConstructor
public class PageBean {
    private int status;
}
