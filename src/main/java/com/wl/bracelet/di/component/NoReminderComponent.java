/*
 * Builds the injector for NoReminderFragment from NoReminderModule, AppComponent and the view
 * passed to the builder as NoReminderContract.View, then inject fills the fragment.
 */
package com.wl.bracelet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.wl.bracelet.di.module.NoReminderModule;
import com.wl.bracelet.mvp.contract.NoReminderContract;
import com.wl.bracelet.mvp.ui.fragment.NoReminderFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped bindings here are created once per component instance and shared within it.
 */
@FragmentScope
@Component(modules = NoReminderModule.class, dependencies = AppComponent.class)
public interface NoReminderComponent {
    void inject(NoReminderFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        NoReminderComponent.Builder view(NoReminderContract.View view);

        NoReminderComponent.Builder appComponent(AppComponent appComponent);

        NoReminderComponent build();
    }
}
