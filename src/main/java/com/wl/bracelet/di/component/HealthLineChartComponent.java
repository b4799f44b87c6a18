/*
 * Dependency graph for HealthLineChartActivity; the builder receives its contract view and the
 * AppComponent, and build returns the component that injects the activity.
 */
package com.wl.bracelet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.wl.bracelet.di.module.HealthLineChartModule;
import com.wl.bracelet.mvp.contract.HealthLineChartContract;
import com.wl.bracelet.mvp.ui.activity.HealthLineChartActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Depending on AppComponent makes the objects it exposes usable by bindings in
 * HealthLineChartModule.
 */
@ActivityScope
@Component(modules = HealthLineChartModule.class, dependencies = AppComponent.class)
public interface HealthLineChartComponent {
    void inject(HealthLineChartActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        HealthLineChartComponent.Builder view(HealthLineChartContract.View view);

        HealthLineChartComponent.Builder appComponent(AppComponent appComponent);

        HealthLineChartComponent build();
    }
}
