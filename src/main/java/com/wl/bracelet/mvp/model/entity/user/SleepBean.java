/*
 * Serializable Gson holder for one sleep record: deep and mild sleep values and creation time, all
 * kept as strings.
 */
package com.wl.bracelet.mvp.model.entity.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class SleepBean implements Serializable {

    @SerializedName("deep_sleep")
    private String deepSleep;
    @SerializedName("mild_sleep")
    private String mildSleep;
    @SerializedName("create_time")
    private String createTime;

}
