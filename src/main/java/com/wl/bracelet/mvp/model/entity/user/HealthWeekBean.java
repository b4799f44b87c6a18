/*
 * Holds one weekly health report as parsed from JSON by Gson, with the @SerializedName keys
 * mapping snake_case JSON names onto the fields. Each measured metric appears as a triple of raw
 * value, score and level. The weekly totals add an overall score, level and star rating, and time
 * fields close the record. Lombok's @Data supplies the accessors, equals, hashCode and toString,
 * so the class itself contains only fields.
 */
package com.wl.bracelet.mvp.model.entity.user;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class HealthWeekBean {

    private Integer id;
    private Integer uid;
    @SerializedName("equipment_no")
    private String equipmentNo;
    @SerializedName("weekly_date")
    private String weeklyDate;

    /**
     * Every value, score and level here is a String, so callers have to parse them before doing
     * arithmetic or comparisons.
     */
    @SerializedName("heart_rate")
    private String heartRate;
    //心率 :对应的分数
    @SerializedName(value = "heart_rate_score")
    private String heartRateScore;
    //心率 :等级
    @SerializedName(value = "heart_rate_level")
    private String heartRateLevel;

    /**
     * Blood pressure is split into separate high and low triples rather than one combined value.
     */
    @SerializedName(value = "blood_pressure_high")
    private String bloodPressureHigh;
    //血压 ：高压对应分数
    @SerializedName(value = "blood_pressure_high_score")
    private String bloodPressureHighScore;
    //血压 :高压等级
    @SerializedName(value = "blood_pressure_high_level")
    private String bloodPressureHighLevel;
    @SerializedName(value = "blood_pressure_low")
    private String bloodPressureLow;
    //血压 ：低压对应分数
    @SerializedName(value = "blood_pressure_low_score")
    private String bloodPressureLowScore;
    //血压 :低压等级
    @SerializedName(value = "blood_pressure_low_level")
    private String bloodPressureLowLevel;

    private String step;
    //步数 ： 对应分数
    @SerializedName(value = "step_score")
    private String stepScore;
    //步数  ：等级
    @SerializedName(value = "step_level")
    private String stepLevel;

    private String sleep;
    //睡眠  ：睡眠对应的分数
    @SerializedName(value = "sleep_score")
    private String sleepScore;
    //睡眠  ：等级
    @SerializedName(value = "sleep_level")
    private String sleepLevel;

    //血氧 ：血氧值
    @SerializedName(value = "blood_oxygen")
    private String bloodOxygen;
    //血氧 ：血氧得分
    @SerializedName(value = "blood_oxygen_score")
    private String bloodOxygenScore;
    //血氧 ：等级
    @SerializedName(value = "blood_oxygen_level")
    private String bloodOxygenLevel;

    //总分
    @SerializedName(value = "total_score")
    private String totalScore;
    //总评等级
    @SerializedName(value = "total_level")
    private String totalLevel;
    //星级
    @SerializedName(value = "total_star")
    private String totalStar;

    /**
     * The start and end times are Integers, while the create and update times are Strings, so each
     * pair needs different handling.
     */
    @SerializedName(value = "start_time")
    private Integer startTime;
    //结束时间
    @SerializedName(value = "end_time")
    private Integer endTime;
    //创建时间
    @SerializedName(value = "create_time")
    private String createTime;
    //修改时间
    @SerializedName(value = "update_time")
    private String updateTime;
}
