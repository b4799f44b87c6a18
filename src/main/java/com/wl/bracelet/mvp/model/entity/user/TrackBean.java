/*
 * Serializable Lombok holder for one track point: latitude, longitude and address.
 */
package com.wl.bracelet.mvp.model.entity.user;

import java.io.Serializable;

import lombok.Data;

@Data
public class TrackBean implements Serializable {

    Double lat;
    Double lng;
    String address;


}
