package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.AddAlarmConfigActivityContract;
import com.wl.bracelet.mvp.model.api.service.AlarmConfigService;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.device.AlarmConfigRuleBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
@SuppressWarnings("unused")
public class AddAlarmConfigActivityModel extends BaseModel implements AddAlarmConfigActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddAlarmConfigActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    /**
     * The service takes the values in a different order from this method: device id, times and
     * days first, then onlyWorkDay, then the literal "1". Keep that mapping whenever either signature
     * changes.
     */
    @Override
    public Observable<BaseResponse<AlarmConfigRuleBean>> createRule(String deviceId,String onlyWorkDay, String startTime,
                                                                    String endTime, String daysOfWeek) {
        return mRepositoryManager.obtainRetrofitService(AlarmConfigService.class).addAlarmMuteRule
                (deviceId,startTime, endTime, daysOfWeek, onlyWorkDay, "1");
    }

    /**
     * Here onlyWorkDay goes second and enable last, which differs from this method's own parameter
     * order.
     */
    @Override
    public Observable<BaseResponse<AlarmConfigRuleBean>> editRule(String ruleId, String onlyWorkDay, String enable, String
            startTime, String endTime, String daysOfWeek) {
        return mRepositoryManager.obtainRetrofitService(AlarmConfigService.class).editAlarmMuteRule
                (ruleId, onlyWorkDay, startTime, endTime, daysOfWeek, enable);
    }
}
