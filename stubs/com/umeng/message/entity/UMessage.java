// Plain stand-in for the Umeng push SDK (com.umeng.message) written for this project.
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

/** A push message: its title, text and the sender's extra key/values. */
public class UMessage {
    public String title;
    public String text;
    public Map<String, String> extra = new HashMap<>();

    public UMessage(String title, String text) {
        this.title = title;
        this.text = text;
    }
}
