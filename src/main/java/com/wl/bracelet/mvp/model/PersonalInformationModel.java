/*
 * Handles a person's profile for PersonalInformationContract with three remote calls. It reads a
 * student's details and saves edits through StudentService, and uploads an image through
 * FileService. Each method obtains its Retrofit interface from the repository manager and returns
 * the Observable untouched, without subscribing. Gson and Application are injected after
 * construction and nulled in onDestroy.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.PersonalInformationContract;
import com.wl.bracelet.mvp.model.api.service.FileService;
import com.wl.bracelet.mvp.model.api.service.StudentService;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.file.FileBean;
import com.wl.bracelet.mvp.model.entity.student.StudentBean;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class PersonalInformationModel extends BaseModel implements PersonalInformationContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PersonalInformationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * studentId is an Integer rather than an int, so null can reach
     * StudentService.getStudentDetail; this method does not check it.
     */
    @Override
    public Observable<BaseResponse<StudentBean>> getStudentDetailData(Integer studentId) {
        return mRepositoryManager.obtainRetrofitService(StudentService.class).getStudentDetail(studentId);
    }

    /**
     * Expects a multipart part that is already built; turning a file into that part happens before
     * this call.
     */
    @Override
    public Observable<BaseResponse<FileBean>> uploadImage(MultipartBody.Part file) {
        return mRepositoryManager.obtainRetrofitService(FileService.class).uploadImage(file);
    }

    @Override
    public Observable<BaseResponse<Object>> editStudentOrOldMan(StudentBean studentBean) {
        return mRepositoryManager.obtainRetrofitService(StudentService.class).editStudentOrOldMan(studentBean);
    }
}
