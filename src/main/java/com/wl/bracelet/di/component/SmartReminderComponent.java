/*
 * Wires SmartReminderActivity to SmartReminderModule and the app-wide AppComponent, with the
 * SmartReminderContract.View passed to the builder bound into the graph.
 */
package com.wl.bracelet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.wl.bracelet.di.module.SmartReminderModule;
import com.wl.bracelet.mvp.contract.SmartReminderContract;
import com.wl.bracelet.mvp.ui.activity.SmartReminderActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SmartReminderModule.class, dependencies = AppComponent.class)
public interface SmartReminderComponent {
    /**
     * Populates SmartReminderActivity's injected fields.
     */
    void inject(SmartReminderActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        SmartReminderComponent.Builder view(SmartReminderContract.View view);

        /**
         * Required; without it build fails, since AppComponent is a declared dependency.
         */
        SmartReminderComponent.Builder appComponent(AppComponent appComponent);

        SmartReminderComponent build();
    }
}
