/*
 * Retrofit declarations for per-device alarm mute rules: creating, editing, listing, toggling and
 * deleting them. Each method form-encodes its arguments as POST fields and returns an RxJava
 * Observable wrapping the server's BaseResponse.
 */
package com.wl.bracelet.mvp.model.api.service;

import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.device.AlarmConfigRuleBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 报警静音规则接口
 */
public interface AlarmConfigService {

    /**
     * Every value goes as a string, so callers format the times, the days set and both flags
     * themselves; the created rule is returned.
     */
    @FormUrlEncoded
    @POST("rule/add")
    Observable<BaseResponse<AlarmConfigRuleBean>> addAlarmMuteRule(@Field("equipment_id") String deviceId, @Field("start_time") String startTime,
                                                                   @Field("end_time") String endTime, @Field("days") String daysOfWeek,
                                                                   @Field("only_work_day") String onlyWorkDay, @Field("enable") String enable);

    /**
     * Identifies the rule by its id rather than the device, and its parameter order differs from
     * addAlarmMuteRule: onlyWorkDay comes second and startTime third.
     */
    @FormUrlEncoded
    @POST("rule/edit")
    Observable<BaseResponse<AlarmConfigRuleBean>> editAlarmMuteRule(@Field("id") String ruleId, @Field("only_work_day") String onlyWorkDay,
                                                                    @Field("start_time") String startTime, @Field("end_time") String endTime,
                                                                    @Field("days") String daysOfWeek, @Field("enable") String enable);

    @FormUrlEncoded
    @POST("rule/list")
    Observable<BaseResponse<List<AlarmConfigRuleBean>>> getRuleList(@Field("equipment_id") String id);

    /**
     * Changes only the enable flag of one rule, without resending its schedule.
     */
    @FormUrlEncoded
    @POST("rule/status")
    Observable<BaseResponse<Object>> editAlarmMuteRuleStatus(@Field("id") String id, @Field("enable") String openStatus);

    /**
     * The field is named ids but takes a single string, so removing several rules depends on how
     * the caller joins them.
     */
    @FormUrlEncoded
    @POST("rule/delete")
    Observable<BaseResponse<Object>> deleteRules(@Field("ids") String id);
}
