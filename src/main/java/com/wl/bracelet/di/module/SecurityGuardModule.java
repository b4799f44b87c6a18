/*
 * Whenever SecurityGuardContract.Model is injected, Dagger supplies SecurityGuardModel through
 * this abstract binding method.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.SecurityGuardContract;
import com.wl.bracelet.mvp.model.SecurityGuardModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SecurityGuardModule {

    @Binds
    abstract SecurityGuardContract.Model bindSecurityGuardModel(SecurityGuardModel model);
}
