/*
 * Maps MedicalHistoryContract.Model to MedicalHistoryModel, so injection points depend only on the
 * contract interface, not the model.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.MedicalHistoryContract;
import com.wl.bracelet.mvp.model.MedicalHistoryModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MedicalHistoryModule {

    @Binds
    abstract MedicalHistoryContract.Model bindMedicalHistoryModel(MedicalHistoryModel model);
}
