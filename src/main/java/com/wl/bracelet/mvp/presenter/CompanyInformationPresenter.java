/*
 * Fetches the company information text. On success it hands the text and the server message to the
 * view; on failure it passes only the message.
 */
package com.wl.bracelet.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.wl.bracelet.mvp.contract.CompanyInformationContract;
import com.wl.bracelet.mvp.model.entity.BaseResponse;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 公司信息：服务器返回 JSON 文本，由界面解析
 */
@ActivityScope
public class CompanyInformationPresenter extends BasePresenter<CompanyInformationContract.Model, CompanyInformationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public CompanyInformationPresenter(CompanyInformationContract.Model model, CompanyInformationContract.View rootView) {
        super(model, rootView);
    }

    public void getCompanyInformation() {
        // The request takes no arguments and runs on the io scheduler, and the view is called on
        // the main thread. The subscription is registered through addDispose so the base presenter
        // can release it.
        mModel.getCompanyInformation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // The data string is passed on with no parsing and no null check.
                        if (response.isSuccess()) {
                            mRootView.getCompanyInformationSuccess(response.getMsg(), response.getData());
                        } else {
                            mRootView.getCompanyInformationFailed(response.getMsg());
                        }
                    }
                });
    }
}
