/*
 * Binds Fun2Model as the Fun2Contract.Model implementation for any component using this module.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.Fun2Contract;
import com.wl.bracelet.mvp.model.Fun2Model;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class Fun2Module {

    @Binds
    abstract Fun2Contract.Model bindFun2Model(Fun2Model model);
}
