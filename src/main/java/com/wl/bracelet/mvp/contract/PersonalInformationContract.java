/*
 * Edits a StudentBean profile in three steps. It uploads an image as one multipart part to get a
 * FileBean, submits a StudentBean edit, and loads a StudentBean by id. Each Model call returns a
 * BaseResponse Observable and pairs with a success and a failure callback on the View.
 */
package com.wl.bracelet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.file.FileBean;
import com.wl.bracelet.mvp.model.entity.student.StudentBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;

public interface PersonalInformationContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void uploadImageSuccess(String message, FileBean fileBean);
        void uploadImageFailed(String message);

        void  modifyStudentOrOldManSuccess(String message);
        void  modifyStudentOrOldManFailed(String message);

        void  getStudentDetailDataSuccess(String message, StudentBean studentBean);
        /**
         * Failure counterpart of getStudentDetailDataSuccess.
         */
        void  getStudentDetailDataFailed(String message);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<FileBean>> uploadImage(MultipartBody.Part file);

        /**
         * Sends the whole StudentBean, and the response carries an Object payload, so this call
         * returns no updated record.
         */
        Observable<BaseResponse<Object>> editStudentOrOldMan(@Body StudentBean studentBean);

         /**
          * The id is a boxed Integer, so null compiles.
          */
         Observable<BaseResponse<StudentBean>> getStudentDetailData(Integer id);
    }
}
