/*
 * Loads pages of SOS alarm messages for a fragment and marks single messages as read. It can also
 * start other screens through AppManager. Both requests report success or failure with the server
 * message. Page numbers and sizes travel as strings straight to the model.
 */
package com.wl.bracelet.mvp.presenter;

import android.content.Intent;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.wl.bracelet.mvp.contract.AlarmMsgContract;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.res.Type;
import com.wl.bracelet.mvp.model.entity.user.MessageBean;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class AlarmMsgPresenter extends BasePresenter<AlarmMsgContract.Model, AlarmMsgContract.View> {
    /**
     * 分页加载时每页条数
     */
    public static final String PAGE_SIZE = "10";

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;

    @Inject
    public AlarmMsgPresenter(AlarmMsgContract.Model model, AlarmMsgContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Starts the given intent through the injected AppManager.
     */
    public void startActivity(Intent intent) {
        mAppManager.startActivity(intent);
    }

    /**
     * Fills in PAGE_SIZE, so getSosMessage("2") asks the model for page "2" with size "10".
     */
    public void getSosMessage(String page) {
        getSosMessage(page, PAGE_SIZE);
    }

    public void getSosMessage(String page, String pageSize) {
        // The message type is fixed to Type.MESSAGE_SOS_ALARM. A successful reply's list, which
        // may be null or empty, goes to the view unchecked.
        mModel.getSosMessage(Type.MESSAGE_SOS_ALARM, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MessageBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MessageBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.getSosMessageSuccess(response.getMsg(), response.getData());
                        } else {
                            mRootView.getSosMessageFailed(response.getMsg());
                        }
                    }
                });
    }

    public void setSosMessageRead(String id) {
        // Marks one message read by id. The view receives only the server message, so updating any
        // shown list is left to the view.
        mModel.setSosMessageRead(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.isSuccess()) {
                            mRootView.setSosMessageReadSuccess(response.getMsg());
                        } else {
                            mRootView.setSosMessageReadFailed(response.getMsg());
                        }
                    }
                });
    }
}
