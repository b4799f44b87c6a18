/*
 * Dependency injection for MedicalReportActivity: view and AppComponent are set on the builder,
 * build assembles MedicalReportModule with them, and inject fills the activity.
 */
package com.wl.bracelet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.wl.bracelet.di.module.MedicalReportModule;
import com.wl.bracelet.mvp.contract.MedicalReportContract;
import com.wl.bracelet.mvp.ui.activity.MedicalReportActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MedicalReportModule.class, dependencies = AppComponent.class)
public interface MedicalReportComponent {
    void inject(MedicalReportActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Whatever is bound here is shared by every consumer of MedicalReportContract.View in this
         * component.
         */
        @BindsInstance
        MedicalReportComponent.Builder view(MedicalReportContract.View view);

        MedicalReportComponent.Builder appComponent(AppComponent appComponent);

        MedicalReportComponent build();
    }
}
