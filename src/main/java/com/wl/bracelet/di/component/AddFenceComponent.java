/*
 * Dagger component for the add-fence screen, with one instance per activity. It injects that
 * activity using AddFenceModule, the view bound in the builder and the app-wide component.
 */
package com.wl.bracelet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.wl.bracelet.di.module.AddFenceModule;
import com.wl.bracelet.mvp.contract.AddFenceContract;
import com.wl.bracelet.mvp.ui.activity.AddFenceActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddFenceModule.class, dependencies = AppComponent.class)
public interface AddFenceComponent {
    void inject(AddFenceActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view and the app component are both required; build throws if either is missing.
         */
        @BindsInstance
        AddFenceComponent.Builder view(AddFenceContract.View view);

        AddFenceComponent.Builder appComponent(AppComponent appComponent);

        AddFenceComponent build();
    }
}
