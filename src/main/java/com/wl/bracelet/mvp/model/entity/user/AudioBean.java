/*
 * Holds one audio message record parsed by Gson, mapping snake_case JSON keys through
 * SerializedName; Lombok's Data generates accessors, equals and hashCode.
 */
package com.wl.bracelet.mvp.model.entity.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class AudioBean implements Serializable {

    private Integer id;
    private Integer uid;
    @SerializedName("equipment_no")
    private String equipmentNo;
    private Integer type;
    private String path;
    @SerializedName("is_read")
    private Integer isRead;
    private Integer status;
    @SerializedName("create_time")
    private String createTime;
    /**
     * ChatBean's equals and hashCode compare chats only by this value.
     */
    private String md5;
    private Integer length;
    @Expose
    private String avatar;
}
