/*
 * Horizontal RadioGroup that builds one equal-width RadioButton for each entry of the
 * switch_button_periods string array. On every check change it recolours the buttons and reports
 * the checked index to the listener. The checked button gets the primary background and white
 * text, the rest no background and secondary text. The constructor checks the first button before
 * any listener can be attached.
 */
package com.wl.bracelet.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.wl.bracelet.R;

/**
 * 时间段切换按钮：四个位置（1天、7天、15天、30天），选中位置变化时回调 onChange(position)
 */
public class SwitchButton extends RadioGroup {
    private OnChangeListener onChangeListener;

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (String label : context.getResources().getStringArray(R.array.switch_button_periods)) {
            RadioButton button = new RadioButton(context);
            // RadioGroup tracks the checked button by id, and check() and findViewById need a
            // distinct id on each button.
            button.setId(View.generateViewId());
            button.setButtonDrawable(null);
            button.setGravity(Gravity.CENTER);
            button.setText(label);
            // Width 0 with weight 1 gives every button an equal share of the row.
            addView(button, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setOnCheckedChangeListener((group, checkedId) -> {
            // Turns the checked id back into a child index; for example, checking the third button
            // reports 2.
            int position = indexOfChild(findViewById(checkedId));
            for (int i = 0; i < getChildCount(); i++) {
                RadioButton button = (RadioButton) getChildAt(i);
                button.setBackgroundColor(i == position ? ContextCompat.getColor(context, R.color.primary) : 0);
                button.setTextColor(ContextCompat.getColor(context, i == position ? R.color.white : R.color.text_secondary));
            }
            if (onChangeListener != null) {
                onChangeListener.onChange(position);
            }
        });
        // Selects position 0 during construction. setOnChangeListener can only be called
        // afterwards, so this first selection is styled but never reported.
        check(getChildAt(0).getId());
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    public interface OnChangeListener {
        void onChange(int position);
    }
}
