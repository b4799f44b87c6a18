/*
 * Assembles dependency injection for EditMonitorActivity from EditMonitorModule, AppComponent and
 * the view passed to the builder, finishing with inject on the activity.
 */
package com.wl.bracelet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.wl.bracelet.di.module.EditMonitorModule;
import com.wl.bracelet.mvp.contract.EditMonitorContract;
import com.wl.bracelet.mvp.ui.activity.EditMonitorActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = EditMonitorModule.class, dependencies = AppComponent.class)
public interface EditMonitorComponent {
    void inject(EditMonitorActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Setting view and appComponent works in either order, but both must be set before build,
         * or it fails.
         */
        @BindsInstance
        EditMonitorComponent.Builder view(EditMonitorContract.View view);

        EditMonitorComponent.Builder appComponent(AppComponent appComponent);

        EditMonitorComponent build();
    }
}
