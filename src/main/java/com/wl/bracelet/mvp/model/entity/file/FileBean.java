/*
 * Serializable pair of url and src strings. Lombok @Data supplies accessors, equals and hashCode.
 */
package com.wl.bracelet.mvp.model.entity.file;

import java.io.Serializable;

import lombok.Data;

@Data
public class FileBean implements Serializable {
    private String url;
    private String src;
}
