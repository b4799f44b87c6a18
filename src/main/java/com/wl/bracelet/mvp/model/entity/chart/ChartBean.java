/*
 * Holds every chart metric in one record: oxygen, a low/high pair, sugar, heart rate, two sleep
 * values, step count, temperature and creation time.
 */
package com.wl.bracelet.mvp.model.entity.chart;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class ChartBean implements Serializable {
    @SerializedName("blood_oxygen")
    private String bloodOxygen;//血氧
    private String low;
    private String high;
    @SerializedName("blood_sugar")
    private String bloodSugar;//血糖
    @SerializedName("heart_rate")
    private String heartRate;//心率
    @SerializedName("deep_sleep")
    private String deepSleep;
    @SerializedName("mild_sleep")
    private String mildSleep;
    /**
     * Boxed Integer, so a missing step count stays null rather than 0.
     */
    private Integer num;//步数
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("temperature")
    private String temperature;//体温

}
