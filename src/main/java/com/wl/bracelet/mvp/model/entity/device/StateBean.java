/*
 * Serializable holder of a status string plus a type code and name, with Lombok getters, setters
 * and toString.
 */
package com.wl.bracelet.mvp.model.entity.device;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class StateBean implements Serializable {
    String status;//状态（0：关机，1：待机，2：运动，3：监护，4：追踪，5：运营）
    private String typeCode;
    private String typeName;
}
