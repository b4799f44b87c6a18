/*
 * Injector for ModifyPhoneActivity, built from ModifyPhoneModule, the AppComponent's exposed
 * objects and the view the caller passes in.
 */
package com.wl.bracelet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.wl.bracelet.di.module.ModifyPhoneModule;
import com.wl.bracelet.mvp.contract.ModifyPhoneContract;
import com.wl.bracelet.mvp.ui.activity.ModifyPhoneActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped bindings live for one component instance, so rebuilding the component yields new
 * scoped objects.
 */
@ActivityScope
@Component(modules = ModifyPhoneModule.class, dependencies = AppComponent.class)
public interface ModifyPhoneComponent {
    void inject(ModifyPhoneActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ModifyPhoneComponent.Builder view(ModifyPhoneContract.View view);

        ModifyPhoneComponent.Builder appComponent(AppComponent appComponent);

        ModifyPhoneComponent build();
    }
}
