/*
 * Handles voice messages for a device. It lists audio by offset and limit, fetches device info,
 * uploads an audio file as one multipart part, and sets an audio source with its length in
 * seconds. It also downloads a file by URL and marks a message read. All Model calls but
 * downloadFile return BaseResponse Observables, and downloadFile returns the raw OkHttp
 * ResponseBody.
 */
package com.wl.bracelet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.device.DeviceBean;
import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;
import com.wl.bracelet.mvp.model.entity.file.FileBean;
import com.wl.bracelet.mvp.model.entity.user.AudioBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Url;

public interface VoiceMessageContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getAudioListDataSuccess(String message, List<AudioBean> audioList);
        void getAudioListDataFailed(String message);

        void getEquipmentInfoSuccess(DeviceDetailBean data);

        void uploadAudioSuccess(String message, FileBean fileBean);
        void uploadAudioFailed(String message);

        void setAudioSuccess(String message);
        void setAudioFailed(String message);

        void downloadFileSuccess(String path, String url);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Paging uses offset and limit Strings rather than page and pageSize.
         */
        Observable<BaseResponse<List<AudioBean>>> getAudioList(String deviceId, String offset, String limit);

        Observable<BaseResponse<DeviceBean>> getEquipmentInfo(int deviceId);

        Observable<BaseResponse<FileBean>> uploadAudio(MultipartBody.Part body);

        Observable<BaseResponse<Object>> setAudio(String deviceId, String src, String seconds);

        /**
         * The result is not wrapped in BaseResponse, so the caller handles the body as raw bytes;
         * downloadFileSuccess receives a path together with the URL.
         */
        Observable<ResponseBody> downloadFile(@Url String fileUrl);

        /**
         * No View callback pairs with this call.
         */
        Observable<BaseResponse<Object>> setVoiceRead(String id);
    }
}
