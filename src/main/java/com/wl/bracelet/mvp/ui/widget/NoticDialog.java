/*
 * Two-button prompt built on BaseDialogFragment.Builder. The constructor inflates dialog_notic and
 * wires cancel and confirm. Each button dismisses the shown dialog and then calls the optional
 * Callback. setContent and setCallback can be chained before show(). show() stores the dialog that
 * the button handlers dismiss, so those handlers rely on show() having run.
 */
package com.wl.bracelet.mvp.ui.widget;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.wl.bracelet.R;
import com.wl.gravel.site.base.BaseDialog;
import com.wl.gravel.site.base.BaseDialogFragment;

/**
 * 提示对话框：一段提示文字，取消与确定两个按钮，点击后关闭并回调
 */
public class NoticDialog {

    public static class Builder extends BaseDialogFragment.Builder<Builder> {
        private final TextView tvContent;
        private Callback callback;
        /**
         * Null until show() runs; both button handlers dismiss through it.
         */
        private BaseDialog dialog;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_notic);
            tvContent = getContentView().findViewById(R.id.tv_content);
            getContentView().findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                dialog.dismiss();
                // Dismisses first, then calls back; with no callback the tap only closes the
                // dialog.
                if (callback != null) {
                    callback.onCancel();
                }
            });
            getContentView().findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                dialog.dismiss();
                if (callback != null) {
                    callback.onConfirm();
                }
            });
        }

        public Builder setContent(String content) {
            tvContent.setText(content);
            return this;
        }

        public Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        @Override
        public BaseDialog show() {
            // Keeps the returned dialog for the button handlers.
            dialog = super.show();
            return dialog;
        }

        public interface Callback {
            void onCancel();

            void onConfirm();
        }
    }
}
