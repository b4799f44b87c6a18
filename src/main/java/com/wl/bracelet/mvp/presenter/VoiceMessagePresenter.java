/*
 * Handles voice chat with one device. It fetches the device's details, pages its voice messages,
 * uploads a recorded clip, sends an uploaded clip to the device, marks a message read, downloads a
 * clip to local storage and stops playback. Sending takes two steps in order: uploadAudio passes a
 * FileBean to the view, and setAudio then takes the uploaded file's address and length. Each
 * network call runs on an IO thread, reports on the main thread, is registered with addDispose and
 * passes transport errors to the RxErrorHandler.
 */
package com.wl.bracelet.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.weldelix.mymediaplayer.MyPlayer;
import com.wl.bracelet.mvp.contract.VoiceMessageContract;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.device.DeviceBean;
import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;
import com.wl.bracelet.mvp.model.entity.file.FileBean;
import com.wl.bracelet.mvp.model.entity.user.AudioBean;
import com.wl.bracelet.mvp.model.entity.user.ChatBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class VoiceMessagePresenter extends BasePresenter<VoiceMessageContract.Model, VoiceMessageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public VoiceMessagePresenter(VoiceMessageContract.Model model, VoiceMessageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 设备信息：接口返回 DeviceBean，界面要的是带 id 的 DeviceDetailBean
     */
    public void getEquipmentInfo(int deviceId) {
        // The detail's id comes from this argument, not from the response, and the lambda below
        // captures it.
        mModel.getEquipmentInfo(deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DeviceBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DeviceBean> response) {
                        // A success with no data is treated like a failure and only shows the
                        // server message, because there is nothing to build the detail from.
                        if (response.isSuccess() && response.getData() != null) {
                            DeviceBean device = response.getData();
                            // Only id, number, name and avatar are filled; any other field of the
                            // detail keeps its default.
                            DeviceDetailBean detail = new DeviceDetailBean();
                            detail.setId(deviceId);
                            detail.setEquipmentNo(device.getEquipmentNo());
                            // The response's name becomes the detail's equipment name.
                            detail.setEquipmentName(device.getName());
                            detail.setAvatar(device.getAvatar());
                            mRootView.getEquipmentInfoSuccess(detail);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 与设备的语音列表（最新的在前）
     */
    public void getAudioList(String deviceId, String offset, String limit) {
        // Device id and paging values are forwarded unchanged as strings, and the returned list
        // goes to the view as it is.
        mModel.getAudioList(deviceId, offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<AudioBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<AudioBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.getAudioListDataSuccess(response.getMsg(), response.getData());
                        } else {
                            mRootView.getAudioListDataFailed(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 上传录好的语音文件（bean.getAudioPath()）
     */
    public void uploadAudio(ChatBean bean) {
        // The path must name an existing recorded file; the request body reads it when the request
        // is written, so it must stay in place until the upload finishes.
        File file = new File(bean.getAudioPath());
        // Declared as AMR audio under form field "file"; this factory takes the file first and the
        // media type second.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(file, MediaType.parse("audio/amr")));
        mModel.uploadAudio(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FileBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FileBean> response) {
                        if (response.isSuccess()) {
                            mRootView.uploadAudioSuccess(response.getMsg(), response.getData());
                        } else {
                            mRootView.uploadAudioFailed(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 把上传好的语音发给设备：设备 id、文件地址、秒数
     */
    public void setAudio(String deviceId, String src, String seconds) {
        // Call after a successful uploadAudio, passing the address from its FileBean; seconds is
        // the clip length as text, e.g. "5" for a five-second clip.
        mModel.setAudio(deviceId, src, seconds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.isSuccess()) {
                            mRootView.setAudioSuccess(response.getMsg());
                        } else {
                            mRootView.setAudioFailed(response.getMsg());
                        }
                    }
                });
    }

    /**
     * A successful mark is silent; only a failure shows the server message.
     */
    public void setAudioReaded(int audioId) {
        mModel.setVoiceRead(String.valueOf(audioId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 下载语音到 path
     */
    public void download(String path, String url) {
        // The body is written to path inside map, which runs on the IO thread before observeOn, so
        // the file is complete when the view is notified.
        mModel.downloadFile(url)
                .subscribeOn(Schedulers.io())
                .map(body -> {
                    // try-with-resources closes both the response stream and the file even when
                    // the copy throws. The IO error then ends the stream in onError, handled by
                    // the RxErrorHandler, and the view gets no callback.
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(path)) {
                        // Each read fills at most 4096 bytes; e.g. a 10,000-byte clip can arrive
                        // as 4096, 4096 and 1808 bytes before read returns -1.
                        byte[] buffer = new byte[4096];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                    // Emitting the path gives the view the local file next to the url it came
                    // from.
                    return path;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String file) {
                        mRootView.downloadFileSuccess(file, url);
                    }
                });
    }

    /**
     * 离开界面时停止播放
     */
    public void stop() {
        // Uses only the shared player singleton, not the model, so it can be called whether or not
        // a request is running.
        MyPlayer.getInstance().stopPlay();
    }
}
