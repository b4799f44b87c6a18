/*
 * Binds AlarmMsgModel as the AlarmMsgContract.Model implementation for the component installing
 * this module.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.AlarmMsgContract;
import com.wl.bracelet.mvp.model.AlarmMsgModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AlarmMsgModule {

    @Binds
    abstract AlarmMsgContract.Model bindAlarmMsgModel(AlarmMsgModel model);
}
