/*
 * Base for dialogs that sit at the bottom of the screen at full width. Dialog.onCreate first calls
 * the subclass's onCreate() to set the content, then sets the window's gravity and size.
 */
package com.wl.bracelet.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 从底部弹出、铺满宽度的对话框；子类在 onCreate() 中设置内容
 */
public abstract class BottomDialogBase extends Dialog {

    public BottomDialogBase(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content is set before the window is sized, so the WRAP_CONTENT height follows the
        // subclass's layout.
        onCreate();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Subclasses call setContentView and attach their click listeners here.
     */
    protected abstract void onCreate();
}
