/*
 * Dependency injection for PersonalInformationActivity: the builder receives its view and
 * AppComponent, build combines them with PersonalInformationModule, and inject fills the activity.
 */
package com.wl.bracelet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.wl.bracelet.di.module.PersonalInformationModule;
import com.wl.bracelet.mvp.contract.PersonalInformationContract;
import com.wl.bracelet.mvp.ui.activity.PersonalInformationActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Only AppComponent's exposed objects cross into this graph; further types need a binding in
 * PersonalInformationModule or an injectable constructor.
 */
@ActivityScope
@Component(modules = PersonalInformationModule.class, dependencies = AppComponent.class)
public interface PersonalInformationComponent {
    void inject(PersonalInformationActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        PersonalInformationComponent.Builder view(PersonalInformationContract.View view);

        PersonalInformationComponent.Builder appComponent(AppComponent appComponent);

        PersonalInformationComponent build();
    }
}
