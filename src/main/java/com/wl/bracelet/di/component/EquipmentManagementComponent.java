/*
 * Provides the injector for EquipmentManagementActivity: the builder takes its
 * EquipmentManagementContract.View and the AppComponent, and inject then supplies the activity's
 * marked fields.
 */
package com.wl.bracelet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.wl.bracelet.di.module.EquipmentManagementModule;
import com.wl.bracelet.mvp.contract.EquipmentManagementContract;
import com.wl.bracelet.mvp.ui.activity.EquipmentManagementActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * With activity scope, each scoped binding is created once per component instance and shared by
 * every request within it.
 */
@ActivityScope
@Component(modules = EquipmentManagementModule.class, dependencies = AppComponent.class)
public interface EquipmentManagementComponent {
    void inject(EquipmentManagementActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        EquipmentManagementComponent.Builder view(EquipmentManagementContract.View view);

        EquipmentManagementComponent.Builder appComponent(AppComponent appComponent);

        EquipmentManagementComponent build();
    }
}
