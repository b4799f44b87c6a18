/*
 * Serializable Lombok data holder for one monitor entry: id, name, phone and status.
 */
package com.wl.bracelet.mvp.model.entity.user;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

import lombok.Data;

@Data
public class MonitorBean implements Serializable {

    Integer id;
    String name;
    String phone;
    @Expose
    Integer status;


}
