/*
 * Holds one set of health readings parsed by Gson; vitals stay strings, step and score are
 * integers, sleep is a nested SleepBean, and Lombok's Data generates accessors.
 */
package com.wl.bracelet.mvp.model.entity.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class HealthBean implements Serializable {

    @SerializedName("blood_pressure")
    private String bloodPressure;
    @SerializedName("heart_rate")
    private String heartRate;
    @SerializedName("blood_oxygen")
    private String bloodOxygen;
    @SerializedName("blood_sugar")
    private String bloodSugar;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("health_title")
    private String healthTitle;
    private Integer step;
    private SleepBean sleep;
    private Integer score;
    @SerializedName("step_log_time")
    private String stepLogTime;
    @SerializedName("temperature")
    private String temperature;
    /**
     * Lombok names the accessors after the field, getTemperatureCrateTime, not after the JSON key.
     */
    @SerializedName("temperature_create_time")
    private String temperatureCrateTime;

}
