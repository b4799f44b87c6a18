/*
 * Dependency graph for CompanyInformationActivity: the builder collects its contract view and
 * AppComponent, and build produces the component whose inject method populates the activity.
 */
package com.wl.bracelet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.wl.bracelet.di.module.CompanyInformationModule;
import com.wl.bracelet.mvp.contract.CompanyInformationContract;
import com.wl.bracelet.mvp.ui.activity.CompanyInformationActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Only objects AppComponent exposes through its own methods are visible here; anything else must
 * come from CompanyInformationModule.
 */
@ActivityScope
@Component(modules = CompanyInformationModule.class, dependencies = AppComponent.class)
public interface CompanyInformationComponent {
    void inject(CompanyInformationActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        CompanyInformationComponent.Builder view(CompanyInformationContract.View view);

        CompanyInformationComponent.Builder appComponent(AppComponent appComponent);

        CompanyInformationComponent build();
    }
}
