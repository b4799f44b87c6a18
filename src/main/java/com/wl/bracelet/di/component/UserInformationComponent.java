/*
 * Injector for UserInformationActivity: the builder collects the contract view and AppComponent,
 * and the built component fills the activity's injected fields through inject.
 */
package com.wl.bracelet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.wl.bracelet.di.module.UserInformationModule;
import com.wl.bracelet.mvp.contract.UserInformationContract;
import com.wl.bracelet.mvp.ui.activity.UserInformationActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * AppComponent supplies only what it exposes through its provision methods; the rest must come
 * from UserInformationModule or injectable constructors.
 */
@ActivityScope
@Component(modules = UserInformationModule.class, dependencies = AppComponent.class)
public interface UserInformationComponent {
    void inject(UserInformationActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        UserInformationComponent.Builder view(UserInformationContract.View view);

        UserInformationComponent.Builder appComponent(AppComponent appComponent);

        UserInformationComponent build();
    }
}
