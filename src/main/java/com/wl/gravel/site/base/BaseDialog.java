/*
 * Plain AppCompatDialog that BaseDialogFragment.Builder configures and BaseDialogFragment hosts.
 */
package com.wl.gravel.site.base;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * 由 BaseDialogFragment.Builder 创建的对话框
 */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        super(context);
    }
}
