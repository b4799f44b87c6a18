/*
 * Dependency graph for SchoolBusLocationActivity: the caller sets its
 * SchoolBusLocationContract.View and AppComponent on the builder, builds, and passes the activity
 * to inject.
 */
package com.wl.bracelet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.wl.bracelet.di.module.SchoolBusLocationModule;
import com.wl.bracelet.mvp.contract.SchoolBusLocationContract;
import com.wl.bracelet.mvp.ui.activity.SchoolBusLocationActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SchoolBusLocationModule.class, dependencies = AppComponent.class)
public interface SchoolBusLocationComponent {
    void inject(SchoolBusLocationActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view bound here is handed to every consumer of SchoolBusLocationContract.View in
         * this component.
         */
        @BindsInstance
        SchoolBusLocationComponent.Builder view(SchoolBusLocationContract.View view);

        /**
         * Build fails if this is omitted.
         */
        SchoolBusLocationComponent.Builder appComponent(AppComponent appComponent);

        SchoolBusLocationComponent build();
    }
}
