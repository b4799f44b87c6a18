/*
 * Maps ChildManagementContract.Model to ChildManagementModel, so injection sites depend only on
 * the contract interface.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.ChildManagementContract;
import com.wl.bracelet.mvp.model.ChildManagementModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChildManagementModule {

    @Binds
    abstract ChildManagementContract.Model bindChildManagementModel(ChildManagementModel model);
}
