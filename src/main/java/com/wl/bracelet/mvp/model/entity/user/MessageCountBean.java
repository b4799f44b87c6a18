/*
 * Gson-mapped holder for two message counts, with sosCount read from the JSON key sos_count.
 */
package com.wl.bracelet.mvp.model.entity.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class MessageCountBean implements Serializable {

    private Integer count;
    @SerializedName("sos_count")
    private Integer sosCount;
    
    
}
