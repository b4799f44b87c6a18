/*
 * Maps VoiceMessageContract.Model onto VoiceMessageModel; the abstract module is never created,
 * and Dagger generates the binding.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.VoiceMessageContract;
import com.wl.bracelet.mvp.model.VoiceMessageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VoiceMessageModule {

    @Binds
    abstract VoiceMessageContract.Model bindVoiceMessageModel(VoiceMessageModel model);
}
