// Plain stand-in for the Umeng push SDK (com.umeng.message) written for this project.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

/** Receives the push messages delivered to this install; the app overrides what it handles. */
public class UmengMessageHandler {
    public void dealWithNotificationMessage(Context context, UMessage msg) {
    }
}
