/*
 * Turns the bundled region.json into a three-level tree of provinces, cities and counties and
 * keeps lookups between names and ids. loadLocalJson must run first. It parses the tree with Gson
 * and fills three index-aligned name lists along with a map from each name triple to its id
 * triple. getSsx uses that map to turn three chosen names into ids. nameById walks the tree the
 * other way to turn ids into names. Before loading, the lists and map are empty and nameById
 * returns blank names.
 */
package com.wl.bracelet.app.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wl.bracelet.mvp.model.entity.file.RegionBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Logger;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

public class RegionUtils {
    public static final Logger logger = Logger.getLogger("RegionUtils");
    /**
     * Null until loadLocalJson runs; nameById checks for that.
     */
    List<RegionBean> regionBeans;

    /**
     * Lombok generates equals and hashCode over all six fields. Ids go in sheng, shi and xian, and
     * names go in the three name fields, which default to "" while the ids default to null.
     */
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @ToString
    public static class Ssx {
        String sheng;
        String shi;
        String xian;
        String shengName = "";
        String shiName = "";
        String xianName = "";

    }

    private Context context;

    public RegionUtils(Context context) {
        this.context = context;
    }

    public void loadLocalJson() {
        GetJsonDataUtil mGetJson = new GetJsonDataUtil();
        String json = mGetJson.getJson(context, "region.json");


        regionBeans = new Gson().fromJson(json, new TypeToken<List<RegionBean>>() {
        }.getType());
        // The lists stay aligned: options2Items.get(i) holds the cities of options1Items.get(i),
        // and options3Items.get(i).get(j) holds the counties of that city.
        for (int ii = 0; ii < regionBeans.size(); ii++) {
            RegionBean regionOne = regionBeans.get(ii);
            List<RegionBean.ChildBeanX> regionTwoList = regionOne.getChild();
            ArrayList<String> twoNames = new ArrayList<>();
            ArrayList<ArrayList<String>> threeNames = new ArrayList<ArrayList<String>>();
            for (int jj = 0; jj < regionTwoList.size(); jj++) {
                RegionBean.ChildBeanX regionTwo = regionTwoList.get(jj);
                twoNames.add(regionTwo.getName());
                List<RegionBean.ChildBeanX.ChildBean> regionThreeList = regionTwo.getChild();
                ArrayList<String> threeName = new ArrayList<>();
                for (int kk = 0; kk < regionThreeList.size(); kk++) {
                    RegionBean.ChildBeanX.ChildBean regionThree = regionThreeList.get(kk);
                    threeName.add(regionThree.getName());
                    Ssx ssx = new Ssx();
                    // Ids are kept as strings built by concatenation, so an id of 110000 becomes
                    // "110000".
                    ssx.sheng = regionOne.getId() + "";
                    ssx.shi = regionTwo.getId() + "";
                    ssx.xian = regionThree.getId() + "";

                    // The key carries only names with null ids, so its hashCode depends on the
                    // three names alone; getSsx builds a key of exactly this shape.
                    Ssx ssxKey = new Ssx();
                    ssxKey.setShengName(regionOne.getName());
                    ssxKey.setShiName(regionTwo.getName());
                    ssxKey.setXianName(regionThree.getName());
                    // If two counties share the same name triple, the later one replaces the
                    // earlier one.
                    ssxs.put(ssxKey.hashCode(), ssx);
                }
                threeNames.add(threeName);
            }

            options1Items.add(regionOne.getName());
            options2Items.add(twoNames);
            options3Items.add(threeNames);

        }
    }

    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    public ArrayList<ArrayList<ArrayList<String>>> getOptions3Items() {
        return options3Items;
    }

    public ArrayList<ArrayList<String>> getOptions2Items() {
        return options2Items;
    }

    public ArrayList<String> getOptions1Items() {
        return options1Items;
    }

    /**
     * Keyed by the Integer hashCode of a names-only Ssx, not by the Ssx itself.
     */
    private HashMap<Integer, Ssx> ssxs = new HashMap<>();

    /**
     * Rebuilds the names-only key, looks up its hash and fills the names into the stored Ssx. That
     * Ssx is the same object held in the map, so the names stay on it for later calls.
     */
    public Ssx getSsx(String shengName, String shiName, String xianName) {
        Ssx ssxKey = new Ssx();
        ssxKey.setShengName(shengName);
        ssxKey.setShiName(shiName);
        ssxKey.setXianName(xianName);

        logger.info(String.format("Hex(%d)", ssxKey.hashCode()));
        Ssx ssx = ssxs.get(ssxKey.hashCode());
        ssx.setShengName(shengName);
        ssx.setShiName(shiName);
        ssx.setXianName(xianName);

        return ssx;
    }


    /**
     * Each id string is parsed with Integer.valueOf, so a non-numeric id that gets compared throws
     * NumberFormatException. Names that are not found stay "".
     */
    public Ssx nameById(String sheng, String shi, String xian) {

        Ssx ssx = new Ssx();

        if (regionBeans != null) {
            for (int ii = 0; ii < regionBeans.size(); ii++) {
                RegionBean regionOne = regionBeans.get(ii);
                // Provinces with other ids are skipped and logged.
                if (regionOne.getId().intValue() != Integer.valueOf(sheng).intValue()) {
                    logger.info("Sheng " + regionOne.getId() + " " + Integer.valueOf(sheng));
                    continue;
                }
                for (int jj = 0; jj < regionOne.getChild().size(); jj++) {
                    RegionBean.ChildBeanX regionTwo = regionOne.getChild().get(jj);
                    if (regionTwo.getId() != Integer.valueOf(shi)) {
                        logger.info("Shi " + regionTwo.getId() + " " + Integer.valueOf(shi));
                        continue;
                    }

                    for (int kk = 0; kk < regionTwo.getChild().size(); kk++) {
                        RegionBean.ChildBeanX.ChildBean regionThree = regionTwo.getChild().get(kk);
                        if (regionThree.getId() != Integer.valueOf(xian)) {
                            logger.info("Xian " + regionThree.getId() + " " + xian);
                            continue;
                        }

                        logger.info("--------- xian " + regionThree.getName());
                        ssx.setXianName(regionThree.getName());
                        // The first county that matches ends the county search.
                        break;

                    }

                    logger.info("--------- shi " + regionTwo.getName());
                    ssx.setShiName(regionTwo.getName());
                    // This is reached at the first matching city whether or not a county matched,
                    // so an unknown county leaves only xianName blank.
                    break;
                }
                logger.info("--------- sheng " + regionOne.getName());
                ssx.setShengName(regionOne.getName());
                // Once the province matches, the search stops, and shengName is set even if no
                // city matched. For example, a known province id with an unknown city id fills
                // only shengName.
                break;
            }
        } else {
            logger.info("--------- regionBeans is null");
        }


        return ssx;
    }
}
