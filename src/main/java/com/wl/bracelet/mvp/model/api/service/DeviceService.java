/*
 * Retrofit declarations for binding a device by code, listing and deleting bound devices, checking
 * online state and battery, reading device info, fetching company information and submitting
 * feedback. Every call is a POST returning an Observable of BaseResponse.
 */
package com.wl.bracelet.mvp.model.api.service;

import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.device.BatteryBean;
import com.wl.bracelet.mvp.model.entity.device.DeviceBean;
import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;
import com.wl.bracelet.mvp.model.entity.device.StateBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 设备绑定、状态、公司信息与意见反馈接口
 */
public interface DeviceService {

    @FormUrlEncoded
    @POST("device/bind")
    Observable<BaseResponse<StateBean>> bindDevice(@Field("code") String code);

    @POST("device/list")
    Observable<BaseResponse<List<DeviceDetailBean>>> bindDeviceList();

    @FormUrlEncoded
    @POST("device/delete")
    Observable<BaseResponse<Object>> deleteEquipment(@Field("ids") String deviceId);

    @POST("company/info")
    Observable<BaseResponse<String>> getCompanyInformation();

    @FormUrlEncoded
    @POST("feedback/add")
    Observable<BaseResponse<Object>> addFeedback(@Field("equipment_id") Integer deviceId, @Field("phone") String phone,
                                                 @Field("content") String content);

    /**
     * Takes the id as a primitive int, so it is always sent; getElectricity takes the same field
     * as a String instead.
     */
    @FormUrlEncoded
    @POST("device/online")
    Observable<BaseResponse<StateBean>> isOnLine(@Field("equipment_id") int deviceId);

    @FormUrlEncoded
    @POST("device/battery")
    Observable<BaseResponse<BatteryBean>> getElectricity(@Field("equipment_id") String deviceId);

    @FormUrlEncoded
    @POST("device/info")
    Observable<BaseResponse<DeviceBean>> getEquipmentInfo(@Field("equipment_id") int deviceId);
}
