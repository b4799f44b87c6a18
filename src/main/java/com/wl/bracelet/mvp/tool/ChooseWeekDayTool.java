/*
 * Shows a bottom, full-window dialog with seven week-day check boxes and reports the chosen days
 * to a single listener. The constructor builds the dialog, fills the number-to-name table and
 * wires the views, so show, setDaysCheckedData and the click handlers all work on the same check
 * boxes. When confirm is pressed, dealChooseResult rebuilds two strings from the boxes, the
 * listener receives them and the dialog closes. Days are numbered 1 (Monday) through 7 (Sunday),
 * and the number string it produces can be fed back into setDaysCheckedData and
 * intStrDaysToStrDays.
 */
package com.wl.bracelet.mvp.tool;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;

import com.wl.bracelet.R;
import com.wl.bracelet.app.utils.DialogUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public class ChooseWeekDayTool {
    private DialogUtils mDialog;
    private Context mContext;


    /**
     * mRb1 through mRb7 stand for days 1 through 7, matching the keys of daysMap; they stay null
     * until setViewListener runs.
     */
    private CheckBox mRb1, mRb2, mRb3, mRb4, mRb5, mRb6, mRb7; // 星期几的复选框

    /**
     * Day names, each followed by a space, for example "周一 周三 "; empty when nothing is checked.
     * Both result strings are set only when confirm is pressed.
     */
    private String selectedStringDays; // 选中的星期几
    /**
     * Day numbers, each followed by a comma, for example "1,3,".
     */
    private String selectedIntDays; // 选中的星期几

    private Logger logger = Logger.getLogger("星期选择");

    private OnChooseFinishListener listener;

    /**
     * Maps 1 to 7 onto the day names; dealChooseResult and intStrDaysToStrDays both read from it.
     */
    Map<Integer, String> daysMap;

    public ChooseWeekDayTool(Context context) {
        this.mContext = context;
        mDialog = new DialogUtils(mContext, R.layout.dialog_select_week_day);

        // The window attributes are fetched, widened to fill the screen and written back, and the
        // decor padding is removed, so the dialog content spans the whole window anchored at the
        // bottom.
        mDialog.getAlertDialog().getWindow().setGravity(Gravity.BOTTOM);
        mDialog.setAlpha(1f);
        WindowManager.LayoutParams lp = mDialog.getAlertDialog().getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mDialog.getAlertDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        mDialog.getAlertDialog().getWindow().setAttributes(lp);

        daysMap = new HashMap<>();
        daysMap.put(1, "周一");
        daysMap.put(2, "周二");
        daysMap.put(3, "周三");
        daysMap.put(4, "周四");
        daysMap.put(5, "周五");
        daysMap.put(6, "周六");
        daysMap.put(7, "周日");

        // Must come after the dialog is created, because it looks up every view inside the
        // dialog's layout.
        setViewListener();
    }

    public void show() {
        if (mDialog != null){
            mDialog.show();
        }
    }

    /**
     * Only checks boxes and never unchecks them, so a box that is already checked stays checked.
     * Numbers outside 1 to 7 are skipped, while a non-numeric item, or an empty input string,
     * makes Integer.parseInt throw NumberFormatException. Example: "2,5," checks mRb2 and mRb5,
     * because split drops the trailing empty item.
     */
    public void setDaysCheckedData(String daysStr){
        // 解析传入的字符串格式，转换成int类型，设置对应的checkbox
        String[] arr = daysStr.split(",");
        for (String s : arr) {
            switch (Integer.parseInt(s)){
                case 1:
                    mRb1.setChecked(true);
                    break;
                case 2:
                    mRb2.setChecked(true);
                    break;
                case 3:
                    mRb3.setChecked(true);
                    break;
                case 4:
                    mRb4.setChecked(true);
                    break;
                case 5:
                    mRb5.setChecked(true);
                    break;
                case 6:
                    mRb6.setChecked(true);
                    break;
                case 7:
                    mRb7.setChecked(true);
                    break;
            }
        }
    }

    private void setViewListener() {
        mRb1 = mDialog.findViewById(R.id.rb_1);
        mRb2 = mDialog.findViewById(R.id.rb_2);
        mRb3 = mDialog.findViewById(R.id.rb_3);
        mRb4 = mDialog.findViewById(R.id.rb_4);
        mRb5 = mDialog.findViewById(R.id.rb_5);
        mRb6 = mDialog.findViewById(R.id.rb_6);
        mRb7 = mDialog.findViewById(R.id.rb_7);


        // Order matters: the result strings are rebuilt before the listener gets them, and the
        // dialog is dismissed only afterwards. With no listener set, the choice is computed but
        // not delivered anywhere.
        mDialog.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            logger.warning("确认点击");
            dealChooseResult();
            if(listener != null) {
                logger.warning("点击回调");
                listener.onChooseFinish(selectedStringDays, selectedIntDays);
            }
            mDialog.dismiss();
        });

        // Tapping anywhere on a day's row toggles its check box, not only the box itself.
        mDialog.findViewById(R.id.ll_rb_1).setOnClickListener(v -> {
            mRb1.setChecked(!mRb1.isChecked());
        });

        mDialog.findViewById(R.id.ll_rb_2).setOnClickListener(v -> {
            mRb2.setChecked(!mRb2.isChecked());
        });

        mDialog.findViewById(R.id.ll_rb_3).setOnClickListener(v -> {
            mRb3.setChecked(!mRb3.isChecked());
        });

        mDialog.findViewById(R.id.ll_rb_4).setOnClickListener(v -> {
            mRb4.setChecked(!mRb4.isChecked());
        });

        mDialog.findViewById(R.id.ll_rb_5).setOnClickListener(v -> {
            mRb5.setChecked(!mRb5.isChecked());
        });

        mDialog.findViewById(R.id.ll_rb_6).setOnClickListener(v -> {
            mRb6.setChecked(!mRb6.isChecked());
        });

        mDialog.findViewById(R.id.ll_rb_7).setOnClickListener(v -> {
            mRb7.setChecked(!mRb7.isChecked());
        });

        // Cancel closes the dialog without rebuilding the result strings or calling the listener.
        mDialog.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            mDialog.dismiss();
        });


    }

    private void dealChooseResult(){
        // 先把已选的星期几字符串清空
        logger.warning("进入数据整理");

        // Reset first because the loop below appends; without it a second confirm would add to the
        // previous result.
        selectedStringDays = "";
        selectedIntDays = "";

        Map<Integer, Boolean> daysChoose = new HashMap<>();

        daysChoose.put(1, mRb1.isChecked());
        daysChoose.put(2, mRb2.isChecked());
        daysChoose.put(3, mRb3.isChecked());
        daysChoose.put(4, mRb4.isChecked());
        daysChoose.put(5, mRb5.isChecked());
        daysChoose.put(6, mRb6.isChecked());
        daysChoose.put(7, mRb7.isChecked());

        // Walks days 1 to 7 in order, so the output always starts from Monday whatever order the
        // boxes were checked in. Example: boxes 3 and 1 checked give "周一 周三 " and "1,3,".
        for (int i = 1; i < 8; i++) {
            if (daysChoose.get(i)){
                selectedStringDays += daysMap.get(i) + " ";
                selectedIntDays += String.valueOf(i) + ",";
            }
        }
    }

    /**
     * Turns a number string back into names: "1,3," and "1,3" both give "周一 周三 ", since split
     * drops trailing empty items. An empty input throws NumberFormatException from parseInt.
     */
    public String intStrDaysToStrDays(String intStrDays) {
        String result = "";
        String[] intDays = intStrDays.split(",");
        for (int i = 0; i < intDays.length; i++) {
            result += daysMap.get(Integer.parseInt(intDays[i])) + " ";
        }
        return result;
    }

    public void setListener(OnChooseFinishListener listener) {
        this.listener = listener;
    }

    public interface OnChooseFinishListener{
        /**
         *
         * @param selectedStringDays 中文日期
         * @param selectedIntDays 数字日期，逗号分隔
         */
        void onChooseFinish(String selectedStringDays, String selectedIntDays);
    }
}
