/*
 * Gson-serializable payload describing a newly added ward, with Lombok generating accessors,
 * equals, hashCode and toString. The two constructors cover the elderly and student variants: the
 * longer one delegates to the shorter and then sets school and classX, so those two stay null in
 * the elderly variant.
 */
package com.wl.bracelet.mvp.model.entity.login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

/**
 * 绑定设备后新增的被监护人（老人 type "1"、学生 type "2"、儿童定位器 type "3"）
 */
@Data
public class NewPersonalInfoBean implements Serializable {
    /**
     * SerializedName maps the camelCase fields to the snake_case keys the server expects.
     */
    @SerializedName("equipment_no")
    private String equipmentNo;
    private String type;
    private String name;
    private String mobile;
    @SerializedName("avatar_url")
    private String avatarUrl;
    /**
     * sex is a primitive int, so it defaults to 0 and can never be null, while every other field
     * is a String that may be.
     */
    private int sex;
    private String age;
    private String birthday;
    private String address;
    private String school;
    /**
     * class is a Java keyword, so the field is named classX and mapped back to the class key.
     */
    @SerializedName("class")
    private String classX;
    @SerializedName("blood_type")
    private String bloodType;
    @SerializedName("medical_history")
    private String medicalHistory;

    /**
     * 老人
     */
    public NewPersonalInfoBean(String equipmentNo, String type, String name, String mobile, String avatarUrl, int sex, String age,
                               String birthday, String address, String bloodType, String medicalHistory) {
        this.equipmentNo = equipmentNo;
        this.type = type;
        this.name = name;
        this.mobile = mobile;
        this.avatarUrl = avatarUrl;
        this.sex = sex;
        this.age = age;
        this.birthday = birthday;
        this.address = address;
        this.bloodType = bloodType;
        this.medicalHistory = medicalHistory;
    }

    /**
     * 学生，address 为学校地址
     */
    public NewPersonalInfoBean(String equipmentNo, String type, String name, String mobile, String avatarUrl, int sex, String age,
                               String birthday, String school, String classX, String address, String bloodType, String medicalHistory) {
        this(equipmentNo, type, name, mobile, avatarUrl, sex, age, birthday, address, bloodType, medicalHistory);
        this.school = school;
        this.classX = classX;
    }
}
