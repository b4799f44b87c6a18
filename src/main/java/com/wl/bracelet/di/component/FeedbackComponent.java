/*
 * Connects FeedbackActivity to FeedbackModule and the app-wide AppComponent, with the view passed
 * to the builder bound as the contract view for the whole graph.
 */
package com.wl.bracelet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.wl.bracelet.di.module.FeedbackModule;
import com.wl.bracelet.mvp.contract.FeedbackContract;
import com.wl.bracelet.mvp.ui.activity.FeedbackActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FeedbackModule.class, dependencies = AppComponent.class)
public interface FeedbackComponent {
    /**
     * Populates FeedbackActivity's injected fields; until it runs, those reference fields stay
     * null.
     */
    void inject(FeedbackActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        FeedbackComponent.Builder view(FeedbackContract.View view);

        /**
         * Build fails unless this was called.
         */
        FeedbackComponent.Builder appComponent(AppComponent appComponent);

        FeedbackComponent build();
    }
}
