/*
 * One blood-sugar value as a string with its creation time; Gson maps the snake_case JSON keys.
 */
package com.wl.bracelet.mvp.model.entity.chart;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class BsBean implements Serializable {
    @SerializedName("blood_sugar")
    private String bloodSugar;

    @SerializedName("create_time")
    private String createTime;

}
