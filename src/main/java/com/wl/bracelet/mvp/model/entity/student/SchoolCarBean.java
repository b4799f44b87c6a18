/*
 * Holds one school bus position report, with coordinates and time kept as strings; Lombok
 * generates accessors.
 */
package com.wl.bracelet.mvp.model.entity.student;

import java.io.Serializable;

import lombok.Data;

@Data
public class SchoolCarBean implements Serializable {
    private String lat;
    private String lon;
    private String schoolBusGpsId;
    private String time;
    private String busName;
    private String plateNumber;
}
