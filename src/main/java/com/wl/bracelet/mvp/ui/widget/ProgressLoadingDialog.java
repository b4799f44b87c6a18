package com.wl.bracelet.mvp.ui.widget;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressLoadingDialog {
    private static volatile ProgressDialog dialog;

    /**
     * Each call replaces the shared reference, so dismiss() closes only the latest dialog.
     */
    public synchronized static void showDialog(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setMessage("正在测量中，请稍后查看测量结果");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public synchronized static void dismiss() {
        if (dialog != null){
            dialog.dismiss();
        }
    }
}
