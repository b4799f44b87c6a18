/*
 * Injector for ReminderFragment, joining ReminderModule, AppComponent's exposed objects and the
 * view passed to the builder as ReminderContract.View.
 */
package com.wl.bracelet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.wl.bracelet.di.module.ReminderModule;
import com.wl.bracelet.mvp.contract.ReminderContract;
import com.wl.bracelet.mvp.ui.fragment.ReminderFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment scope means scoped bindings are cached per component instance; building a new component
 * yields new ones.
 */
@FragmentScope
@Component(modules = ReminderModule.class, dependencies = AppComponent.class)
public interface ReminderComponent {
    void inject(ReminderFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ReminderComponent.Builder view(ReminderContract.View view);

        ReminderComponent.Builder appComponent(AppComponent appComponent);

        ReminderComponent build();
    }
}
