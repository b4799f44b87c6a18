/*
 * Binds a device by code for the add-device screen. bindDevice gets the DeviceService Retrofit
 * interface from the repository manager and returns that service's Observable of a StateBean
 * response unchanged. The call does not read the injected Gson or Application, and onDestroy
 * clears both after the base cleanup.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.AddDeviceContract;
import com.wl.bracelet.mvp.model.api.service.DeviceService;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.device.StateBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AddDeviceModel extends BaseModel implements AddDeviceContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddDeviceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseResponse<StateBean>> bindDevice(String code) {
        // The code is forwarded as given, with no check for null or empty values.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).bindDevice(code);
    }

}
