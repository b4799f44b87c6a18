/*
 * Drives the profile form for an elderly wearer. uploadImage sends an avatar and returns the
 * stored file data to the view, addOldMan submits the profile, and backDeviceActivity leaves the
 * flow for the device list. The upload and the save are independent requests, and nothing here
 * links the uploaded file to the profile bean. Both requests follow the same pattern: io thread
 * for the call, main thread for the reply, RxErrorHandler for failures.
 */
package com.wl.bracelet.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.wl.bracelet.mvp.contract.AddOldManContract;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.file.FileBean;
import com.wl.bracelet.mvp.model.entity.login.NewPersonalInfoBean;
import com.wl.bracelet.mvp.model.entity.student.AddPersonResult;
import com.wl.bracelet.mvp.ui.activity.EquipmentManagementActivity;

import java.io.File;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class AddOldManPresenter extends BasePresenter<AddOldManContract.Model, AddOldManContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;

    @Inject
    public AddOldManPresenter(AddOldManContract.Model model, AddOldManContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 上传头像
     */
    public void uploadImage(File file) {
        // Sends the file as multipart field "file" under its own name. It is always labelled
        // image/jpeg, whatever its real format. OkHttp reads the file when the request body is
        // written, not at this line.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(file, MediaType.parse("image/jpeg")));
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
     * 保存被监护人资料
     */
    public void addOldMan(NewPersonalInfoBean bean) {
        // The model method called is addStudent, the same name the student form's model uses. The
        // bean is sent as given.
        mModel.addStudent(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AddPersonResult>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AddPersonResult> response) {
                        if (response.isSuccess()) {
                            mRootView.addOldManSuccess(response.getMsg());
                        } else {
                            mRootView.addOldManFailed(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 回到设备列表
     */
    public void backDeviceActivity() {
        // Opens the device list first and then finishes this screen, so back navigation does not
        // return to the form.
        mAppManager.startActivity(EquipmentManagementActivity.class);
        mRootView.killMyself();
    }
}
