/*
 * Serializable device summary of name, avatar and equipment number. Gson fills equipmentNo from
 * the equipment_no key.
 */
package com.wl.bracelet.mvp.model.entity.device;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class DeviceBean implements Serializable {

    private String name;
    private String avatar;
    @SerializedName("equipment_no")
    private String equipmentNo;
}
