/*
 * Holds three option levels, each nested one list deeper. options2Items.get(i).get(j) is a string,
 * and options3Items.get(i).get(j) is a list of strings.
 */
package com.wl.bracelet.mvp.model.entity.device;

import com.wl.bracelet.mvp.model.entity.file.RegionBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class PcdBean implements Serializable {
    private List<RegionBean> options1Items;
    private ArrayList<ArrayList<String>> options2Items;
    private ArrayList<ArrayList<ArrayList<String>>> options3Items;
}
