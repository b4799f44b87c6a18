/*
 * Activity-scoped Dagger component that injects VoiceMessageActivity using VoiceMessageModule
 * bindings plus whatever AppComponent exposes. Its builder needs both the view and the
 * AppComponent before build() succeeds.
 */
package com.wl.bracelet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.wl.bracelet.di.module.VoiceMessageModule;
import com.wl.bracelet.mvp.contract.VoiceMessageContract;
import com.wl.bracelet.mvp.ui.activity.VoiceMessageActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = VoiceMessageModule.class, dependencies = AppComponent.class)
public interface VoiceMessageComponent {
    void inject(VoiceMessageActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view as an instance lets anything in this graph request
         * VoiceMessageContract.View directly.
         */
        @BindsInstance
        VoiceMessageComponent.Builder view(VoiceMessageContract.View view);

        VoiceMessageComponent.Builder appComponent(AppComponent appComponent);

        VoiceMessageComponent build();
    }
}
