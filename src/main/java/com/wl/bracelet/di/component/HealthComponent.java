/*
 * Sets up injection for HealthActivity by combining HealthModule, AppComponent's exposed objects
 * and the view passed to the builder as HealthContract.View.
 */
package com.wl.bracelet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.wl.bracelet.di.module.HealthModule;
import com.wl.bracelet.mvp.contract.HealthContract;
import com.wl.bracelet.mvp.ui.activity.HealthActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = HealthModule.class, dependencies = AppComponent.class)
public interface HealthComponent {
    /**
     * Call after build to populate HealthActivity's injected fields.
     */
    void inject(HealthActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        HealthComponent.Builder view(HealthContract.View view);

        /**
         * Required before build, which fails if the dependency component is missing.
         */
        HealthComponent.Builder appComponent(AppComponent appComponent);

        HealthComponent build();
    }
}
