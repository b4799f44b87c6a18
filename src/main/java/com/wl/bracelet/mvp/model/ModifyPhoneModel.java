/*
 * Backs the phone-number change contract with two requests, each sent through the user service
 * that the repository manager supplies on every call: getSMScode forwards a phone and a type, and
 * modifyPhone forwards a step value, both numbers and a code. Gson and Application are injected
 * after construction and cleared on destroy.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.ModifyPhoneContract;
import com.wl.bracelet.mvp.model.api.service.UserService;
import com.wl.bracelet.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 修改手机号
 */

@ActivityScope
public class ModifyPhoneModel extends BaseModel implements ModifyPhoneContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ModifyPhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The fields are nulled only after the base class's onDestroy has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<Object>> modifyPhone(String step, String oldPhone,
                                                      String newPhone, String code) {
        // step, oldPhone, newPhone and code are sent unchanged. The body type is Object, so no
        // typed payload is read from the response.
        return mRepositoryManager.obtainRetrofitService(UserService.class).modifyPhone(step, oldPhone, newPhone, code);
    }

    /**
     * phone and type are forwarded unchanged; as with modifyPhone, the response body is typed
     * Object.
     */
    @Override
    public Observable<BaseResponse<Object>> getSMScode(String phone, String type) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSMScode(phone, type);
    }

}
