/*
 * Binds LeaveInfoModel to LeaveInfoContract.Model; Dagger must be able to build LeaveInfoModel in
 * the same graph.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.LeaveInfoContract;
import com.wl.bracelet.mvp.model.LeaveInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LeaveInfoModule {

    @Binds
    abstract LeaveInfoContract.Model bindLeaveInfoModel(LeaveInfoModel model);
}
