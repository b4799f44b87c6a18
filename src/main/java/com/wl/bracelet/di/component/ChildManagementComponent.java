/*
 * Joins ChildManagementModule, the objects AppComponent exposes and the view given to the builder
 * into one graph, then inject fills the @Inject fields of ChildManagementActivity.
 */
package com.wl.bracelet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.wl.bracelet.di.module.ChildManagementModule;
import com.wl.bracelet.mvp.contract.ChildManagementContract;
import com.wl.bracelet.mvp.ui.activity.ChildManagementActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings here live as long as this component object, so building a new component gives
 * its activity its own copies.
 */
@ActivityScope
@Component(modules = ChildManagementModule.class, dependencies = AppComponent.class)
public interface ChildManagementComponent {
    void inject(ChildManagementActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ChildManagementComponent.Builder view(ChildManagementContract.View view);

        ChildManagementComponent.Builder appComponent(AppComponent appComponent);

        ChildManagementComponent build();
    }
}
