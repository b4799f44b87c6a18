/*
 * One blood-oxygen value with its creation time; Gson maps the snake_case JSON keys to these
 * fields.
 */
package com.wl.bracelet.mvp.model.entity.chart;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class BoBean implements Serializable {
    @SerializedName("blood_oxygen")
    private String bloodOxygen;//血氧
    @SerializedName("create_time")
    private String createTime;
}
