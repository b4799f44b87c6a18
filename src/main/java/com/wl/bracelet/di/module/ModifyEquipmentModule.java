/*
 * Supplies ModifyEquipmentModel wherever ModifyEquipmentContract.Model is injected, through a
 * Dagger alias rather than a provider method.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.ModifyEquipmentContract;
import com.wl.bracelet.mvp.model.ModifyEquipmentModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ModifyEquipmentModule {

    @Binds
    abstract ModifyEquipmentContract.Model bindModifyEquipmentModel(ModifyEquipmentModel model);
}
