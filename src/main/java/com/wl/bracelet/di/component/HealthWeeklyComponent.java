/*
 * Wires HealthWeeklyActivity to HealthWeeklyModule and the shared AppComponent, with the view
 * passed to the builder bound as HealthWeeklyContract.View so the graph can hand it out.
 */
package com.wl.bracelet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.wl.bracelet.di.module.HealthWeeklyModule;
import com.wl.bracelet.mvp.contract.HealthWeeklyContract;
import com.wl.bracelet.mvp.ui.activity.HealthWeeklyActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = HealthWeeklyModule.class, dependencies = AppComponent.class)
public interface HealthWeeklyComponent {
    void inject(HealthWeeklyActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        HealthWeeklyComponent.Builder view(HealthWeeklyContract.View view);

        /**
         * Both this and view must be supplied before build; if either is missing, build fails.
         */
        HealthWeeklyComponent.Builder appComponent(AppComponent appComponent);

        HealthWeeklyComponent build();
    }
}
