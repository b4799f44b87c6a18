/*
 * One heart-rate value, kept as a string, paired with the time it was created.
 */
package com.wl.bracelet.mvp.model.entity.chart;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class HrBean implements Serializable {
    @SerializedName("heart_rate")
    private String heartRate;
    @SerializedName("create_time")
    private String createTime;
}
