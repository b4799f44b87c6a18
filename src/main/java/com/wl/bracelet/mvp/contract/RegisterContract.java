package com.wl.bracelet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.wl.bracelet.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface RegisterContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void  registerSuccess(String message);
        void  registerFailed(String message);
        void  sendSmsSuccess(String message);
        void  sendSmsFailed(String message);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<Object>> sendSms(String phone);

         /**
          * Takes the account along with verifyCode, so the phone given to sendSms and the account
          * registered are separate values.
          */
         Observable<BaseResponse<Object>> register(String account, String password, String verifyCode, String role);
    }
}
