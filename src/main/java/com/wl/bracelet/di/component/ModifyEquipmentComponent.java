/*
 * Wires ModifyEquipmentActivity to ModifyEquipmentModule and AppComponent, binding the passed view
 * so the graph can supply ModifyEquipmentContract.View.
 */
package com.wl.bracelet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.wl.bracelet.di.module.ModifyEquipmentModule;
import com.wl.bracelet.mvp.contract.ModifyEquipmentContract;
import com.wl.bracelet.mvp.ui.activity.ModifyEquipmentActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ModifyEquipmentModule.class, dependencies = AppComponent.class)
public interface ModifyEquipmentComponent {
    /**
     * Call only on a built component to set the activity's injected fields.
     */
    void inject(ModifyEquipmentActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ModifyEquipmentComponent.Builder view(ModifyEquipmentContract.View view);

        /**
         * Mandatory before build; build fails when it is missing.
         */
        ModifyEquipmentComponent.Builder appComponent(AppComponent appComponent);

        ModifyEquipmentComponent build();
    }
}
