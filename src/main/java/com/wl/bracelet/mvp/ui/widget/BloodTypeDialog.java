/*
 * Offers five blood-type choices in a bottom dialog and reports the choice as text. onCreate wires
 * the five option views to this class's onClick, which maps the tapped id to its localized string,
 * passes it to the callback set by setOnClickCallback, then dismisses the dialog.
 */
package com.wl.bracelet.mvp.ui.widget;

import android.content.Context;
import android.view.View;

import com.wl.bracelet.R;

public class BloodTypeDialog extends BottomDialogBase implements View.OnClickListener {

    /**
     * Optional; with no callback set, a tap only closes the dialog.
     */
    OnClickCallback onClickCallback;

    public BloodTypeDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        setContentView(R.layout.dialog_blood_type);
        findViewById(R.id.tv_blood_type_a).setOnClickListener(this);
        findViewById(R.id.tv_blood_type_b).setOnClickListener(this);
        findViewById(R.id.tv_blood_type_ab).setOnClickListener(this);
        findViewById(R.id.tv_blood_type_o).setOnClickListener(this);
        findViewById(R.id.tv_blood_type_other).setOnClickListener(this);
    }

    public void setOnClickCallback(OnClickCallback onClickCallback) {
        this.onClickCallback = onClickCallback;
    }

    @Override
    public void onClick(View v) {
        // s stays null for an id outside the five cases, and the callback still receives that
        // null.
        String s = null;
        switch (v.getId()) {
            case R.id.tv_blood_type_a:
                s = getContext().getString(R.string.blood_type_a);
                break;
            case R.id.tv_blood_type_b:
                s = getContext().getString(R.string.blood_type_b);
                break;
            case R.id.tv_blood_type_ab:
                s = getContext().getString(R.string.blood_type_ab);
                break;
            case R.id.tv_blood_type_o:
                s = getContext().getString(R.string.blood_type_o);
                break;
            case R.id.tv_blood_type_other:
                s = getContext().getString(R.string.blood_type_other);
                break;
        }
        if (onClickCallback != null) {
            onClickCallback.onClick(s);
        }
        // Every tap dismisses the dialog after the callback, whether or not one is set.
        dismiss();
    }

    public interface OnClickCallback {
        void onClick(String text);
    }
}
