/*
 * Injector for ChangePasswordActivity; the caller sets the view and AppComponent on the builder,
 * calls build, then passes the activity to inject.
 */
package com.wl.bracelet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.wl.bracelet.di.module.ChangePasswordModule;
import com.wl.bracelet.mvp.contract.ChangePasswordContract;
import com.wl.bracelet.mvp.ui.activity.ChangePasswordActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ChangePasswordModule.class, dependencies = AppComponent.class)
public interface ChangePasswordComponent {
    void inject(ChangePasswordActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ChangePasswordComponent.Builder view(ChangePasswordContract.View view);

        /**
         * Required: build fails when no AppComponent was supplied, because this component declares
         * it as a dependency for shared objects.
         */
        ChangePasswordComponent.Builder appComponent(AppComponent appComponent);

        ChangePasswordComponent build();
    }
}
