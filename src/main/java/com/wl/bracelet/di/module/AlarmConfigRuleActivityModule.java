/*
 * Maps AlarmConfigRuleActivityContract.Model to AlarmConfigRuleActivityModel, so injection points
 * depend only on the contract interface, not the model class.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.AlarmConfigRuleActivityContract;
import com.wl.bracelet.mvp.model.AlarmConfigRuleActivityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AlarmConfigRuleActivityModule {

    @Binds
    abstract AlarmConfigRuleActivityContract.Model bindAlarmConfigRuleActivityModel(AlarmConfigRuleActivityModel model);
}
