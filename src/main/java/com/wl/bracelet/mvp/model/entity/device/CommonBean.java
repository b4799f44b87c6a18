/*
 * Pairs an Integer drawable with a String tile. Because a constructor is declared, Lombok adds no
 * no-args one.
 */
package com.wl.bracelet.mvp.model.entity.device;

import java.io.Serializable;

import lombok.Data;

@Data
public class CommonBean implements Serializable {
    Integer drawable;
    String tile;

    public CommonBean(Integer drawable, String tile) {
        this.drawable = drawable;
        this.tile = tile;
    }
}
