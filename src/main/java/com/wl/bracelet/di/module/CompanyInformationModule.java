/*
 * Binds CompanyInformationModel as the CompanyInformationContract.Model implementation for any
 * component that installs this module.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.CompanyInformationContract;
import com.wl.bracelet.mvp.model.CompanyInformationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CompanyInformationModule {

    @Binds
    abstract CompanyInformationContract.Model bindCompanyInformationModel(CompanyInformationModel model);
}
