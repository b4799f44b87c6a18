/*
 * Drives the add-reminder form: a builder collects the form's views and fills the hour and minute
 * pickers, and build() copies those views into a helper. The helper then tracks the user's choices
 * in its hour, minute, type and week fields. initSelectListener must run after build() so that
 * picker changes reach hour and minute; until then they keep the defaults "12" and "30", which
 * match the positions the pickers start on. The week comes from the stored "week" value or from
 * setWeek, and the type comes from the dialog or from setReminderType. getAddReminderBean checks
 * content, week and type, then packs them with the time into an AddReminderBean, or returns null.
 */
package com.wl.bracelet.mvp.ui.helper;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseUiHelper;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.mvp.model.entity.student.AddReminderBean;
import com.wl.bracelet.mvp.ui.widget.ReminderTypeDialog;
import com.wl.bracelet.mvp.ui.widget.TimePickerView;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class AddReminderUiHelper extends BaseUiHelper {

    /**
     * Labels for reminder types 1, 2 and 3, looked up at index type minus one; setReminderType
     * shows nothing for types outside that range.
     */
    private static String[] TYPE = {"吃药", "喝水", "久坐"};
    public static final Logger logger = Logger.getLogger("AddReminderUiHelper");

    TextView tvSelectWeek;
    Button btnSave;
    TimePickerView hourPv;
    TimePickerView minutePv;
    ImageView ivSelectWeekMore;
    EditText etReminder;
    TextView tvSelectType;

    /**
     * Default picked time, kept as the zero-padded labels the pickers show so that
     * getAddReminderBean can join them directly.
     */
    String hour = "12";
    String minute = "30";
    /**
     * -1 means no type has been chosen yet; canUseType rejects it and shows a toast.
     */
    int type = -1;
    /**
     * Comma-separated day codes, where "1" to "7" map to the monday to sunday string resources in
     * setTvSelectWeekAppendText.
     */
    String week;

    /**
     * Collects the form's views before the helper exists; every with-method stores one view and
     * returns the builder for chaining, and nothing reaches a helper until build().
     */
    public static final class AddReminderUiHelperBuilder {

        TextView tvSelectWeek;
        Button btnSave;
        TimePickerView hourPv;
        TimePickerView minutePv;
        ImageView ivSelectWeekMore;
        EditText etReminder;
        TextView tvSelectType;
        protected Activity activity;

        private AddReminderUiHelperBuilder(Activity activity) {
            this.activity = activity;
        }

        public static AddReminderUiHelperBuilder anAddReminderUiHelper(Activity activity) {
            return new AddReminderUiHelperBuilder(activity);
        }

        public AddReminderUiHelperBuilder withMinutePv(TimePickerView minutePv) {
            this.minutePv = minutePv;
            return this;
        }

        public AddReminderUiHelperBuilder withHourPv(TimePickerView hourPv) {
            this.hourPv = hourPv;
            return this;
        }

        public AddReminderUiHelperBuilder withTvSelectWeek(TextView tvSelectWeek) {
            this.tvSelectWeek = tvSelectWeek;
            return this;
        }

        public AddReminderUiHelperBuilder withTvSelectType(TextView tvSelectType) {
            this.tvSelectType = tvSelectType;
            return this;
        }

        public AddReminderUiHelperBuilder withIvSelectWeekMore(ImageView ivSelectWeekMore) {
            this.ivSelectWeekMore = ivSelectWeekMore;
            return this;
        }

        public AddReminderUiHelperBuilder withEtReminder(EditText etReminder) {
            this.etReminder = etReminder;
            return this;
        }

        /**
         * Also writes the initial text into the view at once, so the text is set even before
         * build() is called.
         */
        public AddReminderUiHelperBuilder withEtReminder(EditText etReminder, String text) {
            this.etReminder = etReminder;
            this.etReminder.setText(text);
            return this;
        }

        public AddReminderUiHelperBuilder withBtnSave(Button btnSave) {
            this.btnSave = btnSave;
            return this;
        }

        //region 默认时间30 12点
        public AddReminderUiHelperBuilder initMinutePv() {
            initMinutePv(30);
            return this;
        }

        /**
         * Fills the picker with 60 two-digit labels, "00" to "59"; position i holds the label for
         * i, so selected is both a list position and a minute value. Does nothing when no minute
         * picker was given, so call it after withMinutePv.
         */
        public AddReminderUiHelperBuilder initMinutePv(int selected) {
            if (minutePv != null) {
                List<String> numberList = new ArrayList<>();
                for (int i = 0; i < 60; i++) {
                    if (i < 10) {
                        numberList.add("0" + i);
                    } else {
                        numberList.add(String.valueOf(i));
                    }
                }
                minutePv.setData(numberList, selected);
            }
            return this;
        }


        public AddReminderUiHelperBuilder initHourPv() {
            initHourPv(12);
            return this;
        }

        /**
         * Same as initMinutePv but with 24 labels, "00" to "23"; call it after withHourPv or it
         * does nothing.
         */
        public AddReminderUiHelperBuilder initHourPv(int selected) {
            if (hourPv != null) {
                List<String> numberList = new ArrayList<>();
                for (int i = 0; i < 24; i++) {
                    if (i < 10) {
                        numberList.add("0" + i);
                    } else {
                        numberList.add(String.valueOf(i));
                    }
                }
                hourPv.setData(numberList, selected);
            }
            return this;
        }

        /**
         * Copies only the views; hour, minute, type and week start from the helper's own defaults,
         * and the pickers should already be filled through initHourPv and initMinutePv.
         */
        public AddReminderUiHelper build() {
            AddReminderUiHelper addReminderUiHelper = new AddReminderUiHelper(this.activity);
            addReminderUiHelper.tvSelectWeek = this.tvSelectWeek;
            addReminderUiHelper.btnSave = this.btnSave;
            addReminderUiHelper.hourPv = this.hourPv;
            addReminderUiHelper.minutePv = this.minutePv;
            addReminderUiHelper.ivSelectWeekMore = this.ivSelectWeekMore;
            addReminderUiHelper.etReminder = this.etReminder;
            addReminderUiHelper.tvSelectType = this.tvSelectType;
            return addReminderUiHelper;
        }
    }

    private AddReminderUiHelper(Activity activity) {
        super(activity);
    }

    /**
     * Each picker reports the label text of its new selection, and that text replaces hour or
     * minute; without this call the saved time stays at the defaults or at the values from
     * setHourAndMinute.
     */
    public void initSelectListener() {
        if (hourPv != null) {
            hourPv.setOnSelectListener(new TimePickerView.onSelectListener() {
                @Override
                public void onSelect(String text) {
                    hour = text;
                }
            });
        }
        if (minutePv != null) {
            minutePv.setOnSelectListener(new TimePickerView.onSelectListener() {
                @Override
                public void onSelect(String text) {
                    minute = text;
                }
            });
        }

    }

    public AddReminderBean getAddReminderBean() {
        String content = null;
        if (etReminder != null) {
            content = etReminder.getText().toString().trim();
        }
        // The checks run left to right and && stops at the first failure, so a later check, such
        // as canUseType with its toast, is skipped once an earlier one fails.
        boolean available = canUseReminder(content) && canUseWeek(week) && canUseType();
        AddReminderBean addReminderBean = null;
        if (available) {
            addReminderBean = new AddReminderBean();
            addReminderBean.setType(type);
            addReminderBean.setContent(content);
            addReminderBean.setWeek(week);
            // The time is the two labels joined with no separator: hour "08" and minute "05" give
            // "0805".
            addReminderBean.setTime(hour + minute);
            // The device id comes from the base helper and becomes text through string
            // concatenation.
            addReminderBean.setEquipment((getDeviceDetailBean().getId()) + "");
        }
        return addReminderBean;
    }

    public void setReminderType(int type) {
        this.type = type;
        // 实体类从1开始，数组从0开始
        int typeIndex = type - 1;
        // An out-of-range type is still stored in type but leaves the label unchanged.
        if (typeIndex >= 0 && typeIndex < TYPE.length) {
            tvSelectType.setText(TYPE[typeIndex]);
        }
    }

    public void showReminderTypeDialog() {
        final ReminderTypeDialog dialog = new ReminderTypeDialog(activity);
        dialog.setOnClickListener(new ReminderTypeDialog.OnClickListener() {
            @Override
            public void onClick(int type, String msg) {
                // The dialog's choice replaces type directly, and its message becomes the label
                // without going through TYPE.
                AddReminderUiHelper.this.type = type;
                tvSelectType.setText(msg);
            }
        });
        dialog.show();
    }

    public void setTvSelectWeekAppendText() {
        // Reads the saved week string, which is empty when none is stored; setWeek then rebuilds
        // the label from it.
        week = (String) SpUtils.get(activity, "week", "");
        logger.info("week " + week);
        setWeek(week);
    }

    public void setHourAndMinute(String hour, String minute) {
        this.hour = hour;
        this.minute = minute;
        // Integer.valueOf accepts the zero-padded labels, so "08" selects position 8, which holds
        // the label "08".
        hourPv.setmCurrentSelected(Integer.valueOf(hour));
        minutePv.setmCurrentSelected(Integer.valueOf(minute));
    }

    public void setWeek(String week) {
        this.week = week;
        String[] split = week.split("\\,");
        tvSelectWeek.setText("");
        // Seven entries mean every day is chosen, so the label shows only the whole-week text
        // through code "8" instead of seven day names. For example, "1,3,5" appends the Monday,
        // Wednesday and Friday names, while an empty week splits into one empty entry and appends
        // just a space.
        if (split.length == 7) {
            setTvSelectWeekAppendText("8");
        } else {
            for (String text : split) {
                setTvSelectWeekAppendText(text);
            }
        }
    }

    private void setTvSelectWeekAppendText(String text) {
        if (tvSelectWeek != null) {
            // Codes other than "1" to "8" match no case and are appended as given.
            switch (text) {
                case "1":
                    text = activity.getResources().getString(R.string.monday);
                    break;
                case "2":
                    text = activity.getResources().getString(R.string.tuesday);
                    break;
                case "3":
                    text = activity.getResources().getString(R.string.wednesday);
                    break;
                case "4":
                    text = activity.getResources().getString(R.string.thursday);
                    break;
                case "5":
                    text = activity.getResources().getString(R.string.friday);
                    break;
                case "6":
                    text = activity.getResources().getString(R.string.saturday);
                    break;
                case "7":
                    text = activity.getResources().getString(R.string.sunday);
                    break;
                case "8":
                    text = "整周";
                    break;
            }
            // Each entry is prefixed with a space, so the rebuilt label starts with one.
            tvSelectWeek.append(" " + text);
        }
    }

    private boolean canUseType() {
        if (type == -1) {
            showMessage(R.string.toast_reminder_type_not_empty);
            return false;
        }
        return true;
    }



}
