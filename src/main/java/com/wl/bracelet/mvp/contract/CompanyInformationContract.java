/*
 * Declares one fetch that takes no parameters and returns a String payload. The success callback
 * receives that text as json, along with the message.
 */
package com.wl.bracelet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.wl.bracelet.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

/**
 * Description : 公司信息
 */
public interface CompanyInformationContract {

    interface View extends IView {
        void getCompanyInformationSuccess(String msg, String json);
        void getCompanyInformationFailed(String msg);


    }

    interface Model extends IModel {

        Observable<BaseResponse<String>> getCompanyInformation();

    }
}
