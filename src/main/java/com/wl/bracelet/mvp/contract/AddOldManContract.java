/*
 * Declares an add-person flow with two requests. One uploads an image as a multipart part and
 * returns a FileBean. The other submits a NewPersonalInfoBean and returns an AddPersonResult. The
 * View gets a success and a failure callback for each request, and the upload success also
 * receives the FileBean.
 */
package com.wl.bracelet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.file.FileBean;
import com.wl.bracelet.mvp.model.entity.login.NewPersonalInfoBean;
import com.wl.bracelet.mvp.model.entity.student.AddPersonResult;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

/**
 * Description : 添加老人界面
 */
public interface AddOldManContract {

    interface View extends IView {
        void addOldManSuccess(String msg);
        void addOldManFailed(String msg);
        void uploadImageSuccess(String msg, FileBean fileBean);
        void uploadImageFailed(String msg);

    }

    interface Model extends IModel {

        Observable<BaseResponse<AddPersonResult>> addStudent(NewPersonalInfoBean newPersonalInfoBean);
        Observable<BaseResponse<FileBean>> uploadImage(MultipartBody.Part file);
    }
}
