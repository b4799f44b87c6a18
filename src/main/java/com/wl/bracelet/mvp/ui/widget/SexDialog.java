/*
 * Bottom dialog with two choices that reports 1 for tv_man and 2 for any other tap, then closes.
 */
package com.wl.bracelet.mvp.ui.widget;

import android.content.Context;
import android.view.View;

import com.wl.bracelet.R;

/**
 * 选择性别：1 男，2 女
 */
public class SexDialog extends BottomDialogBase implements View.OnClickListener {

    private OnClickListener onClickListener;

    public SexDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        setContentView(R.layout.dialog_sex);
        findViewById(R.id.tv_man).setOnClickListener(this);
        findViewById(R.id.tv_woman).setOnClickListener(this);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onClick(View v) {
        if (onClickListener != null) {
            // Only tv_man and tv_woman carry this listener, so any click that is not tv_man comes
            // from tv_woman and reports 2.
            onClickListener.onClick(v.getId() == R.id.tv_man ? 1 : 2);
        }
        // Closes whether or not a listener is set.
        dismiss();
    }

    public interface OnClickListener {
        void onClick(int sex);
    }
}
