/*
 * Binds ChangePasswordModel to ChangePasswordContract.Model; the model class must be injectable
 * within the same Dagger graph.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.ChangePasswordContract;
import com.wl.bracelet.mvp.model.ChangePasswordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChangePasswordModule {

    @Binds
    abstract ChangePasswordContract.Model bindChangePasswordModel(ChangePasswordModel model);
}
