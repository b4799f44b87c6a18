/*
 * Binds MedicalReportModel as the MedicalReportContract.Model implementation; the model must
 * itself be injectable in the same graph.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.MedicalReportContract;
import com.wl.bracelet.mvp.model.MedicalReportModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MedicalReportModule {

    @Binds
    abstract MedicalReportContract.Model bindMedicalReportModel(MedicalReportModel model);
}
