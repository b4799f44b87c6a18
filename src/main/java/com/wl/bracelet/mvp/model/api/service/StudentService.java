/*
 * Retrofit declarations for wards: adding and editing their profiles, fetching details, submitting
 * and listing leave requests, and locating a school bus. Add and edit calls post a bean as the
 * body, while lookups form-encode their fields.
 */
package com.wl.bracelet.mvp.model.api.service;

import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.login.NewPersonalInfoBean;
import com.wl.bracelet.mvp.model.entity.student.AddLeaveBean;
import com.wl.bracelet.mvp.model.entity.student.AddPersonResult;
import com.wl.bracelet.mvp.model.entity.student.LeaveBean;
import com.wl.bracelet.mvp.model.entity.student.SchoolCarBean;
import com.wl.bracelet.mvp.model.entity.student.StudentBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 被监护人（学生、老人）资料、请假与校车接口
 */
public interface StudentService {

    /**
     * Posts the whole NewPersonalInfoBean as the body; the reply is typed as AddPersonResult
     * rather than an untyped Object.
     */
    @POST("ward/add")
    Observable<BaseResponse<AddPersonResult>> addStudent(@Body NewPersonalInfoBean bean);

    @POST("leave/add")
    Observable<BaseResponse<Object>> addLeave(@Body AddLeaveBean bean);

    @FormUrlEncoded
    @POST("leave/detail")
    Observable<BaseResponse<LeaveBean>> getLeaveDetail(@Field("id") int id);

    @FormUrlEncoded
    @POST("leave/list")
    Observable<BaseResponse<List<LeaveBean>>> getLeaveList(@Field("page") Integer page, @Field("page_size") Integer pageSize,
                                                           @Field("type") Integer type);

    @FormUrlEncoded
    @POST("ward/detail")
    Observable<BaseResponse<StudentBean>> getStudentDetail(@Field("id") Integer studentId);

    /**
     * Takes the same StudentBean type that getStudentDetail returns, so a fetched profile can be
     * changed and posted back.
     */
    @POST("ward/edit")
    Observable<BaseResponse<Object>> editStudentOrOldMan(@Body StudentBean bean);

    /**
     * Unlike the other calls here, the bus lookup keys on equipment_no, not an equipment or ward
     * id.
     */
    @FormUrlEncoded
    @POST("bus/location")
    Observable<BaseResponse<SchoolCarBean>> getSchoolCarAddress(@Field("equipment_no") String equipmentNo);
}
