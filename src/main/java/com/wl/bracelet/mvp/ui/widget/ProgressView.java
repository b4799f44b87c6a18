/*
 * Horizontal progress bar. The inflation constructor passes progressBarStyleHorizontal as the
 * default style attribute, so layouts get a bar rather than a spinner.
 */
package com.wl.bracelet.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 每周健康检测的得分条：水平进度条（setMax / setProgress）
 */
public class ProgressView extends ProgressBar {

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
