/*
 * Sets up injection for SecurityGuardActivity from SecurityGuardModule, the AppComponent
 * dependency and the view instance passed to the builder.
 */
package com.wl.bracelet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.wl.bracelet.di.module.SecurityGuardModule;
import com.wl.bracelet.mvp.contract.SecurityGuardContract;
import com.wl.bracelet.mvp.ui.activity.SecurityGuardActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Each activity-scoped binding is created once per component instance and reused across its
 * injections.
 */
@ActivityScope
@Component(modules = SecurityGuardModule.class, dependencies = AppComponent.class)
public interface SecurityGuardComponent {
    void inject(SecurityGuardActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        SecurityGuardComponent.Builder view(SecurityGuardContract.View view);

        SecurityGuardComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Fails unless both view and appComponent were set.
         */
        SecurityGuardComponent build();
    }
}
