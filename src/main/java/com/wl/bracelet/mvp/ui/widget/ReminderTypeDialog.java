/*
 * Bottom dialog offering three reminder types. A tap reports the type number and the tapped view's
 * text to the listener, then the dialog closes.
 */
package com.wl.bracelet.mvp.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.wl.bracelet.R;

/**
 * 选择提醒类型：1 吃药，2 喝水，3 久坐
 */
public class ReminderTypeDialog extends BottomDialogBase implements View.OnClickListener {

    /**
     * Array order sets the type numbers: index i reports type i + 1, so tv_type_water reports 2.
     */
    private static final int[] IDS = {R.id.tv_type_medicine, R.id.tv_type_water, R.id.tv_type_sedentary};
    private OnClickListener onClickListener;

    public ReminderTypeDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        setContentView(R.layout.dialog_reminder_type);
        for (int id : IDS) {
            findViewById(id).setOnClickListener(this);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < IDS.length; i++) {
            // Only the view whose id matches reports. Its text is read by casting the clicked view
            // to TextView.
            if (IDS[i] == v.getId() && onClickListener != null) {
                onClickListener.onClick(i + 1, ((TextView) v).getText().toString());
            }
        }
        // Closes whether or not a listener is set.
        dismiss();
    }

    public interface OnClickListener {
        void onClick(int type, String msg);
    }
}
