/*
 * Wires VoiceActivity to VoiceModule and AppComponent, with the view passed to the builder bound
 * as VoiceContract.View.
 */
package com.wl.bracelet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.wl.bracelet.di.module.VoiceModule;
import com.wl.bracelet.mvp.contract.VoiceContract;
import com.wl.bracelet.mvp.ui.activity.VoiceActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings are created once per component instance.
 */
@ActivityScope
@Component(modules = VoiceModule.class, dependencies = AppComponent.class)
public interface VoiceComponent {
    /**
     * Populates VoiceActivity's injected fields after build.
     */
    void inject(VoiceActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        VoiceComponent.Builder view(VoiceContract.View view);

        /**
         * Required; build fails when this dependency is not supplied.
         */
        VoiceComponent.Builder appComponent(AppComponent appComponent);

        VoiceComponent build();
    }
}
