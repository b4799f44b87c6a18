/*
 * Binds FeedbackModel as the FeedbackContract.Model implementation for the component installing
 * this module.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.FeedbackContract;
import com.wl.bracelet.mvp.model.FeedbackModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FeedbackModule {

    @Binds
    abstract FeedbackContract.Model bindFeedbackModel(FeedbackModel model);
}
