/*
 * Serializable holder of one int type, given at construction. There is no no-args constructor.
 */
package com.wl.bracelet.mvp.model.entity.device;

import java.io.Serializable;

import lombok.Data;

@Data
public class GridBean implements Serializable {
    private int type;

    public GridBean(int type) {
        this.type = type;
    }
}
