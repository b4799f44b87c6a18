/*
 * Dagger component for the add-device screen, with one instance per activity. It injects that
 * activity from AddDeviceModule, the bound view and the app-wide component given to the builder.
 */
package com.wl.bracelet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.wl.bracelet.di.module.AddDeviceModule;
import com.wl.bracelet.mvp.contract.AddDeviceContract;
import com.wl.bracelet.mvp.ui.activity.AddDeviceActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddDeviceModule.class, dependencies = AppComponent.class)
public interface AddDeviceComponent {
    void inject(AddDeviceActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here becomes injectable; build fails unless both setters were called.
         */
        @BindsInstance
        AddDeviceComponent.Builder view(AddDeviceContract.View view);

        AddDeviceComponent.Builder appComponent(AppComponent appComponent);

        AddDeviceComponent build();
    }
}
