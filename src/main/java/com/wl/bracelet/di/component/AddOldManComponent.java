/*
 * Dagger component for the add-old-man screen, with one instance per activity. It injects that
 * activity using AddOldManModule, the view bound in the builder and the app-wide component.
 */
package com.wl.bracelet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.wl.bracelet.di.module.AddOldManModule;
import com.wl.bracelet.mvp.contract.AddOldManContract;
import com.wl.bracelet.mvp.ui.activity.AddOldManActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddOldManModule.class, dependencies = AppComponent.class)
public interface AddOldManComponent {
    void inject(AddOldManActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Both builder setters are required before build; a missing one makes build throw
         * IllegalStateException.
         */
        @BindsInstance
        AddOldManComponent.Builder view(AddOldManContract.View view);

        AddOldManComponent.Builder appComponent(AppComponent appComponent);

        AddOldManComponent build();
    }
}
