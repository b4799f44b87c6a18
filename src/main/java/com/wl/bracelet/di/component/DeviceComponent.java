/*
 * Injector for DeviceFragment, mixing DeviceModule, the AppComponent's exposed objects and the
 * view given as DeviceContract.View.
 */
package com.wl.bracelet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.wl.bracelet.di.module.DeviceModule;
import com.wl.bracelet.mvp.contract.DeviceContract;
import com.wl.bracelet.mvp.ui.fragment.DeviceFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = DeviceModule.class, dependencies = AppComponent.class)
public interface DeviceComponent {
    /**
     * Fills DeviceFragment's injected fields; call it after build and before those fields are
     * used.
     */
    void inject(DeviceFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        DeviceComponent.Builder view(DeviceContract.View view);

        /**
         * Must be called before build, otherwise build fails for the missing dependency.
         */
        DeviceComponent.Builder appComponent(AppComponent appComponent);

        DeviceComponent build();
    }
}
