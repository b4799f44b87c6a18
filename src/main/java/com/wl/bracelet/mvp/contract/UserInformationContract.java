/*
 * Manages the user profile that getUserInfo loads without any argument. It uploads an image as one
 * multipart part to get a FileBean, saves a UserInfoBean, and reloads the profile. Each call
 * returns a BaseResponse Observable matched by a success and a failure callback on the View.
 */
package com.wl.bracelet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.file.FileBean;
import com.wl.bracelet.mvp.model.entity.user.UserInfoBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public interface UserInformationContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void uploadImageSuccess(String message, FileBean fileBean);

        void uploadImageFailed(String message);

        void modifyUserInfoSuccess(String message);

        void modifyUserInfoFailed(String message);

        void getUserInfoSuccess(String message, UserInfoBean user);

        void getUserInfoFailed(String message);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<FileBean>> uploadImage(MultipartBody.Part body);

        /**
         * Saves the whole UserInfoBean and returns an Object payload, so the View gets only a
         * message back.
         */
        Observable<BaseResponse<Object>> modifyUserInfo(UserInfoBean userInfoBean);

        Observable<BaseResponse<UserInfoBean>> getUserInfo();
    }
}
