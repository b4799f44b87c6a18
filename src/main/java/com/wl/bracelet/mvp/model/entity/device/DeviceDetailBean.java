/*
 * Serializable device detail whose snake_case JSON keys map to camelCase fields through
 * @SerializedName. typeCode and typeName have no mapping, so they bind by their own names.
 * isSelected is not among the mapped keys.
 */
package com.wl.bracelet.mvp.model.entity.device;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class DeviceDetailBean implements Serializable {

    private Integer id;
    @SerializedName("equipment_no")
    private String equipmentNo;
    @SerializedName("is_open_police")
    private Integer isOpenPolice;
    private Integer status;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("student_id")
    private Integer studentId;
    @SerializedName("type")
    private String type;
    private String mobile;
    @SerializedName("equipment_name")
    private String equipmentName;
    private String avatar;
    private String name;
    private String typeCode;//设备类型code
    private String typeName;//类型名
    /**
     * Starts false rather than null, so unboxing it before any set does not throw.
     */
    @Expose
    private Boolean isSelected = false;
}
