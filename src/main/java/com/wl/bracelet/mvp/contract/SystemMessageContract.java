package com.wl.bracelet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.user.MessageBean;

import io.reactivex.Observable;

import java.util.List;

public interface SystemMessageContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getSystemMessageListDataSuccess(String message, List<MessageBean> systemMessages);
        void getSystemMessageListDataFailed(String message);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Argument order is type, page, pageSize; NotificationContract uses the same order,
         * and all are String, so a swap compiles.
         */
        Observable<BaseResponse<List<MessageBean>>> getSystemMessage(String type, String page, String pageSize);
    }
}
