// Plain stand-in for the Umeng push SDK (com.umeng.message) written for this project: no push
// service is reached; it gives this install a device token, keeps the settings it is given, and
// hands a message delivered with deliver() (as the push service would) to the app's handler.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.message.entity.UMessage;

import java.util.UUID;

public class PushAgent {
    private static PushAgent sInstance;
    private final SharedPreferences mPrefs;
    private IUmengCallback mCallback;
    private final Context mContext;
    private UmengMessageHandler mMessageHandler;

    private PushAgent(Context context) {
        mContext = context.getApplicationContext();
        mPrefs = context.getApplicationContext().getSharedPreferences("push_stand_in", Context.MODE_PRIVATE);
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null || sInstance.mPrefs != context.getApplicationContext()
                .getSharedPreferences("push_stand_in", Context.MODE_PRIVATE)) {
            sInstance = new PushAgent(context);
        }
        return sInstance;
    }

    /**
     * Gives this install its device token (made once, then kept).
     */
    public void register(IUmengRegisterCallback callback) {
        String token = mPrefs.getString("device_token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            mPrefs.edit().putString("device_token", token).apply();
        }
        callback.onSuccess(token);
    }

    public void setNotificationPlaySound(int mode) {
        mPrefs.edit().putInt("play_sound", mode).apply();
    }

    public int getNotificationPlaySound() {
        return mPrefs.getInt("play_sound", 1);
    }

    public void disable(IUmengCallback callback) {
        mPrefs.edit().putBoolean("enabled", false).apply();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public boolean isEnabled() {
        return mPrefs.getBoolean("enabled", true);
    }

    public void setCallback(IUmengCallback callback) {
        this.mCallback = callback;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        this.mMessageHandler = handler;
    }

    /**
     * A message arrives from the push service: the handler gets it while push is enabled.
     */
    public void deliver(UMessage message) {
        if (isEnabled() && mMessageHandler != null) {
            mMessageHandler.dealWithNotificationMessage(mContext, message);
        }
    }
}
