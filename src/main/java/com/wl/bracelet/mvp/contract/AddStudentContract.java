/*
 * Declares the same two Model calls as the old-person form: an image upload that returns a
 * FileBean and adding a NewPersonalInfoBean. Unlike that form, the add-success callback takes no
 * message, while the failure and upload callbacks do.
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
 * Description : 添加学生
 */
public interface AddStudentContract {

    interface View extends IView {
        /**
         * This takes no argument, so no success text from the server reaches the View through this
         * callback.
         */
        void addStudentSuccess();
        void addStudentFailed(String msg);
        void uploadImageSuccess(String msg, FileBean fileBean);
        void uploadImageFailed(String msg);

    }

    interface Model extends IModel {

        Observable<BaseResponse<AddPersonResult>> addStudent(NewPersonalInfoBean newPersonalInfoBean);
        Observable<BaseResponse<FileBean>> uploadImage(MultipartBody.Part file);
    }
}
