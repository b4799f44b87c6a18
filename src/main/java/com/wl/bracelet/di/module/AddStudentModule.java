/*
 * Binds AddStudentModel to AddStudentContract.Model; Dagger must be able to build AddStudentModel
 * elsewhere in the graph.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.AddStudentContract;
import com.wl.bracelet.mvp.model.AddStudentModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddStudentModule {

    @Binds
    abstract AddStudentContract.Model bindAddStudentModel(AddStudentModel model);
}
