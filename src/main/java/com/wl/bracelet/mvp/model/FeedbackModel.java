/*
 * Data layer for user feedback. uploadImage sends one multipart file part through FileService and
 * returns a FileBean response. addFeedback sends the device id, phone and content through
 * DeviceService. Neither method calls the other, so any order, such as uploading an image before
 * sending feedback, is up to the caller. Each method asks the repository manager for its service
 * and returns that service's Observable as is; the injected fields are cleared in onDestroy.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.FeedbackContract;
import com.wl.bracelet.mvp.model.api.service.DeviceService;
import com.wl.bracelet.mvp.model.api.service.FileService;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.file.FileBean;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class FeedbackModel extends BaseModel implements FeedbackContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FeedbackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<FileBean>> uploadImage(MultipartBody.Part file) {
        // The part is passed on exactly as the caller built it; its form field name and content
        // type are set where the part is made.
        return mRepositoryManager.obtainRetrofitService(FileService.class).uploadImage(file);
    }

    /**
     * deviceId is a boxed Integer and may be null. It is passed through, like phone and
     * content, without checks.
     */
    @Override
    public Observable<BaseResponse<Object>> addFeedback(Integer deviceId, String phone, String content) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).addFeedback(deviceId, phone, content);
    }
}
