/*
 * Base for screens. It stores the activity in mContext before the parent's onCreate runs, and
 * gives shared toast, launch and close helpers. The back key is routed through
 * onBackPressedSupport, so subclasses override that hook; calling the base version keeps the
 * default back behaviour.
 */
package com.wl.bracelet.app.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;

/**
 * 所有界面的基类：mContext 为当前 Activity，提示、关闭与返回键处理
 */
public abstract class BaseSupportActivity<P extends IPresenter> extends BaseActivity<P> {
    protected Activity mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate so code run by the parent's onCreate can already use
        // mContext.
        mContext = this;
        super.onCreate(savedInstanceState);
    }

    public void showMessage(@NonNull String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showMessage(@StringRes int resId) {
        showMessage(getString(resId));
    }

    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    public void killMyself() {
        finish();
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        super.onBackPressed();
    }
}
