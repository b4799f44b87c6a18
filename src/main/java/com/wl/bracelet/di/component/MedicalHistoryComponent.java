/*
 * Builds the graph that injects MedicalHistoryActivity, taking its MedicalHistoryContract.View and
 * AppComponent through the builder and using MedicalHistoryModule for the remaining bindings.
 */
package com.wl.bracelet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.wl.bracelet.di.module.MedicalHistoryModule;
import com.wl.bracelet.mvp.contract.MedicalHistoryContract;
import com.wl.bracelet.mvp.ui.activity.MedicalHistoryActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * AppComponent contributes only what it exposes through provision methods; other types must be
 * bound in MedicalHistoryModule or have an injectable constructor.
 */
@ActivityScope
@Component(modules = MedicalHistoryModule.class, dependencies = AppComponent.class)
public interface MedicalHistoryComponent {
    void inject(MedicalHistoryActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MedicalHistoryComponent.Builder view(MedicalHistoryContract.View view);

        MedicalHistoryComponent.Builder appComponent(AppComponent appComponent);

        MedicalHistoryComponent build();
    }
}
