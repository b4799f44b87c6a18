/*
 * Holds the string codes sent as type parameters, grouped by purpose: SMS verification, health
 * queries, geofence kinds, day ranges, phone checks and message categories. Interface fields are
 * implicitly public static final, so each value is a compile-time constant. Each group is followed
 * by an empty annotation interface that only names the group.
 */
package com.wl.bracelet.mvp.model.entity.res;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface Type {
    /*  发送短信验证码的验证类型 :
            注册
            找回密码
            修改手机号
            修改密码 */

    String SMS_CODE_REGISTER = "register";
    String SMS_CODE_FIND_PASSWORD = "find_password";
    String SMS_CODE_MODIFY_PHONE = "edit_mobile";
    String SMS_CODE_CHANGE_PASSWORD = "CHANGE_PASSWORD";

    /**
     * Source retention drops this marker at compilation, while the other markers keep the default
     * class retention.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface SMS_CODE {
    }
    
    
    /*   查询类型
              bo 血氧
              bp 血压
              hr 心率
              sleep 睡眠
              step 步数
              temperature 体温
     */
    String HEALTH_BO = "bo";
    String HEALTH_BP = "bp";
    String HEALTH_BS = "bs";
    String HEALTH_HR = "hr";
    String HEALTH_SLEEP = "sleep";
    String HEALTH_STEP = "step";
    String HEALTH_TEMPERATURE = "temperature";

    @interface Health {
    }



    /*
     *   电子围栏
     *  1安全范围，2危险范围
     */
    String GEO_FENCE_TYPE_SAFE = "1";//安全范围
    String GEO_FENCE_TYPE_DANGER = "2";//危险范围

    @interface GeoFence {
    }


    /*  查询类型
           看天数查 1天，7天，15天，30天  */
    String DAYS_1 = "1";
    /**
     * The day codes are positions, not counts: a 7-day query sends "2" and a 30-day query sends
     * "4".
     */
    String DAYS_7 = "2";
    String DAYS_15 = "3";
    String DAYS_30 = "4";

    @interface DAYS {
    }


    /*
     *  正在检测的手机是不是已注册
     *  注册时，必须填写没有被注册的手机号
     * */
    String CHECK_PHONE_OLD = "check_old";
    String CHECK_PHONE_NEW = "check_new";

    @interface CheckPhone {

    }

    /*
     *  消息中心 消息类型
     *  系统通知、校园通知、SOS报警
     * */
    String MESSAGE_SYSTEM_NOTIFICATION = "notice";
    String MESSAGE_SCHOOL_NOTIFICATION = "announcement";
    String MESSAGE_SOS_ALARM = "sos";

    @interface Message {

    }

}
