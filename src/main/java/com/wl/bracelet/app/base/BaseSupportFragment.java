/*
 * Base for fragments: it shows toasts only when a context is present and starts activities;
 * killMyself and setData do nothing here.
 */
package com.wl.bracelet.app.base;

import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

/**
 * 所有 Fragment 的基类
 */
public abstract class BaseSupportFragment<P extends IPresenter> extends BaseFragment<P> {

    public void showMessage(@NonNull String message) {
        // The toast is skipped while mContext is null, for example when the fragment is not
        // attached.
        if (mContext != null) {
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        }
    }

    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    public void killMyself() {
    }

    @Override
    public void setData(Object data) {
    }
}
