/*
 * Reads a ward's profile, uploads an avatar image and saves edited profile data, each as an
 * independent request. Every call runs on the IO scheduler, is observed on the main thread and is
 * registered with addDispose. Each response is split by isSuccess() into a success or failure view
 * callback. The upload result goes only to the view, and modify sends whichever StudentBean it is
 * given.
 */
package com.wl.bracelet.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.wl.bracelet.mvp.contract.PersonalInformationContract;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.file.FileBean;
import com.wl.bracelet.mvp.model.entity.student.StudentBean;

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
public class PersonalInformationPresenter extends BasePresenter<PersonalInformationContract.Model, PersonalInformationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public PersonalInformationPresenter(PersonalInformationContract.Model model, PersonalInformationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 被监护人资料
     */
    public void getStudentDetailData(Integer studentId) {
        // On success the StudentBean from the response reaches the view together with the server
        // message.
        mModel.getStudentDetailData(studentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<StudentBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<StudentBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getStudentDetailDataSuccess(response.getMsg(), response.getData());
                        } else {
                            mRootView.getStudentDetailDataFailed(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 上传头像
     */
    public void updateImage(File file) {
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
                            // The FileBean returned by the server goes to the view along with the
                            // message.
                            mRootView.uploadImageSuccess(response.getMsg(), response.getData());
                        } else {
                            mRootView.uploadImageFailed(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 保存资料
     */
    public void modify(StudentBean studentBean) {
        // Sends the whole StudentBean. In either outcome only the server message comes back to the
        // view.
        mModel.editStudentOrOldMan(studentBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.isSuccess()) {
                            mRootView.modifyStudentOrOldManSuccess(response.getMsg());
                        } else {
                            mRootView.modifyStudentOrOldManFailed(response.getMsg());
                        }
                    }
                });
    }
}
