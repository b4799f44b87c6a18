/*
 * Injector for Fun1Fragment built from Fun1Module, the AppComponent dependency and the
 * Fun1Contract.View instance passed to the builder.
 */
package com.wl.bracelet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.wl.bracelet.di.module.Fun1Module;
import com.wl.bracelet.mvp.contract.Fun1Contract;
import com.wl.bracelet.mvp.ui.fragment.Fun1Fragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = Fun1Module.class, dependencies = AppComponent.class)
public interface Fun1Component {
    void inject(Fun1Fragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The bound view is the single instance handed to anything in this graph that asks for
         * Fun1Contract.View.
         */
        @BindsInstance
        Fun1Component.Builder view(Fun1Contract.View view);

        Fun1Component.Builder appComponent(AppComponent appComponent);

        Fun1Component build();
    }
}
