/*
 * Fence record parsed by Gson. Its boundary points arrive as strings and are turned into AMap
 * LatLng objects on demand. Unlike the other records it does not implement Serializable.
 */
package com.wl.bracelet.mvp.model.entity.user;

import com.amap.api.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class SmartFenceBean {

    private Integer id;
    @SerializedName("equipment_no")
    private String equipmentNo;
    private Integer uid;
    private String name;
    @SerializedName("category_id")
    private Integer categoryId;
    private Integer status;
    @SerializedName("create_time")
    private String createTime;
    private List<String> data;

    // each entry is "longitude,latitude"
    public List<LatLng> getLatLng() {
        List<LatLng> latLngs = new ArrayList<>();
        // A null data list throws NullPointerException, and an empty one yields an empty list.
        for (String point : data) {
            String[] s = point.split("\\,");
            double lng = Double.valueOf(s[0]);
            double lat = Double.valueOf(s[1]);
            // LatLng takes latitude first, so the parsed pair is swapped: "116.4,39.9" becomes
            // LatLng(39.9, 116.4).
            latLngs.add(new LatLng(lat, lng));
        }

        return latLngs;
    }

}
