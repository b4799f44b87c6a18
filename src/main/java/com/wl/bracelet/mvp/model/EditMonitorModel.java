/*
 * Data layer for editing a monitor entry on a device. editMonitor asks the repository manager for
 * SettingService and returns that service's Observable without changing it. Gson and Application
 * are set by field injection after construction and cleared in onDestroy.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.EditMonitorContract;
import com.wl.bracelet.mvp.model.api.service.SettingService;
import com.wl.bracelet.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class EditMonitorModel extends BaseModel implements EditMonitorContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EditMonitorModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first; after this, any use of mGson or mApplication sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<Object>> editMonitor(String deviceId, String monitorId,
                                                              String relName, String relNum) {
        // The four strings are passed in the same order with no checks, so empty or null values
        // reach the service unchanged.
        return mRepositoryManager.obtainRetrofitService(SettingService.class).editMonitor(deviceId, monitorId, relName, relNum);
    }
}
