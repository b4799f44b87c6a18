/*
 * Dagger component for the add-student screen, with one instance per activity. It injects that
 * activity using AddStudentModule, the view bound in the builder and the app-wide component.
 */
package com.wl.bracelet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.wl.bracelet.di.module.AddStudentModule;
import com.wl.bracelet.mvp.contract.AddStudentContract;
import com.wl.bracelet.mvp.ui.activity.AddStudentActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddStudentModule.class, dependencies = AppComponent.class)
public interface AddStudentComponent {
    void inject(AddStudentActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view and the app component must both be supplied; otherwise build throws
         * IllegalStateException.
         */
        @BindsInstance
        AddStudentComponent.Builder view(AddStudentContract.View view);

        AddStudentComponent.Builder appComponent(AppComponent appComponent);

        AddStudentComponent build();
    }
}
