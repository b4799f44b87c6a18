/*
 * Builds the dependency graph for Fun2Fragment: view and AppComponent go into the builder, build
 * creates it, and inject fills the fragment.
 */
package com.wl.bracelet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.wl.bracelet.di.module.Fun2Module;
import com.wl.bracelet.mvp.contract.Fun2Contract;
import com.wl.bracelet.mvp.ui.fragment.Fun2Fragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped bindings are cached only for the lifetime of one component instance.
 */
@FragmentScope
@Component(modules = Fun2Module.class, dependencies = AppComponent.class)
public interface Fun2Component {
    void inject(Fun2Fragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Fun2Component.Builder view(Fun2Contract.View view);

        Fun2Component.Builder appComponent(AppComponent appComponent);

        Fun2Component build();
    }
}
