/*
 * Wires PersonalFragment to PersonalModule and AppComponent, with a PersonalContract.View supplied
 * through the builder.
 */
package com.wl.bracelet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.wl.bracelet.di.module.PersonalModule;
import com.wl.bracelet.mvp.contract.PersonalContract;
import com.wl.bracelet.mvp.ui.fragment.PersonalFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = PersonalModule.class, dependencies = AppComponent.class)
public interface PersonalComponent {
    /**
     * Fills PersonalFragment's injected fields.
     */
    void inject(PersonalFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The instance bound here is what every request for PersonalContract.View in this graph
         * receives.
         */
        @BindsInstance
        PersonalComponent.Builder view(PersonalContract.View view);

        PersonalComponent.Builder appComponent(AppComponent appComponent);

        PersonalComponent build();
    }
}
