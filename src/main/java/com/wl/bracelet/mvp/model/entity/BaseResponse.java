/*
 * Generic reply carrying a status code, message, time and a payload of type T.
 */
package com.wl.bracelet.mvp.model.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class BaseResponse<T> implements Serializable {
    private Integer code;
    private String msg;
    private String time;
    private T data;

    public boolean isSuccess(){
        // A null code counts as failure.
        return code != null && code == 1 ;
    }
}
