/*
 * A low and high value pair, kept as strings, with its creation time.
 */
package com.wl.bracelet.mvp.model.entity.chart;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class BpBean implements Serializable {
    @SerializedName("create_time")
    private String createTime;
    private String low;
    private String high;
}
