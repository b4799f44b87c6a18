/*
 * Event object carrying only the pushed alarm's title, built with Lombok's all-args constructor.
 */
package com.wl.bracelet.mvp.model.event;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 收到 SOS 报警推送，报警列表据此刷新
 */
@Data
@AllArgsConstructor
public class SosMessageEvent {
    private String title;
}
