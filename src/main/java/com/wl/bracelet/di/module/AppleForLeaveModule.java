/*
 * Supplies AppleForLeaveModel wherever AppleForLeaveContract.Model is requested, using a Dagger
 * @Binds alias instead of a provider method.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.AppleForLeaveContract;
import com.wl.bracelet.mvp.model.AppleForLeaveModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AppleForLeaveModule {

    @Binds
    abstract AppleForLeaveContract.Model bindAppleForLeaveModel(AppleForLeaveModel model);
}
