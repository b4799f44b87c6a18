/*
 * Retrofit declarations for account flows (login, registration, SMS codes, password recovery,
 * phone change, logout, closing the account), profile reads and edits, messages and unread counts,
 * health charts and weekly data, device detail, guardian and reminder lists, location tracks,
 * geofences and voice messages. Most calls form-encode string fields and return an Observable of
 * BaseResponse. modifyUserInfo posts a bean body, and closeAccount, getUserInfo and getUnreadCount
 * send a POST with no parameters.
 */
package com.wl.bracelet.mvp.model.api.service;

import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.chart.ChartBean;
import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;
import com.wl.bracelet.mvp.model.entity.login.UserBean;
import com.wl.bracelet.mvp.model.entity.setting.PositionBean;
import com.wl.bracelet.mvp.model.entity.user.AudioBean;
import com.wl.bracelet.mvp.model.entity.user.HealthBean;
import com.wl.bracelet.mvp.model.entity.user.HealthWeekBean;
import com.wl.bracelet.mvp.model.entity.user.MessageBean;
import com.wl.bracelet.mvp.model.entity.user.MessageCountBean;
import com.wl.bracelet.mvp.model.entity.user.MonitorBean;
import com.wl.bracelet.mvp.model.entity.user.ReminderBean;
import com.wl.bracelet.mvp.model.entity.user.SmartFenceBean;
import com.wl.bracelet.mvp.model.entity.user.TrackBean;
import com.wl.bracelet.mvp.model.entity.user.UserInfoBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 用户、消息、健康、安全相关接口。The saved token travels in the "token" header (set for every request).
 */
public interface UserService {

    /**
     * client_id and platform go along with the credentials; the returned UserBean includes a token
     * field.
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<BaseResponse<UserBean>> login(@Field("account") String account, @Field("password") String password,
                                             @Field("client_id") String clientId, @Field("platform") String platform);

    /**
     * Only a status comes back, with no typed user payload, so registering alone yields no
     * UserBean.
     */
    @FormUrlEncoded
    @POST("user/register")
    Observable<BaseResponse<Object>> register(@Field("account") String userName, @Field("password") String password,
                                              @Field("code") String verifyCode, @Field("role") String role);

    @FormUrlEncoded
    @POST("user/sms")
    Observable<BaseResponse<Object>> getSMScode(@Field("phone") String phone, @Field("type") String type);

    /**
     * Both the new password and its confirmation are sent; this declaration does not check that
     * they match.
     */
    @FormUrlEncoded
    @POST("user/findPassword")
    Observable<BaseResponse<Object>> findPassword(@Field("phone") String phoneNumber, @Field("code") String code,
                                                  @Field("password") String newPassword, @Field("confirm") String verifyPassword);

    /**
     * One endpoint takes a step value together with both phone numbers and the code, and the
     * caller chooses which step it submits.
     */
    @FormUrlEncoded
    @POST("user/modifyPhone")
    Observable<BaseResponse<Object>> modifyPhone(@Field("step") String step, @Field("old_phone") String oldPhone,
                                                 @Field("new_phone") String newPhone, @Field("code") String code);

    /**
     * The token is passed explicitly as a form field here; none of the other calls take a token
     * parameter.
     */
    @FormUrlEncoded
    @POST("user/logout")
    Observable<BaseResponse<Object>> logout(@Field("token") String token);

    @POST("user/closeAccount")
    Observable<BaseResponse<Object>> closeAccount();

    @POST("user/info")
    Observable<BaseResponse<UserInfoBean>> getUserInfo();

    /**
     * Posts the whole UserInfoBean as the body, the same type getUserInfo returns, so a fetched
     * profile can be edited and sent back.
     */
    @POST("user/modifyInfo")
    Observable<BaseResponse<Object>> modifyUserInfo(@Body UserInfoBean user);

    @POST("message/unreadCount")
    Observable<BaseResponse<MessageCountBean>> getUnreadCount();

    /**
     * Paging values are strings here, whereas StudentService.getLeaveList takes Integers, so
     * callers convert them before calling.
     */
    @FormUrlEncoded
    @POST("message/list")
    Observable<BaseResponse<List<MessageBean>>> getMessage(@Field("type") String type, @Field("page") String page,
                                                           @Field("page_size") String pageSize);

    @FormUrlEncoded
    @POST("message/detail")
    Observable<BaseResponse<MessageBean>> getMessageDetail(@Field("id") String id);

    /**
     * Despite the Sos in its name, it posts to message/read and marks the message with the given
     * id as read.
     */
    @FormUrlEncoded
    @POST("message/read")
    Observable<BaseResponse<Object>> setSosMessageRead(@Field("id") String messageId);

