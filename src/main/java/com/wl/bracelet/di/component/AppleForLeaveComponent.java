/*
 * Builds the injector for AppleForLeaveActivity, combining AppleForLeaveModule with objects
 * exposed by AppComponent and the view passed in as its contract view.
 */
package com.wl.bracelet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.wl.bracelet.di.module.AppleForLeaveModule;
import com.wl.bracelet.mvp.contract.AppleForLeaveContract;
import com.wl.bracelet.mvp.ui.activity.AppleForLeaveActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AppleForLeaveModule.class, dependencies = AppComponent.class)
public interface AppleForLeaveComponent {
    void inject(AppleForLeaveActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view instance lets AppleForLeaveModule and anything it constructs ask for
         * AppleForLeaveContract.View without a provider method.
         */
        @BindsInstance
        AppleForLeaveComponent.Builder view(AppleForLeaveContract.View view);

        AppleForLeaveComponent.Builder appComponent(AppComponent appComponent);

        AppleForLeaveComponent build();
    }
}
