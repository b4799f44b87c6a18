/*
 * Injector for HomeFragment: HomeModule plus AppComponent's exposed objects, with the view passed
 * to the builder bound as HomeContract.View.
 */
package com.wl.bracelet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.wl.bracelet.di.module.HomeModule;
import com.wl.bracelet.mvp.contract.HomeContract;
import com.wl.bracelet.mvp.ui.fragment.HomeFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment scope ties any scoped binding to this component instance, so a fresh component gives
 * fresh instances.
 */
@FragmentScope
@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeComponent {
    void inject(HomeFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        HomeComponent.Builder view(HomeContract.View view);

        HomeComponent.Builder appComponent(AppComponent appComponent);

        HomeComponent build();
    }
}
