/*
 * Lists the send states a chat message can be in.
 */
package com.wl.bracelet.mvp.model.entity.user;

public enum ChatStatus {
    /**
     * 默认，发送中，发送失败，发送成功
     */
    DEFAULT,
    SENDING,
    FAILED,
    SENT
}
