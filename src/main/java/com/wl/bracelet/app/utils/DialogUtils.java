/*
 * Wraps an AlertDialog around a layout inflated once in the constructor. Setters for size,
 * background, alpha and dim only store values, and show() applies them, so they must be called
 * before show(). Views in the layout are reached through findViewById or getRootView.
 */
package com.wl.bracelet.app.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jess.arms.utils.ArmsUtils;
import com.wl.bracelet.R;

public class DialogUtils {

    private Context context;
    private AlertDialog alertDialog;
    private View rootView;
    /**
     * Defaults: a transparent background, the window at 0.9 alpha, and no dimming behind the
     * dialog; all three apply only while isSetBg is true.
     */
    private boolean isSetBg = true;
    private float alpha = 0.9f;
    private float dimAmount = 0.0f;
    /**
     * Size in dp; it is applied only when both width and height are non-null.
     */
    private Integer mWidth;
    private Integer mHeight;

    public DialogUtils(Context context, int layout) {
        this.context = context;
        this.rootView = LayoutInflater.from(context).inflate(layout, null);
        alertDialog = new AlertDialog.Builder(context).setView(rootView).create();
    }

    public DialogUtils(Context context, int layout, int style) {
        this.context = context;
        this.rootView = LayoutInflater.from(context).inflate(layout, null);
        alertDialog = new AlertDialog.Builder(context, style).setView(rootView).create();
    }

    /**
     * Delegates to the two-argument constructor, so this dialog uses the default theme rather than
     * a custom style.
     */
    public DialogUtils(Context context, int layout, Integer width, Integer height) {
        this(context, layout);
        this.mWidth = width;
        this.mHeight = height;
    }

    public void setTitle(String title) {
        // The layout must contain a view with id tv_title, or this throws a NullPointerException.
        final TextView tv_title = rootView.findViewById(R.id.tv_title);
        tv_title.setText(title);
    }

    public void setmWidth(int mWidth) {
        this.mWidth = mWidth;
    }

    public void setmHeight(int mHeight) {
        this.mHeight = mHeight;
    }

    public void setSetBg(boolean setBg) {
        isSetBg = setBg;
    }

    public void setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
    }

    public AlertDialog getAlertDialog() {
        return alertDialog;
    }

    /**
     * Unchecked cast: asking for the wrong view type fails with ClassCastException at the caller.
     */
    public <T extends View> T findViewById(int id) {
        return (T) this.rootView.findViewById(id);
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public View getRootView() {
        return rootView;
    }

    private void initBg() {
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
        window.setDimAmount(dimAmount);
        // Transparent window background lets the layout's own background and corners show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void show() {
        if (isSetBg) {
            initBg();
        }
        alertDialog.show();
        if (mWidth != null && mHeight != null) {
            // Applied after show(), once the dialog window exists; dp are converted to pixels, for
            // example 300 dp at density 2 gives 600 px.
            alertDialog.getWindow().setLayout(ArmsUtils.dip2px(context, mWidth), ArmsUtils.dip2px(context, mHeight));
        }
    }

    public void dismiss (){
        alertDialog.dismiss();
    }
}
