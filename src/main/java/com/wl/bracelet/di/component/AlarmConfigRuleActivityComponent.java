/*
 * Dagger component for the alarm-config-rule screen, with one instance per activity. It injects
 * that activity using AlarmConfigRuleActivityModule, the view bound in the builder and what the
 * app-wide component exposes.
 */
package com.wl.bracelet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.wl.bracelet.di.module.AlarmConfigRuleActivityModule;
import com.wl.bracelet.mvp.contract.AlarmConfigRuleActivityContract;
import com.wl.bracelet.mvp.ui.activity.AlarmConfigRuleActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AlarmConfigRuleActivityModule.class, dependencies = AppComponent.class)
public interface AlarmConfigRuleActivityComponent {
    void inject(AlarmConfigRuleActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view bound here becomes injectable; both the view and the app component must be set
         * before build, or Dagger's build throws IllegalStateException.
         */
        @BindsInstance
        AlarmConfigRuleActivityComponent.Builder view(AlarmConfigRuleActivityContract.View view);

        AlarmConfigRuleActivityComponent.Builder appComponent(AppComponent appComponent);

        AlarmConfigRuleActivityComponent build();
    }
}
