/*
 * Dagger injects VoiceModel wherever VoiceContract.Model is requested, through this binding
 * method.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.VoiceContract;
import com.wl.bracelet.mvp.model.VoiceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VoiceModule {

    @Binds
    abstract VoiceContract.Model bindVoiceModel(VoiceModel model);
}
