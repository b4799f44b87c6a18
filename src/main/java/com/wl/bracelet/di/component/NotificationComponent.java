/*
 * Dependency graph for NotificationActivity: the builder takes the contract view and AppComponent,
 * and the built component injects the activity's fields.
 */
package com.wl.bracelet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.wl.bracelet.di.module.NotificationModule;
import com.wl.bracelet.mvp.contract.NotificationContract;
import com.wl.bracelet.mvp.ui.activity.NotificationActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NotificationModule.class, dependencies = AppComponent.class)
public interface NotificationComponent {
    /**
     * Run after build; before it, the activity's injected fields stay unset.
     */
    void inject(NotificationActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        NotificationComponent.Builder view(NotificationContract.View view);

        /**
         * Required; build fails if this dependency was never supplied.
         */
        NotificationComponent.Builder appComponent(AppComponent appComponent);

        NotificationComponent build();
    }
}