    /**
     * The cmd parameter fills the type field and days the span; the reply is a list of ChartBean.
     */
    @FormUrlEncoded
    @POST("health/chart")
    Observable<BaseResponse<List<ChartBean>>> getEchars(@Field("type") String cmd, @Field("equipment_id") String deviceId,
                                                        @Field("days") String days);

    /**
     * The parameter is named deviceNo but fills equipment_id; both dates are passed as strings the
     * caller has already formatted.
     */
    @FormUrlEncoded
    @POST("health/data")
    Observable<BaseResponse<HealthBean>> getHealthData(@Field("equipment_id") String deviceNo, @Field("start_date") String startDate,
                                                       @Field("end_date") String endDate);

    /**
     * Returns the list of weeks for a device, while getHealthThisWeek returns a single week for an
     * explicit start and end date.
     */
    @FormUrlEncoded
    @POST("health/weeks")
    Observable<BaseResponse<List<HealthWeekBean>>> getHealthWeek(@Field("equipment_id") String deviceNo);

    @FormUrlEncoded
    @POST("health/thisWeek")
    Observable<BaseResponse<HealthWeekBean>> getHealthThisWeek(@Field("equipment_id") String deviceNo, @Field("start_date") String startDate,
                                                               @Field("end_date") String endDate);

    /**
     * Returns DeviceDetailBean, the same type DeviceService.bindDeviceList lists, keyed here by
     * equipment_id.
     */
    @FormUrlEncoded
    @POST("device/detail")
    Observable<BaseResponse<DeviceDetailBean>> getEquipmentDetail(@Field("equipment_id") String deviceCode);

    /**
     * Named getSosList but reads monitor/list, the entries that SettingService adds, edits and
     * deletes.
     */
    @FormUrlEncoded
    @POST("monitor/list")
    Observable<BaseResponse<List<MonitorBean>>> getSosList(@Field("equipment_id") String deviceId);

    /**
     * The start and end strings bound the reminders returned; their format is up to the caller.
     */
    @FormUrlEncoded
    @POST("reminder/list")
    Observable<BaseResponse<List<ReminderBean>>> getReminderList(@Field("equipment_id") String deviceId, @Field("start_time") String startTime,
                                                                 @Field("end_time") String endTime);

    /**
     * ids is one string, so deleting several reminders depends on how the caller joins them.
     */
    @FormUrlEncoded
    @POST("reminder/delete")
    Observable<BaseResponse<Object>> deleteReminder(@Field("ids") String ids);

    /**
     * Track points are requested for one device between two caller-formatted time strings.
     */
    @FormUrlEncoded
    @POST("location/track")
    Observable<BaseResponse<List<TrackBean>>> trackEvents(@Field("equipment_id") String deviceId, @Field("start_time") String startTime,
                                                          @Field("end_time") String endTime);

    /**
     * Fences use the same device and time-window fields as trackEvents.
     */
    @FormUrlEncoded
    @POST("fence/list")
    Observable<BaseResponse<List<SmartFenceBean>>> getIntelligentFence(@Field("equipment_id") String deviceId, @Field("start_time") String startTime,
                                                                       @Field("end_time") String endTime);

    /**
     * Deletes a fence by its own id; no device id is sent.
     */
    @FormUrlEncoded
    @POST("fence/delete")
    Observable<BaseResponse<Object>> deletePolygon(@Field("id") String id);

    /**
     * points is a String array, and Retrofit sends one points field per element, so an empty array
     * sends no points at all.
     */
    @FormUrlEncoded
    @POST("fence/add")
    Observable<BaseResponse<Object>> addGeoFence(@Field("category_id") String type, @Field("name") String name,
                                                 @Field("equipment_id") String equipmentId, @Field("points") String[] points);

    /**
     * Sends only a clip reference in src and its length in seconds; the audio bytes are not part
     * of this request.
     */
    @FormUrlEncoded
    @POST("audio/send")
    Observable<BaseResponse<Object>> setAudio(@Field("equipment_id") String deviceId, @Field("src") String src,
                                              @Field("seconds") String seconds);

    /**
     * Pages with offset and limit rather than the page and page_size used by getMessage.
     */
    @FormUrlEncoded
    @POST("audio/list")
    Observable<BaseResponse<List<AudioBean>>> audioList(@Field("equipment_id") String deviceId, @Field("offset") String offset,
                                                        @Field("limit") String limit);

    /**
     * Marks one voice message as read by its id.
     */
    @FormUrlEncoded
    @POST("audio/read")
    Observable<BaseResponse<Object>> setVoiceRead(@Field("id") String id);
}
