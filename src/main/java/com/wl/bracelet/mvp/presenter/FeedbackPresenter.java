/*
 * Submits user feedback and uploads single image files, each as an independent request whose reply
 * becomes a success or failed view callback. Nothing here chains the two calls: uploadImage
 * returns the uploaded file's data through uploadImageSuccess, and addFeedback takes no image
 * argument, so any link between them is made outside this presenter. Both requests run on an IO
 * thread, report on the main thread and are tracked through addDispose.
 */
package com.wl.bracelet.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.wl.bracelet.mvp.contract.FeedbackContract;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.file.FileBean;

import java.io.File;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 意见反馈：可选图片先上传，再提交反馈
 */
@ActivityScope
public class FeedbackPresenter extends BasePresenter<FeedbackContract.Model, FeedbackContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public FeedbackPresenter(FeedbackContract.Model model, FeedbackContract.View rootView) {
        super(model, rootView);
    }

    /**
     * @param deviceId 当前设备 id，没有时为 null
     */
    public void addFeedback(Integer deviceId, String phone, String content) {
        // deviceId, phone and content go to the model unchanged, and a null deviceId is passed on
        // as null.
        mModel.addFeedback(deviceId, phone, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.isSuccess()) {
                            mRootView.addFeedbackSuccess(response.getMsg());
                        } else {
                            mRootView.addFeedbackFailed(response.getMsg());
                        }
                    }
                });
    }

    public void uploadImage(File file) {
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        mModel.uploadImage(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FileBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FileBean> response) {
                        if (response.isSuccess()) {
                            mRootView.uploadImageSuccess(response.getMsg(), response.getData());
                        } else {
                            mRootView.uploadImageFailed(response.getMsg());
                        }
                    }
                });
    }
}
