/*
 * Binds Fun1Model as the Fun1Contract.Model implementation for any component using this module.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.Fun1Contract;
import com.wl.bracelet.mvp.model.Fun1Model;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class Fun1Module {

    @Binds
    abstract Fun1Contract.Model bindFun1Model(Fun1Model model);
}
