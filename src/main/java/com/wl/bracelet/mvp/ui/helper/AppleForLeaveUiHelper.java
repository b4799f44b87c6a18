/*
 * Builds a leave request from the fields of a leave form and keeps the leave-day count in step
 * with the chosen start and end times. The nested builder takes the form's views, can fill both
 * time views with the current time, and copies the views into a new helper. Picking a time through
 * showChoiceStartTime or showChoiceEndTime writes it into its view and recomputes the day count
 * from both views via calDay. getData then reads and checks every field and returns a filled
 * AddLeaveBean, or null when any check fails.
 */
package com.wl.bracelet.mvp.ui.helper;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.wl.bracelet.app.base.BaseUiHelper;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.app.utils.TimeUtils;
import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;
import com.wl.bracelet.mvp.model.entity.student.AddLeaveBean;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.logging.Logger;

public class AppleForLeaveUiHelper extends BaseUiHelper {
    public final static Logger logger = Logger.getLogger(AppleForLeaveUiHelper.class.getSimpleName());
    private EditText etName;
    private TextView tvStartTime;
    private EditText etParentName;
    private EditText etLeaveDays;
    private TextView tvEndTime;
    private ImageView ivEndTime;
    private Button btnSubmit;
    private EditText etLeaveReason;
    private ImageView ivStartTime;
    private EditText etParentContact;

    private DeviceDetailBean currentDeviceDetailBean;

    /**
     * Last start and end texts read by getData; each call overwrites them, and the calDay
     * parameters of the same names shadow them rather than read them.
     */
    private String startTime;
    private String endTime;

    private TimeUtils timeUtils;

    private AppleForLeaveUiHelper(Activity activity) {
        super(activity);
        // The field is set only here; getData takes the student id from it.
        currentDeviceDetailBean = (DeviceDetailBean) SpUtils.getSerializableEntity(activity, "equipment");
    }

    public AddLeaveBean getData() {
        AddLeaveBean addLeaveBean = new AddLeaveBean();

        String name = getString(etName);
        String leaveDaysStr = getString(etLeaveDays);
        // An empty or null entry counts as 0 days; other text goes to Double.parseDouble, which
        // throws NumberFormatException on text that is not a number.
        Double leaveDays = (!"".equals(leaveDaysStr) && leaveDaysStr != null) ?
                Double.parseDouble(leaveDaysStr) : 0d;
        String parentName = getString(etParentName);
        String parentContact = getString(etParentContact);
        String leaveReason = getString(etLeaveReason);

        // Times come from the views' current text, as written by the picker callbacks or the
        // builder defaults.
        startTime = tvStartTime.getText().toString().trim();
        endTime = tvEndTime.getText().toString().trim();

        // The && chain stops at the first failing check, so the later checks do not run; any
        // failure leads to the null return.
        if (canUseName(name)
                && canUseStartTime(startTime)
                && canUseEndTime(endTime)
                && canUseLeaveDays(leaveDays)
                && canUseParentName(parentName)
                && canUseParentContact(parentContact)
                && canUseLeaveReason(leaveReason)) {


            addLeaveBean.setStudentId(currentDeviceDetailBean.getStudentId());
            addLeaveBean.setStartTime(TimeUtils.getTimestamp2(startTime));
            addLeaveBean.setEndTime(TimeUtils.getTimestamp2(endTime));
            addLeaveBean.setNum(leaveDays);
            addLeaveBean.setReason(leaveReason);
            addLeaveBean.setParentName(parentName);
            addLeaveBean.setMobile(parentContact);

            return addLeaveBean;
        }
        return null;
    }

    public void showChoiceStartTime() {
        initTimeUtils();
        timeUtils.showDetailTimeDialog2(activity, new TimeUtils.OnTimeCallback() {
            @Override
            public void onCallback(String time) {
                if (tvStartTime != null) {
                    tvStartTime.setText(time);
                    // Recompute with the end view's current text; calDay returns null when either
                    // text is empty, the order test fails or parsing fails, and the day field then
                    // keeps its old value.
                    String calCount = calDay(time, tvEndTime.getText().toString().trim());
                    if (calCount != null) {
                        etLeaveDays.setText(calCount);
                    }
                }
            }
        });
    }

    public void showChoiceEndTime() {
        initTimeUtils();
        timeUtils.showDetailTimeDialog2(activity, new TimeUtils.OnTimeCallback() {
            @Override
            public void onCallback(String time) {
                if (tvEndTime != null) {
                    tvEndTime.setText(time);
                    // Mirror of the start picker: the new end time is paired with the start view's
                    // text.
                    String calCount = calDay(tvStartTime.getText().toString().trim(), time);
                    if (calCount != null) {
                        etLeaveDays.setText(calCount);
                    }
                }
            }
        });
    }

