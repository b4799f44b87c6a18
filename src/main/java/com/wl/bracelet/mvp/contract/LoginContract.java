/*
 * Sends account, password and client id as a login request that returns a UserBean in
 * BaseResponse; the View's success callback takes that UserBean, and its failure callback takes no
 * message.
 */
package com.wl.bracelet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.login.UserBean;

import io.reactivex.Observable;

public interface LoginContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void  loginSuccess(UserBean user);
        void  loginFailed();

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<UserBean>> login(String account, String password, String clientId);
    }
}
