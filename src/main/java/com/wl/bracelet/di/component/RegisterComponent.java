/*
 * Builds the injector for RegisterActivity from RegisterModule, AppComponent and the
 * RegisterContract.View passed to the builder.
 */
package com.wl.bracelet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.wl.bracelet.di.module.RegisterModule;
import com.wl.bracelet.mvp.contract.RegisterContract;
import com.wl.bracelet.mvp.ui.activity.RegisterActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RegisterModule.class, dependencies = AppComponent.class)
public interface RegisterComponent {
    /**
     * Populates RegisterActivity's injected fields from the built graph.
     */
    void inject(RegisterActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        RegisterComponent.Builder view(RegisterContract.View view);

        /**
         * Required before build, which fails when the dependency component is missing.
         */
        RegisterComponent.Builder appComponent(AppComponent appComponent);

        RegisterComponent build();
    }
}