    /**
     * Returns the leave length as whole days, plus ".5" when at least one whole hour is left over,
     * or null when no count can be given. Example: 09:00 on day 1 to 18:00 on day 3 is 2 days 9
     * hours, giving "2.5"; 09:00 to 09:30 on the same day is 0 days 0 hours, giving "0", since
     * leftover minutes are dropped.
     */
    private String calDay(String startTime, String endTime) {
        if ((!TextUtils.isEmpty(startTime)) && (!TextUtils.isEmpty(endTime))) {
            // The order test compares the two texts as strings, before any parsing; equal texts
            // also fail it, so identical start and end times show the message and return null.
            if (startTime.compareTo(endTime)>=0) {
                showMessage("开始时间不能早于结束时间");
            }else {
                try {
                    Date date1 = TimeUtils.formatTime8(startTime);
                    Date date2 = TimeUtils.formatTime8(endTime);
                    //相差天数
                    Calendar cal1 = Calendar.getInstance();
                    cal1.setTime(date1);


                    Calendar cal2 = Calendar.getInstance();
                    cal2.setTime(date2);

                    // Milliseconds between the two parsed instants; the Calendar round trip hands
                    // back the same millisecond values.
                    long diff = cal2.getTime().getTime() - cal1.getTime().getTime();

                    int days = (int) (diff /(1000*60*60*24));
                    // The whole hours left over after the day count: start 22:00 and end 02:00
                    // the next day gives 0 days and 4 hours, so the result is "0.5".
                    int hours = (int) (diff % (1000 * 60 * 60 * 24) / (1000 * 60 * 60));
                    if (hours>0) {
                        logger.info("---------------------------------加0.5天");
                        //少于1天算吧小时全算0.5
                        return days+".5";
                    }else {
                        return days+"";
                    }

                } catch (ParseException e) {
                    // A time text that formatTime8 cannot parse ends here and falls through to the
                    // null return.
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Creates the TimeUtils on first use and reuses it for both pickers.
     */
    private void initTimeUtils() {
        if (timeUtils == null) {
            timeUtils = new TimeUtils();
        }
    }

    /**
     * Collects the form's views before the helper exists; build copies whatever was set, so views
     * never passed stay null in the helper.
     */
    public static final class AppleForLeaveUiHelperBuilder {
        private Activity activity;
        private EditText etName;
        private TextView tvStartTime;
        private EditText etParentName;
        private EditText etLeaveDays;
        private TextView tvEndTime;
        private ImageView ivEndTime;
        private Button btnSubmit;
        private EditText etLeaveReason;
        private ImageView ivStartTime;
        private EditText etParentContact;

        private AppleForLeaveUiHelperBuilder(Activity activity) {
            this.activity = activity;
        }

        public static AppleForLeaveUiHelperBuilder anAppleForLeaveUiHelper(Activity activity) {
            return new AppleForLeaveUiHelperBuilder(activity);
        }

        public AppleForLeaveUiHelperBuilder withEtName(EditText etName) {
            this.etName = etName;
            return this;
        }

        public AppleForLeaveUiHelperBuilder withTvStartTime(TextView tvStartTime) {
            this.tvStartTime = tvStartTime;
            return this;
        }

        public AppleForLeaveUiHelperBuilder withEtParentName(EditText etParentName) {
            this.etParentName = etParentName;
            return this;
        }

        public AppleForLeaveUiHelperBuilder withEtLeaveDays(EditText etLeaveDays) {
            this.etLeaveDays = etLeaveDays;
            return this;
        }

        public AppleForLeaveUiHelperBuilder withTvEndTime(TextView tvEndTime) {
            this.tvEndTime = tvEndTime;
            return this;
        }

        public AppleForLeaveUiHelperBuilder withIvEndTime(ImageView ivEndTime) {
            this.ivEndTime = ivEndTime;
            return this;
        }

        public AppleForLeaveUiHelperBuilder withBtnSubmit(Button btnSubmit) {
            this.btnSubmit = btnSubmit;
            return this;
        }

        public AppleForLeaveUiHelperBuilder withEtLeaveReason(EditText etLeaveReason) {
            this.etLeaveReason = etLeaveReason;
            return this;
        }

        public AppleForLeaveUiHelperBuilder withIvStartTime(ImageView ivStartTime) {
            this.ivStartTime = ivStartTime;
            return this;
        }

        public AppleForLeaveUiHelperBuilder withEtParentContact(EditText etParentContact) {
            this.etParentContact = etParentContact;
            return this;
        }

        /**
         * Only has an effect if withTvStartTime ran earlier in the chain, because it writes into
         * the view already held; called before that, it does nothing.
         */
        public AppleForLeaveUiHelperBuilder setDefaultStartTime() {
            if (tvStartTime != null) {
                tvStartTime.setText(TimeUtils.getCurTime());
            }
            return this;
        }

        /**
         * Same ordering rule as setDefaultStartTime, for withTvEndTime. When both defaults show
         * the same text, calDay rejects the pair until one time is changed.
         */
        public AppleForLeaveUiHelperBuilder setDefaultEndTime() {
            if (tvEndTime != null) {
                tvEndTime.setText(TimeUtils.getCurTime());
            }
            return this;
        }

        public AppleForLeaveUiHelper build() {
            // The constructor reads the stored device entry before the views are assigned.
            AppleForLeaveUiHelper appleForLeaveUiHelper = new AppleForLeaveUiHelper(activity);
            appleForLeaveUiHelper.etName = this.etName;
            appleForLeaveUiHelper.tvStartTime = this.tvStartTime;
            appleForLeaveUiHelper.etParentName = this.etParentName;
            appleForLeaveUiHelper.etLeaveDays = this.etLeaveDays;
            appleForLeaveUiHelper.tvEndTime = this.tvEndTime;
            appleForLeaveUiHelper.ivEndTime = this.ivEndTime;
            appleForLeaveUiHelper.btnSubmit = this.btnSubmit;
            appleForLeaveUiHelper.etLeaveReason = this.etLeaveReason;
            appleForLeaveUiHelper.ivStartTime = this.ivStartTime;
            appleForLeaveUiHelper.etParentContact = this.etParentContact;
            return appleForLeaveUiHelper;
        }
    }
}
