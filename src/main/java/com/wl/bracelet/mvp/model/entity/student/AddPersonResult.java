/*
 * Carries the alert text returned after adding. clone is Object's shallow copy, allowed because
 * the class implements Cloneable.
 */
package com.wl.bracelet.mvp.model.entity.student;

import java.io.Serializable;

import lombok.Data;

@Data
public class AddPersonResult implements Serializable,Cloneable {

    private String alert;//:添加成功， 一对多下，该字段为“该设备已经添加过了，", 多对一下，为”号码错误请确定号码是否正确”

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
