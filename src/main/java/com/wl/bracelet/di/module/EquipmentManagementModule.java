/*
 * Maps EquipmentManagementContract.Model to EquipmentManagementModel, which must itself be
 * constructible within the same Dagger graph.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.EquipmentManagementContract;
import com.wl.bracelet.mvp.model.EquipmentManagementModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EquipmentManagementModule {

    @Binds
    abstract EquipmentManagementContract.Model bindEquipmentManagementModel(EquipmentManagementModel model);
}
