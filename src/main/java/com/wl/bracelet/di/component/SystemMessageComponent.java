/*
 * Builds the injection graph for SystemMessageActivity: the builder takes view and AppComponent,
 * build assembles SystemMessageModule around them, and inject fills the activity.
 */
package com.wl.bracelet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.wl.bracelet.di.module.SystemMessageModule;
import com.wl.bracelet.mvp.contract.SystemMessageContract;
import com.wl.bracelet.mvp.ui.activity.SystemMessageActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings live once per component instance, so they are shared by everything this
 * component injects.
 */
@ActivityScope
@Component(modules = SystemMessageModule.class, dependencies = AppComponent.class)
public interface SystemMessageComponent {
    void inject(SystemMessageActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        SystemMessageComponent.Builder view(SystemMessageContract.View view);

        SystemMessageComponent.Builder appComponent(AppComponent appComponent);

        SystemMessageComponent build();
    }
}
