/*
 * Gives the alarm-rule screen three AlarmConfigService calls: fetch a device's rules as a list,
 * change one rule's open status, and delete a rule by its id. Each method looks up the Retrofit
 * service through the repository manager and returns the resulting Observable with no schedulers
 * or error handling added. Gson and Application are field-injected and set back to null in
 * onDestroy.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.AlarmConfigRuleActivityContract;
import com.wl.bracelet.mvp.model.api.service.AlarmConfigService;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.device.AlarmConfigRuleBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AlarmConfigRuleActivityModel extends BaseModel implements AlarmConfigRuleActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AlarmConfigRuleActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<AlarmConfigRuleBean>>> getAlarmRuleList(String deviceId) {
        // deviceId is forwarded as-is, with no null or empty check here.
        return mRepositoryManager.obtainRetrofitService(AlarmConfigService.class).getRuleList(deviceId);
    }

    /**
     * Both id and openStatus are strings passed straight through, and the accepted values for
     * openStatus are not checked here.
     */
    @Override
    public Observable<BaseResponse<Object>> modifyStatus(String id, String openStatus) {
        return mRepositoryManager.obtainRetrofitService(AlarmConfigService.class).editAlarmMuteRuleStatus(id, openStatus);
    }

    /**
     * The payload is typed as Object, so callers can only inspect the response wrapper to judge
     * the outcome.
     */
    @Override
    public Observable<BaseResponse<Object>> deleteRule(String id) {
        return mRepositoryManager.obtainRetrofitService(AlarmConfigService.class).deleteRules(id);
    }
}
