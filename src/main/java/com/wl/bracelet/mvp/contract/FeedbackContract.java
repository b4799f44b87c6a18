/*
 * Declares two requests for the feedback form. One uploads an image and returns a FileBean. The
 * other submits the feedback with a device id, a phone number and the text. Each request has a
 * success and a failure callback on the View.
 */
package com.wl.bracelet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.file.FileBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

/**
 * Description : 意见反馈
 */
public interface FeedbackContract {

    interface View extends IView {
        void addFeedbackSuccess(String msg);
        void addFeedbackFailed(String msg);
        /**
         * Hands the View the uploaded FileBean along with the message.
         */
        void uploadImageSuccess(String msg, FileBean fileBean);
        void uploadImageFailed(String msg);

    }

    interface Model extends IModel {

        /**
         * The device id is a boxed Integer. The call takes no image reference.
         */
        Observable<BaseResponse<Object>> addFeedback(Integer deviceId, String phoneNumber, String detailInformation);

        Observable<BaseResponse<FileBean>> uploadImage(MultipartBody.Part file);
    }
}
