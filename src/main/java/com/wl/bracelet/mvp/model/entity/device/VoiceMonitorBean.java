package com.wl.bracelet.mvp.model.entity.device;

import lombok.Data;

/**
 *      "code": 200,
 *     "msg": "success",
 *     "data": 0   //data: 0 打开 1 关闭
 */
@Data
public class VoiceMonitorBean {
    private Integer code;
    private String msg;
    /**
     * Integer, so this is null when the response omits data; unbox with care.
     */
    private Integer data;//  0 打开 1 关闭
}
