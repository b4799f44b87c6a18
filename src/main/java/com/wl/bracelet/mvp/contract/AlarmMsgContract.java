package com.wl.bracelet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.user.MessageBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Description : 报警消息
 */
public interface AlarmMsgContract {

    interface View extends IView {
        void getSosMessageSuccess(String msg, List<MessageBean> messageBeans);

        void getSosMessageFailed(String msg);

        void setSosMessageReadSuccess(String msg);

        void setSosMessageReadFailed(String msg);


    }

    interface Model extends IModel {
        /**
         * The message type and paging values are passed as strings for each call.
         */
        Observable<BaseResponse<List<MessageBean>>> getSosMessage(String type, String pageIndex, String pageSize);

        /**
         * This marks a single message read.
         */
        Observable<BaseResponse<Object>> setSosMessageRead(String messageId);
    }
}
