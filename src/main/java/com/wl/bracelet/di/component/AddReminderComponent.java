/*
 * Dagger component for the add-reminder screen, with one instance per activity. It injects that
 * activity using AddReminderModule, the view bound in the builder and the app-wide component given
 * as a dependency.
 */
package com.wl.bracelet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.wl.bracelet.di.module.AddReminderModule;
import com.wl.bracelet.mvp.contract.AddReminderContract;
import com.wl.bracelet.mvp.ui.activity.AddReminderActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddReminderModule.class, dependencies = AppComponent.class)
public interface AddReminderComponent {
    void inject(AddReminderActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here becomes injectable; build throws unless both this and appComponent
         * were called first.
         */
        @BindsInstance
        AddReminderComponent.Builder view(AddReminderContract.View view);

        AddReminderComponent.Builder appComponent(AppComponent appComponent);

        AddReminderComponent build();
    }
}
