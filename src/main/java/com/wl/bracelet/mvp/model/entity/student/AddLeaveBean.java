/*
 * Serializable leave request. Gson SerializedName maps its snake_case JSON keys to camelCase
 * fields, and Lombok's Data adds accessors.
 */
package com.wl.bracelet.mvp.model.entity.student;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class AddLeaveBean implements Serializable {
    /**
     * Still annotates studentId despite the blank line.
     */
    @SerializedName("student_id")

    private Integer studentId;//：子女id
    @SerializedName("start_time")
    private Long startTime;//：开始时间戳
    @SerializedName("end_time")
    private Long endTime;//：结束时间戳
    private Double num;//：时长
    private String reason;//：请假原因
    @SerializedName("parent_name")
    private String parentName;//：家长姓名
    private String mobile;
}
