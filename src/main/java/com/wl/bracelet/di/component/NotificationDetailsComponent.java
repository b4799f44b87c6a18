/*
 * Injector for NotificationDetailsActivity that merges NotificationDetailsModule, the objects
 * AppComponent exposes and the view given to the builder into one graph.
 */
package com.wl.bracelet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.wl.bracelet.di.module.NotificationDetailsModule;
import com.wl.bracelet.mvp.contract.NotificationDetailsContract;
import com.wl.bracelet.mvp.ui.activity.NotificationDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * One instance of each activity-scoped binding exists per component object, reused by every
 * injection it serves.
 */
@ActivityScope
@Component(modules = NotificationDetailsModule.class, dependencies = AppComponent.class)
public interface NotificationDetailsComponent {
    void inject(NotificationDetailsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        NotificationDetailsComponent.Builder view(NotificationDetailsContract.View view);

        NotificationDetailsComponent.Builder appComponent(AppComponent appComponent);

        NotificationDetailsComponent build();
    }
}
