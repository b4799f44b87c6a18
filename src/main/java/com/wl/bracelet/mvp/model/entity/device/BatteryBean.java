/*
 * Serializable holder of two string values, electricity and step, with Lombok-generated accessors.
 */
package com.wl.bracelet.mvp.model.entity.device;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

/**
 * 电量返回参数
 */
@Data
public class BatteryBean implements Serializable {
    private String electricity;
    @SerializedName("step")
    private String step;
}
