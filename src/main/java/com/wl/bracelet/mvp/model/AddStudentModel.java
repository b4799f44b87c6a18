/*
 * Backs the add-student screen with two calls. One submits a person's details through
 * StudentService and yields an AddPersonResult, and the other uploads a multipart file part
 * through FileService and yields a FileBean. Both look up their Retrofit interface from the
 * repository manager on each call and return its Observable untouched. The injected Gson and
 * Application are nulled in onDestroy once the base cleanup has run.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.AddStudentContract;
import com.wl.bracelet.mvp.model.api.service.FileService;
import com.wl.bracelet.mvp.model.api.service.StudentService;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.file.FileBean;
import com.wl.bracelet.mvp.model.entity.login.NewPersonalInfoBean;
import com.wl.bracelet.mvp.model.entity.student.AddPersonResult;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class AddStudentModel extends BaseModel implements AddStudentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddStudentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<AddPersonResult>> addStudent(NewPersonalInfoBean newPersonalInfoBean) {
        return mRepositoryManager.obtainRetrofitService(StudentService.class).addStudent(newPersonalInfoBean);
    }

    /**
     * The part is forwarded as given, so its form field name and content type must already be set
     * by the caller.
     */
    @Override
    public Observable<BaseResponse<FileBean>> uploadImage(MultipartBody.Part part) {
        return mRepositoryManager.obtainRetrofitService(FileService.class).uploadImage(part);
    }
}
