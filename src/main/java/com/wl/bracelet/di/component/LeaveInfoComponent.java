/*
 * Creates the injection graph for LeaveInfoActivity from LeaveInfoModule, the AppComponent
 * dependency and the view instance passed to the builder.
 */
package com.wl.bracelet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.wl.bracelet.di.module.LeaveInfoModule;
import com.wl.bracelet.mvp.contract.LeaveInfoContract;
import com.wl.bracelet.mvp.ui.activity.LeaveInfoActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LeaveInfoModule.class, dependencies = AppComponent.class)
public interface LeaveInfoComponent {
    /**
     * Fills LeaveInfoActivity's injected fields; it must run on a component already built with
     * both builder values set.
     */
    void inject(LeaveInfoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        LeaveInfoComponent.Builder view(LeaveInfoContract.View view);

        LeaveInfoComponent.Builder appComponent(AppComponent appComponent);

        LeaveInfoComponent build();
    }
}
