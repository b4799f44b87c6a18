/*
 * Supplies LeaveRecordActivity's dependencies: the builder collects its contract view and
 * AppComponent, build creates the component, and inject populates the activity.
 */
package com.wl.bracelet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.wl.bracelet.di.module.LeaveRecordModule;
import com.wl.bracelet.mvp.contract.LeaveRecordContract;
import com.wl.bracelet.mvp.ui.activity.LeaveRecordActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LeaveRecordModule.class, dependencies = AppComponent.class)
public interface LeaveRecordComponent {
    void inject(LeaveRecordActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding this instance lets any constructor in the graph request LeaveRecordContract.View
         * and receive exactly this object.
         */
        @BindsInstance
        LeaveRecordComponent.Builder view(LeaveRecordContract.View view);

        LeaveRecordComponent.Builder appComponent(AppComponent appComponent);

        LeaveRecordComponent build();
    }
}
