/*
 * Activity-scoped model that gathers the voice-message operations and routes each one to a
 * Retrofit service taken from the repository manager. Upload and download go to FileService, audio
 * records and read state go to UserService, and device details go to DeviceService. No method
 * subscribes to the Observable it returns, so the caller controls when each request runs and on
 * which threads. The injected Gson and Application fields are not used by any request method.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.VoiceMessageContract;
import com.wl.bracelet.mvp.model.api.service.DeviceService;
import com.wl.bracelet.mvp.model.api.service.FileService;
import com.wl.bracelet.mvp.model.api.service.UserService;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.device.DeviceBean;
import com.wl.bracelet.mvp.model.entity.file.FileBean;
import com.wl.bracelet.mvp.model.entity.user.AudioBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

@ActivityScope
public class VoiceMessageModel extends BaseModel implements VoiceMessageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VoiceMessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base class is cleaned up first, then both injected references are released.
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Uploads a part the caller has already built. The FileBean in the response can supply the src
     * value later passed to setAudio.
     */
    @Override
    public Observable<BaseResponse<FileBean>> uploadAudio(MultipartBody.Part file) {
        return mRepositoryManager.obtainRetrofitService(FileService.class).uploadAudio(file);
    }
    /**
     * The device id, source and duration all travel as strings, in the same order as the service
     * call.
     */
    @Override
    public Observable<BaseResponse<Object>> setAudio(String deviceId,String src,String seconds) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).setAudio(deviceId,src,seconds);
    }
    /**
     * offset and limit are passed through as strings without checking. Paging is therefore done by
     * offset, unlike the page number used by other list calls.
     */
    @Override
    public Observable<BaseResponse<List<AudioBean>>> getAudioList(String deviceId,String offset,String limit) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).audioList(deviceId,offset,limit);
    }
    /**
     * Returns the raw ResponseBody rather than a wrapped BaseResponse, so the caller must read and
     * close the body.
     */
    @Override
    public Observable<ResponseBody>downloadFile(String url) {
        return mRepositoryManager.obtainRetrofitService(FileService.class).downloadFile(url);
    }

    /**
     * Marks a single message by its string id; the Object response carries no structured payload.
     */
    @Override
    public Observable<BaseResponse<Object>> setVoiceRead(String id) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).setVoiceRead(id);
    }

    /**
     * Takes the device id as an int, unlike the string ids used by the other methods, and passes
     * it straight to DeviceService.
     */
    @Override
    public Observable<BaseResponse<DeviceBean>> getEquipmentInfo(int deviceId) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).getEquipmentInfo(deviceId);
    }
}
