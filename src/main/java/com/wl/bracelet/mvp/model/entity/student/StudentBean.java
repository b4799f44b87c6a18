/*
 * Holds a student's profile for Gson parsing; @SerializedName maps snake_case JSON keys onto
 * camelCase fields, and Lombok @Data generates accessors, equals and hashCode.
 */
package com.wl.bracelet.mvp.model.entity.student;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class StudentBean implements Serializable,Cloneable {

    private Integer id;
    private Integer uid;
    @SerializedName("equipment_id")
    private Integer equipmentId;
    private String name;
    private String avatar;
    private Integer sex;
    private Integer age;
    private String birthday;
    private String school;
    /**
     * The JSON key is class, a Java keyword, so the field needs a different name.
     */
    @SerializedName("class")
    private String classX;
    private String address;
    private Integer status;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("blood_type")
    private String bloodType;
    @SerializedName("medical_history")
    private String medicalHistory;
    private String type;
    @SerializedName("avatar_url")
    private String avatarUrl;
    private String mobile;

    /**
     * Object.clone makes a shallow copy, and every field is an immutable Integer or String, so
     * sharing them between copies changes nothing.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
