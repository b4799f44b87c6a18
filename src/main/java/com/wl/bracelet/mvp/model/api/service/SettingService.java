/*
 * Retrofit declarations for guardian contacts, reminders, device commands such as remote shutdown,
 * health measurement, instant locating and silent monitoring, and notice and alarm settings.
 * Form-encoded calls send string fields, while the two reminder calls post a whole bean as the
 * request body through the configured converter.
 */
package com.wl.bracelet.mvp.model.api.service;

import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.setting.PositionBean;
import com.wl.bracelet.mvp.model.entity.student.AddReminderBean;
import com.wl.bracelet.mvp.model.entity.user.ReminderBean;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 监护人、提醒、设备指令与通知设置接口
 */
public interface SettingService {

    @FormUrlEncoded
    @POST("monitor/add")
    Observable<BaseResponse<Object>> addMonitor(@Field("equipment_id") String deviceId, @Field("name") String name,
                                                @Field("phone") String phoneNumber);

    @FormUrlEncoded
    @POST("monitor/edit")
    Observable<BaseResponse<Object>> editMonitor(@Field("equipment_id") String deviceId, @Field("id") String userId,
                                                 @Field("name") String relName, @Field("phone") String relNum);

    /**
     * Although named deleteSos, it posts to monitor/delete and removes one monitor entry by id for
     * the given device.
     */
    @FormUrlEncoded
    @POST("monitor/delete")
    Observable<BaseResponse<Object>> deleteSos(@Field("equipment_id") String deviceId, @Field("id") String monitorId);

    /**
     * The bean is serialized as the body rather than as form fields, so the sent keys come from
     * the bean and its converter.
     */
    @POST("reminder/add")
    Observable<BaseResponse<Object>> addReminder(@Body AddReminderBean bean);

    /**
     * Takes the ReminderBean type that UserService.getReminderList returns, so a listed reminder
     * can be changed and posted back.
     */
    @POST("reminder/edit")
    Observable<BaseResponse<Object>> editReminder(@Body ReminderBean bean);

    @FormUrlEncoded
    @POST("device/shutdown")
    Observable<BaseResponse<Object>> remoteShutdown(@Field("equipment_id") String id);

    @FormUrlEncoded
    @POST("health/measure")
    Observable<BaseResponse<Object>> measuringXL(@Field("equipment_id") String deviceId);

    /**
     * The only method in this interface with a typed result; every other call here returns an
     * untyped Object payload.
     */
    @FormUrlEncoded
    @POST("location/now")
    Observable<BaseResponse<PositionBean>> rightNowPositioning(@Field("equipment_id") String id);

    /**
     * VoiceModel.silentMonitor calls this endpoint.
     */
    @FormUrlEncoded
    @POST("location/monitor")
    Observable<BaseResponse<Object>> silentMonitor(@Field("equipment_id") String deviceId);

    /**
     * The vibration and ring flags go as strings, and the device id comes last, unlike the other
     * calls here that name it first.
     */
    @FormUrlEncoded
    @POST("setting/notice")
    Observable<BaseResponse<Object>> setNoticeConfig(@Field("shock") String shock, @Field("bell") String bell,
                                                     @Field("equipment_id") String equipmentId);

    @FormUrlEncoded
    @POST("setting/alarm")
    Observable<BaseResponse<Object>> setAlarmStatus(@Field("equipment_id") String equipmentId, @Field("status") String status);
}
