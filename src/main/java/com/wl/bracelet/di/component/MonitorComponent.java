/*
 * Sets up dependency injection for MonitorActivity with MonitorModule, AppComponent and the
 * MonitorContract.View passed to the builder.
 */
package com.wl.bracelet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.wl.bracelet.di.module.MonitorModule;
import com.wl.bracelet.mvp.contract.MonitorContract;
import com.wl.bracelet.mvp.ui.activity.MonitorActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MonitorModule.class, dependencies = AppComponent.class)
public interface MonitorComponent {
    /**
     * Fills MonitorActivity's injected fields.
     */
    void inject(MonitorActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The builder requires this and appComponent; build fails if either was not set.
         */
        @BindsInstance
        MonitorComponent.Builder view(MonitorContract.View view);

        MonitorComponent.Builder appComponent(AppComponent appComponent);

        MonitorComponent build();
    }
}
