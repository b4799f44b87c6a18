/*
 * Loads company information as a string: getCompanyInformation fetches the DeviceService Retrofit
 * interface from the inherited repository manager and returns its Observable. onDestroy releases
 * the injected Gson and Application once the parent cleanup is done.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.CompanyInformationContract;
import com.wl.bracelet.mvp.model.api.service.DeviceService;
import com.wl.bracelet.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CompanyInformationModel extends BaseModel implements CompanyInformationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CompanyInformationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<String>> getCompanyInformation() {
        // Takes no arguments and returns the service Observable as is; the subscriber picks the
        // scheduler and handles errors.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).getCompanyInformation();
    }

    @Override
    public void onDestroy() {
        // Parent teardown runs before the injected fields are nulled.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
