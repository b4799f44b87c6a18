package com.wl.bracelet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.wl.bracelet.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface ModifyPhoneContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void  getSMScodeSuccess(String message);
        void  getSMScodeFailed(String message);
        void modifyPhoneSuccess(String message);
        void modifyPhoneFailed(String message);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<Object>> getSMScode(String phone, String type);
        /**
         * Needs the step, a phone number and the SMS code from getSMScode; the payload is Object,
         * so only status and message matter.
         */
        Observable<BaseResponse<Object>> modifyPhone(String step, String oldPhone, String newPhone,String smsCode);
    }
}
