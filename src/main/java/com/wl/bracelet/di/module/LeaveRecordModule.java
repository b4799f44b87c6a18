/*
 * Lets Dagger hand out LeaveRecordModel when LeaveRecordContract.Model is requested, with no
 * hand-written provider code.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.LeaveRecordContract;
import com.wl.bracelet.mvp.model.LeaveRecordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LeaveRecordModule {

    @Binds
    abstract LeaveRecordContract.Model bindLeaveRecordModel(LeaveRecordModel model);
}
