/*
 * Injector for SelectWeekActivity, combining SelectWeekModule with AppComponent's exposed objects
 * and the view passed to the builder.
 */
package com.wl.bracelet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.wl.bracelet.di.module.SelectWeekModule;
import com.wl.bracelet.mvp.contract.SelectWeekContract;
import com.wl.bracelet.mvp.ui.activity.SelectWeekActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SelectWeekModule.class, dependencies = AppComponent.class)
public interface SelectWeekComponent {
    /**
     * Fills SelectWeekActivity's injected fields; call it on a component built with both builder
     * values set.
     */
    void inject(SelectWeekActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        SelectWeekComponent.Builder view(SelectWeekContract.View view);

        SelectWeekComponent.Builder appComponent(AppComponent appComponent);

        SelectWeekComponent build();
    }
}
