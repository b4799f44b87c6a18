/*
 * Dependency injection for SystemSettingActivity, merging SystemSettingModule, AppComponent's
 * exposed objects and the SystemSettingContract.View passed to the builder.
 */
package com.wl.bracelet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.wl.bracelet.di.module.SystemSettingModule;
import com.wl.bracelet.mvp.contract.SystemSettingContract;
import com.wl.bracelet.mvp.ui.activity.SystemSettingActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SystemSettingModule.class, dependencies = AppComponent.class)
public interface SystemSettingComponent {
    void inject(SystemSettingActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Whatever object is bound here answers every request for SystemSettingContract.View
         * inside this component.
         */
        @BindsInstance
        SystemSettingComponent.Builder view(SystemSettingContract.View view);

        SystemSettingComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Fails if view or appComponent is missing.
         */
        SystemSettingComponent build();
    }
}
