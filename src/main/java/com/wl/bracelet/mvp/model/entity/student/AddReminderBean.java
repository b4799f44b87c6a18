package com.wl.bracelet.mvp.model.entity.student;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class AddReminderBean implements Serializable {
    String time;//：时间 08:00
    String week;//：周一,周二,周三  周几逗号分开
    /**
     * The Java field is equipment, but it is sent under the key equipment_id.
     */
    @SerializedName("equipment_id")
    String equipment;//：设备号
    String content;//：提醒内容  这个有多行 就分多天
    
    Integer type;//：提醒类型 1时间， 2询问， 3次数
}
