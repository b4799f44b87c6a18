/*
 * Event wrapping one MessageCountBean, so subscribers get the full count object rather than a
 * single number.
 */
package com.wl.bracelet.mvp.model.event;

import com.wl.bracelet.mvp.model.entity.user.MessageCountBean;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 未读消息数（首页取得后发出，功能页的报警消息角标显示其中的 SOS 条数）
 */
@Data
@AllArgsConstructor
public class UnReadCountEvent {
    private MessageCountBean messageCountBean;
}
