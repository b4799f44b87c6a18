/*
 * Builder collects a content view, a cancelable flag and a dim setting. create() turns them into a
 * BaseDialog, and show() wraps that dialog in a new BaseDialogFragment added to the activity's
 * fragment manager. The fragment returns the prepared dialog from onCreateDialog instead of
 * building its own.
 */
package com.wl.gravel.site.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * 承载 BaseDialog 的 DialogFragment，由 Builder 设置内容后显示
 */
public class BaseDialogFragment extends DialogFragment {
    private BaseDialog mDialog;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // mDialog is set only by Builder.show. A fragment without one dismisses itself and still
        // returns a default dialog, because this method may not return null.
        if (mDialog == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        return mDialog;
    }

    /**
     * B 为具体的 Builder 类型，链式调用返回子类
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder> {
        protected final FragmentActivity mActivity;
        private View mContentView;
        private boolean mCancelable = true;
        private boolean mBackgroundDimEnabled = true;

        public Builder(FragmentActivity activity) {
            this.mActivity = activity;
        }

        public B setContentView(int layoutId) {
            // Inflating with a null parent drops the layout root's layout params.
            return setContentView(LayoutInflater.from(mActivity).inflate(layoutId, null));
        }

        public B setContentView(View view) {
            this.mContentView = view;
            return (B) this;
        }

        public View getContentView() {
            return mContentView;
        }

        public B setCancelable(boolean cancelable) {
            this.mCancelable = cancelable;
            return (B) this;
        }

        public B setBackgroundDimEnabled(boolean enabled) {
            this.mBackgroundDimEnabled = enabled;
            return (B) this;
        }

        public BaseDialog create() {
            BaseDialog dialog = new BaseDialog(mActivity);
            // Window features must be requested before content is set, so this call precedes
            // setContentView.
            dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(mContentView);
            dialog.setCancelable(mCancelable);
            // A dim amount of 0 removes the darkening behind the dialog.
            if (!mBackgroundDimEnabled && dialog.getWindow() != null) {
                dialog.getWindow().setDimAmount(0f);
            }
            return dialog;
        }

        /**
         * 创建并显示
         */
        public BaseDialog show() {
            BaseDialogFragment fragment = new BaseDialogFragment();
            fragment.mDialog = create();
            // DialogFragment applies its own cancelable flag to its dialog, so the flag is set
            // here to match the builder.
            fragment.setCancelable(mCancelable);
            // The commit is asynchronous, so the returned dialog may not be showing yet. The
            // builder's class name serves as the fragment tag.
            fragment.show(mActivity.getSupportFragmentManager(), getClass().getName());
            return fragment.mDialog;
        }
    }
}
