package com.wl.bracelet.mvp.model.entity.setting;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class PositionBean {

    /**
     * id ：6,
     * equipment_no ：设备no,
     * lat ：22.134145,
     * lng ：123.345654,
     * address ：地址,
     * create_time ：往前推1-30分钟,
     * correct_type: 纠偏来源（back -后台纠偏， front - 前端上报）
     */
    private Integer id;
    @SerializedName("equipment_no")
    private String equipmentNo;
    /**
     * Coordinates stay strings here, so parse them before any arithmetic.
     */
    private String lat;
    private String lng;
    private String address;
    @SerializedName("create_time")
    private String createTime;
    /**
     * The JSON key correct_type lands in locationType; it holds "back" or "front".
     */
    @SerializedName("correct_type")
    private String locationType;

}
