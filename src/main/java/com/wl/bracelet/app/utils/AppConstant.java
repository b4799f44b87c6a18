/*
 * Constants shared across the app, grouped in nested interfaces by use: request parameters,
 * SharedPreferences keys, server error codes, Intent extra keys, refresh tags, request codes and
 * user-related keys and values. Fields are implicitly public static final, so they are read
 * directly as AppConstant.Group.NAME.
 */
package com.wl.bracelet.app.utils;

/**
 * 全局变量
 */
public interface AppConstant {

    int MIN_DELAY_TIME = 500;  // 两次点击时间间隔，单位毫秒

    //网络参数
    interface Api {
        /**
         * Name of the request parameter that carries the login token.
         */
        String TOKEN = "token";
    }

    //APP内存储SharedPreferences
    interface Settings {
        /**
         * Keys into SharedPreferences; changing a string loses access to values already stored
         * under the old key.
         */
        String FIRST_OPEN = "first_open";
        String USER_ID = "user_id"; //账户id
        String BELL = "bell"; //铃声
        String SHOCK = "shock"; //震动
        String TELEPHONE_ALARM_SWITCH = "telephone_alarm_switch"; //自动接通功能开启还是关闭
    }

    //服务器返回的异常返回码
    interface Exception {
        //请求失败异常
        int FAILED = 2;
        //token过期异常
        int TOKEN_EXPRIED = 3;
        //账号被注销
        int ACCOUNT_WRITTEN_OFF = 3000;
    }

    interface FileCacheDir {
    }


    //Activity传值Intent
    interface Intent {
        //设备详情页,根据equipmentId,查询亲情监控列表
        String EQUIPMENT_ID = "equipment_id";
        /**
         * Extra keys must match on both the sending and receiving Activity; the constant name and
         * its string can differ, as with TITLE below.
         */
        String STUDENT_ID = "student_id";
        String ROLES_TYPE = "roles_type";
        //本设备的设备号
       String CURRENT_EQUIPMENT_ID = "current_equipment_id";

        //报警设备信息
        String EQUIPMENT="alarm_equipment";
        //报警位置信息
        String LATLNG="alarm_lat_lng";
        //健康参数类型
        String HEALTH_TYPE="health_type";
        //编辑看护人区分监护人还是监护对象的标识
        String INTENT_MONITOR = "edit_monitor";
        //修改提醒区分是从设置页面还是消息页面修改
        String MODIFY_REMINDER = "modify_reminder";

        String MESSAGE_ID = "message_id";

        String DEVICE_SERIAL = "device_serial";

        /**
         * Start and end extras returned by the time-period screen opened with REQUEST_CHOICE_TIME.
         */
        String CHOICE_START_TIME = "start_time";
        String CHOICE_END_TIME = "end_time";

        String LEAVE_ID = "leave_id";

        String TITLE = "password_title";
    }

    interface Refresh{
        /**
         * Tag marking that the bound device list needs reloading.
         */
        String BIND_DEVICE_LIST = "bind_device_list";
    }

    interface RequestCode{
       //时间段选择
        Integer REQUEST_CHOICE_TIME = 38000;
    }

    /**
     * Mixes keys and values: most entries name stored or passed items, while OLD, KID and KID_POS
     * are value codes "1", "2" and "3".
     */
    interface User {

        String WEEK = "week";
        String LOGOUT = "logout";
        String GET_VERIFICATION = "get_verification";
        String DELETE_USER = "delete_user";
        String OLD = "1";
        String KID = "2";
        String KID_POS = "3";
        String USER = "user_bean";
        String USER_INFO = "user_info";

        String PUSH_TOKEN = "umeng_push_token";
        String EQUIPMENT = "equipment";
        String EQUIPMENT_NAME = "equipment_name";
        String EQUIPMENT_IS_ONLINE = "equipment_is_online";
        String PHONE = "phone";
        String USERNAME = "username";
        String PASSWORD = "password";
        String BUGLY_APPID = "YOUR_BUGLY_APPID";

    }
}
