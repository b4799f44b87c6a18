/*
 * Lets the user create a new reminder or edit an existing one by picking an hour and minute,
 * weekdays, a type and text content, then sending the result through the presenter. initData looks
 * for a serialized ReminderBean under "modify_reminder"; when it is present the screen switches to
 * edit mode, and getHour and getMinute split the stored time string to preload the pickers. After
 * initData, AddReminderUiHelper owns the widgets, and the click handler and the delayed week
 * refresh both call into it, so initData must run before either. Presenter callbacks report the
 * outcome and close the top activity on success.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportActivity;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.di.component.DaggerAddReminderComponent;
import com.wl.bracelet.mvp.contract.AddReminderContract;
import com.wl.bracelet.mvp.model.entity.student.AddReminderBean;
import com.wl.bracelet.mvp.model.entity.user.ReminderBean;
import com.wl.bracelet.mvp.presenter.AddReminderPresenter;
import com.wl.bracelet.mvp.ui.helper.AddReminderUiHelper;
import com.wl.bracelet.mvp.ui.widget.TimePickerView;

import java.util.logging.Logger;

public class AddReminderActivity extends BaseSupportActivity<AddReminderPresenter> implements AddReminderContract.View {
    public static final Logger logger = Logger.getLogger(AddReminderActivity.class.getSimpleName());
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.minute_pv)
    TimePickerView minutePv;
    @BindView(R.id.hour_pv)
    TimePickerView hourPv;
    @BindView(R.id.tv_select_week)
    TextView tvSelectWeek;
    @BindView(R.id.iv_select_week_more)
    ImageView ivSelectWeekMore;
    @BindView(R.id.tv_select_type)
    TextView tvSelectType;
    @BindView(R.id.iv_select_type_more)
    ImageView ivSelectTypeMore;
    @BindView(R.id.et_reminder)
    EditText etReminder;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.rl_select_week)
    RelativeLayout rlSelectWeek;
    @BindView(R.id.rl_select_type)
    RelativeLayout rlSelectType;


    /**
     * Built in initData and then used by the click handler and the handler refresh; it stays null
     * until initData has run.
     */
    AddReminderUiHelper uiHelper;
    /**
     * The bean passed in for editing, or null in add mode; on save its time, week, type and
     * content are overwritten from the form and this same object is sent to editReminder.
     */
    ReminderBean mModifyReminderBean;
    /**
     * Lets onResume skip the week-text refresh on the first resume after creation and refresh on
     * every later resume, such as after coming back from SelectWeekActivity.
     */
    boolean firstOpen = true;
    // Refreshes the selected weekdays text after returning from the week picker
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            uiHelper.setTvSelectWeekAppendText();
        }
    };

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddReminderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Without this extra the field stays null and the screen runs in add mode.
            mModifyReminderBean = (ReminderBean) getIntent().getSerializableExtra("modify_reminder");
        }
        // Empties the stored "week" preference on every setup, in both add and edit mode, before
        // the helper is built.
        SpUtils.put(mContext, "week", "");
        tvTitle.setText(R.string.add_reminder);
        if (mModifyReminderBean == null) {
            logger.info("------------------Modify Reminder bean is noll-----------------");
            // Add mode: the pickers use the helper's no-argument initHourPv and initMinutePv, and
            // no content text is passed to the reminder field.
            uiHelper = AddReminderUiHelper.AddReminderUiHelperBuilder.anAddReminderUiHelper(mContext)
                    .withHourPv(hourPv)
                    .withMinutePv(minutePv)
                    .withTvSelectWeek(tvSelectWeek)
                    .withIvSelectWeekMore(ivSelectWeekMore)
                    .withEtReminder(etReminder)
                    .withBtnSave(btnSave)
                    .withTvSelectType(tvSelectType)
                    .initHourPv()
                    .initMinutePv()
                    .build();
        } else {
            logger.info("------------------Modify Reminder bean is not noll-----------------");
            logger.info("----------------" + mModifyReminderBean.toString() + "----------------");
            // Replaces the add title set above with a fixed edit title.
            tvTitle.setText("修改提醒");
            // Edit mode: the time string is split twice, once here as integers to seed the pickers
            // and once below as strings; for "930" the pickers start at 9 and 30.
            uiHelper = AddReminderUiHelper.AddReminderUiHelperBuilder.anAddReminderUiHelper(mContext)
                    .withHourPv(hourPv)
                    .withMinutePv(minutePv)
                    .withTvSelectWeek(tvSelectWeek)
                    .withIvSelectWeekMore(ivSelectWeekMore)
                    .withEtReminder(etReminder, mModifyReminderBean.getContent())
                    .withBtnSave(btnSave)
                    .withTvSelectType(tvSelectType)
                    .initHourPv(Integer.valueOf(getHour(mModifyReminderBean.getTime())))
                    .initMinutePv(Integer.valueOf(getMinute(mModifyReminderBean.getTime())))
                    .build();
            uiHelper.setWeek(mModifyReminderBean.getWeek());
            uiHelper.setReminderType(mModifyReminderBean.getType());
            uiHelper.setHourAndMinute(getHour(mModifyReminderBean.getTime()), getMinute(mModifyReminderBean.getTime()));
        }
        // Listeners are attached last in both modes, after the pickers already hold their starting
        // values.
        uiHelper.initSelectListener();

    }

    /**
     * The hour is the leading one or two digits: "930" gives "9" and "1045" gives "10"; a time
     * before 1:00 such as "5" or "30" gives "0". Empty or null input gives "".
     */
    public String getHour(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        int lenth = time.length();
        if (lenth == 3) {
            return time.charAt(0) + "";
        } else if (lenth == 4) {
            return time.charAt(0) + "" + time.charAt(1);
        } else if (lenth < 3) {
            return "0";
        } else {
            // Any string longer than four characters lands here and yields the fixed hour "11"
            // without reading its digits.
            return "11";
        }
    }

    /**
     * The minute is the last two digits: "930" gives "30" and "1045" gives "45"; "5" gives "05".
     * Empty or null input gives "".
     */
    public String getMinute(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }

        int lenth = time.length();
        if (lenth == 3) {
            return time.charAt(1) + "" + time.charAt(2);
        } else if (lenth == 4) {
            return time.charAt(2) + "" + time.charAt(3);
        } else if (lenth < 3) {
            return lenth == 1 ? "0" + time : time;
        } else {
            // Strings longer than four characters give the fixed minute "29", which pairs with the
            // "11" from getHour.
            return "29";
        }
    }

    /**
     * Formats the compact time as HH:mm: "930" gives "09:30" and "1045" gives "10:45". Any other
     * length, including one or two characters, gives an empty string, unlike getHour and
     * getMinute.
     */
    private String getTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }

        int lenth = time.length();
        if (lenth == 3) {
            return "0" + time.charAt(0) + ":" + time.substring(1, 3);
        } else if (lenth == 4) {
            return time.substring(0, 2) + ":" + time.substring(2, 4);
        } else {
            return "";
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        logger.info("on resume");
        if (!firstOpen) {
            // The refresh runs 500 ms later through the handler, on the thread that created it.
            handler.sendEmptyMessageDelayed(0, 500);
        }
        firstOpen = false;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_reminder;
    }

    @OnClick({R.id.iv_back, R.id.btn_save, R.id.iv_select_week_more, R.id.iv_select_type_more, R.id.rl_select_week, R.id.rl_select_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.iv_select_week_more:
            case R.id.rl_select_week:
                if (mPresenter != null) {
                    // Weekdays are picked in a separate activity; this screen picks up the choice
                    // through the onResume refresh, not through an activity result.
                    mPresenter.startActivity(SelectWeekActivity.class);
                }
                break;
            case R.id.iv_select_type_more:
            case R.id.rl_select_type:
                uiHelper.showReminderTypeDialog();
                break;
            case R.id.btn_save:
                // A null bean from the helper makes the save click do nothing in either mode.
                AddReminderBean addReminderBean = uiHelper.getAddReminderBean();
                if (mModifyReminderBean == null) {
                    if (mPresenter != null && addReminderBean != null) {
                        logger.info(addReminderBean.toString());
                        mPresenter.addReminder(addReminderBean);
                    }
                } else {
                    if (mPresenter != null && addReminderBean != null) {
                        // Only these four fields are copied; every other field of the edited bean
                        // keeps the value it arrived with.
                        mModifyReminderBean.setTime(addReminderBean.getTime());
                        mModifyReminderBean.setWeek(addReminderBean.getWeek());
                        mModifyReminderBean.setType(addReminderBean.getType());
                        mModifyReminderBean.setContent(addReminderBean.getContent());
                        mPresenter.editReminder(mModifyReminderBean);
                    }
                }
                break;
        }
    }


    @Override
    public void addReminderSuccess(String message) {
        // Shows a fixed success text and ignores the server message, unlike editReminderSuccess.
        showMessage("添加成功");
        // Closes the activity that AppManager reports as top of its stack rather than calling
        // finish on this instance.
        Activity currentActivity = AppManager.getAppManager().getTopActivity();
        if (currentActivity != null) {
            currentActivity.finish();
        }
    }

    @Override
    public void addReminderFailed(String message) {
        showMessage(message);
    }

    @Override
    public void editReminderSuccess(String message) {
        showMessage(message);
        Activity currentActivity = AppManager.getAppManager().getTopActivity();
        if (currentActivity != null) {
            currentActivity.finish();
        }
    }

    @Override
    public void editReminderFailed(String message) {
        showMessage(message);
    }

}
