/*
 * One step count with its creation time.
 */
package com.wl.bracelet.mvp.model.entity.chart;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class StepBean implements Serializable {
    /**
     * Primitive int, so a missing num reads as 0.
     */
    private int num;
    @SerializedName("create_time")
    private String createTime;
}
