/*
 * Serializable title and value pair with an optional integer type. Lombok generates accessors,
 * equality and the no-arg and three-arg constructors.
 */
package com.wl.bracelet.mvp.model.entity.setting;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class TextItemBean implements Serializable {

    String title;
    String value;
    Integer type;

    /**
     * Leaves type null.
     */
    public TextItemBean(String title, String value) {
        this.title = title;
        this.value = value;
    }
}
