/*
 * Deep and mild sleep values for one record, stored as strings, with the creation time from
 * create_time.
 */
package com.wl.bracelet.mvp.model.entity.chart;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class SleepBean implements Serializable {
    @SerializedName("deep_sleep")
    private String deepSleep;
    @SerializedName("mild_sleep")
    private String mildSleep;
    @SerializedName("create_time")
    private String createTime;
}
