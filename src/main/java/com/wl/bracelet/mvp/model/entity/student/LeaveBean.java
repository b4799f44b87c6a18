package com.wl.bracelet.mvp.model.entity.student;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class LeaveBean implements Serializable {

    /**
     * id ：请假条id
     * uid ：未知
     * student_id ：学生id（请假谁的id）
     * start_time ：时间戳
     * end_time ：时间戳
     * num ：时间长度
     * reason ：请假原因
     * status ：状态（approved - 已通过，pending -待验证）
     * create_time ：创建时间
     * parent_name 家长姓名
     * mobile 手机号
     * name 学生名字
     * avatar 头像
     */

    private Integer id;//：id
    private Integer uid;
    @SerializedName("student_id")
    private Integer studentId;
    /**
     * start_time and end_time are strings here, unlike the Long values in AddLeaveBean, so convert
     * when copying between the two.
     */
    @SerializedName("start_time")
    private String startTime;
    @SerializedName("end_time")
    private String endTime;
    /**
     * num is a string here but a Double in AddLeaveBean.
     */
    private String num;
    private String reason;
    private String status;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("parent_name")
    private String parentName;
    private String mobile;
    private String name;
    private String avatar;

}
