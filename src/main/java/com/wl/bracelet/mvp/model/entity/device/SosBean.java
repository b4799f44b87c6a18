/*
 * Plain record mapped from JSON: @SerializedName ties the snake_case keys to the camelCase fields.
 * Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.wl.bracelet.mvp.model.entity.device;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class SosBean {
    private Integer id;

    /**
     * Needed because the key differs from the field name.
     */
    @SerializedName("equipment_no")
    private String equipmentNo;


    private String address;

    private Integer type;

    @SerializedName("data_type")
    private Integer dataType;

    private String data;

    private String electricity;

    private String gsm;

    @SerializedName("satellite_num")
    private String satelliteNum;

    private Integer status;

    @SerializedName("create_time")
    private String createTime;

}
