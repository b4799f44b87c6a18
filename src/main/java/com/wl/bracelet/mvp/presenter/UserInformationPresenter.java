/*
 * Loads and edits the signed-in user's profile on the server and uploads an avatar image.
 * modifyUser chains the save into a fresh profile fetch. Only when the save succeeds is the
 * profile re-read, stored in preferences under the user-info key and posted on the event bus. The
 * view is then told the save's result, not the fetch's. Every request runs on an IO thread,
 * reports on the main thread, is registered with addDispose and hands transport errors to the
 * RxErrorHandler.
 */
package com.wl.bracelet.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.BasePresenter;
import com.wl.bracelet.app.utils.AppConstant;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.mvp.contract.UserInformationContract;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.file.FileBean;
import com.wl.bracelet.mvp.model.entity.user.UserInfoBean;

import java.io.File;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 个人资料：读取、上传头像、保存；保存后重新读取资料，存为 user_info 并通知"我的"页
 */
@ActivityScope
public class UserInformationPresenter extends BasePresenter<UserInformationContract.Model, UserInformationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Context for writing the refreshed profile to preferences.
     */
    @Inject
    Application mApplication;
    /**
     * Used to start other screens by class.
     */
    @Inject
    AppManager mAppManager;

    @Inject
    public UserInformationPresenter(UserInformationContract.Model model, UserInformationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Plain fetch for display; unlike modifyUser it neither stores nor broadcasts the result.
     */
    public void getUserInfo() {
        mModel.getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserInfoBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getUserInfoSuccess(response.getMsg(), response.getData());
                        } else {
                            mRootView.getUserInfoFailed(response.getMsg());
                        }
                    }
                });
    }

    public void modifyUser(UserInfoBean user) {
        UserInformationContract.Model model = mModel;
        // A failed save short-circuits through Observable.just with the same response. A
        // successful save waits for getUserInfo, runs saveUserInfo as a side effect, then maps
        // back to the original save response, so the view gets the modify message. If the re-fetch
        // errors, the whole chain errors and the view gets neither callback.
        model.modifyUserInfo(user)
                .flatMap(response -> response.isSuccess()
                        ? model.getUserInfo().doOnNext(this::saveUserInfo).map(info -> response)
                        : Observable.just(response))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.isSuccess()) {
                            mRootView.modifyUserInfoSuccess(response.getMsg());
                        } else {
                            mRootView.modifyUserInfoFailed(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Runs on the IO thread as part of the re-fetch. A failed or empty fetch leaves the stored
     * profile and listeners as they were.
     */
    private void saveUserInfo(BaseResponse<UserInfoBean> info) {
        if (info.isSuccess() && info.getData() != null) {
            SpUtils.saveSerializableEntity(mApplication, AppConstant.User.USER_INFO, info.getData());
            // Posting the bean itself lets any event-bus subscriber for that type refresh its
            // display from the new data.
            EventBusManager.getInstance().post(info.getData());
        }
    }

    /**
     * 上传选好的头像文件
     */
    public void updateImage(File file) {
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        // The server's FileBean is handed to the view; this method does not change the stored
        // profile.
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

    /**
     * Opens the given screen through AppManager rather than through the view's own context.
     */
    public void onActivity(Class<?> activityClass) {
        mAppManager.startActivity(activityClass);
    }
}
