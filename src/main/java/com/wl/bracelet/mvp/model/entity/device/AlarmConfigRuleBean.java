/*
 * Holds one rule record: id, owner ids, mute window and timestamps as strings, status and
 * only_work_day as ints, plus a deleteCheck boolean. Lombok @Data generates all accessors, equals
 * and hashCode.
 */
package com.wl.bracelet.mvp.model.entity.device;

import lombok.Data;

@Data
public class AlarmConfigRuleBean {

    private int id;
    private String equipment_no;
    private int user_id;
    private String mute_start_time;
    private String mute_end_time;
    private int only_work_day;
    private String enable_days;
    private int status;
    private String create_time;
    private String update_time;
    private String alarm_days_cn_text;
    private boolean deleteCheck;
}
