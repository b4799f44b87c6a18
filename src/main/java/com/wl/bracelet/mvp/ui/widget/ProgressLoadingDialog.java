package com.wl.bracelet.mvp.ui.widget;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressLoadingDialog {
    private static volatile ProgressDialog dialog;

    /**
     * Closes a dialog still shown before showing the new one, so dismiss() always reaches it.
     */
    public synchronized static void showDialog(Context context) {
        dismiss();
        dialog = new ProgressDialog(context);
        dialog.setMessage("正在测量中，请稍后查看测量结果");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public synchronized static void dismiss() {
        if (dialog != null){
            dialog.dismiss();
            // Drops the dialog and with it the activity it was shown in.
            dialog = null;
        }
    }
}
