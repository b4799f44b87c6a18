/*
 * Wires dependency injection for AlarmMsgFragment: the fragment's own view and the app-wide
 * AppComponent feed AlarmMsgModule, and inject then fills the fragment's injected fields.
 */
package com.wl.bracelet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.wl.bracelet.di.module.AlarmMsgModule;
import com.wl.bracelet.mvp.contract.AlarmMsgContract;
import com.wl.bracelet.mvp.ui.fragment.AlarmMsgFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Any binding carrying this fragment scope is kept once per built component, not once per app.
 */
@FragmentScope
@Component(modules = AlarmMsgModule.class, dependencies = AppComponent.class)
public interface AlarmMsgComponent {
    void inject(AlarmMsgFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        AlarmMsgComponent.Builder view(AlarmMsgContract.View view);

        AlarmMsgComponent.Builder appComponent(AppComponent appComponent);

        AlarmMsgComponent build();
    }
}
