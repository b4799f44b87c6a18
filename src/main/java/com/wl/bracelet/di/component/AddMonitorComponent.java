/*
 * Dagger component for the add-monitor screen, with one instance per activity. It injects that
 * activity using AddMonitorModule, the view bound in the builder and the app-wide component.
 */
package com.wl.bracelet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.wl.bracelet.di.module.AddMonitorModule;
import com.wl.bracelet.mvp.contract.AddMonitorContract;
import com.wl.bracelet.mvp.ui.activity.AddMonitorActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddMonitorModule.class, dependencies = AppComponent.class)
public interface AddMonitorComponent {
    void inject(AddMonitorActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view bound here becomes injectable; build throws unless both this and appComponent
         * were set.
         */
        @BindsInstance
        AddMonitorComponent.Builder view(AddMonitorContract.View view);

        AddMonitorComponent.Builder appComponent(AppComponent appComponent);

        AddMonitorComponent build();
    }
}
