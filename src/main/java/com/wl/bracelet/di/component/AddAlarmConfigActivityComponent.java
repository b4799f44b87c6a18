/*
 * Dagger component for the add-alarm-config screen, with one instance per activity. It injects
 * that activity using AddAlarmConfigActivityModule, the view given to the builder and what the
 * app-wide component exposes.
 */
package com.wl.bracelet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.wl.bracelet.di.module.AddAlarmConfigActivityModule;
import com.wl.bracelet.mvp.contract.AddAlarmConfigActivityContract;
import com.wl.bracelet.mvp.ui.activity.AddAlarmConfigActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddAlarmConfigActivityModule.class, dependencies = AppComponent.class)
public interface AddAlarmConfigActivityComponent {
    void inject(AddAlarmConfigActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Both the view and the app component must be set before build, or Dagger's build throws
         * IllegalStateException.
         */
        @BindsInstance
        AddAlarmConfigActivityComponent.Builder view(AddAlarmConfigActivityContract.View view);

        AddAlarmConfigActivityComponent.Builder appComponent(AppComponent appComponent);

        AddAlarmConfigActivityComponent build();
    }
}
