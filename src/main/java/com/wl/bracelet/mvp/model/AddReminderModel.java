/*
 * Gives the add-reminder screen two network calls, one to create a reminder and one to edit an
 * existing one. Each call asks the repository manager for the SettingService Retrofit interface
 * and returns that service's Observable unchanged. Gson and Application arrive by field injection
 * after the constructor returns, so they are still null inside it, and onDestroy clears them after
 * the base class's own cleanup.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.AddReminderContract;
import com.wl.bracelet.mvp.model.api.service.SettingService;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.student.AddReminderBean;
import com.wl.bracelet.mvp.model.entity.user.ReminderBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AddReminderModel extends BaseModel implements AddReminderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddReminderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * No schedulers or error mapping are added, so threading and error handling are left to
     * whoever subscribes.
     */
    @Override
    public Observable<BaseResponse<Object>> addReminder(AddReminderBean addReminderBean) {
        return mRepositoryManager.obtainRetrofitService(SettingService.class).addReminder(addReminderBean);
    }

    @Override
    public Observable<BaseResponse<Object>> editReminder(ReminderBean reminderBean) {
        return mRepositoryManager.obtainRetrofitService(SettingService.class).editReminder(reminderBean);
    }
}
