/*
 * Screen for creating or editing an alarm rule, which consists of selected week days, a
 * work-day-only switch, and a start and end time picked on four wheels. initData sets up the
 * wheels with defaults. When the intent carries a non-zero ruleId, it then parses the rule JSON
 * and copies the rule's days and times into the fields and widgets. The wheels and the week-day
 * dialog write into fields. When save is tapped, the presenter reads those fields back through the
 * contract getters, calling editRule for a loaded rule and createRule otherwise, and createSuccess
 * closes the screen.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportActivity;
import com.wl.bracelet.di.component.DaggerAddAlarmConfigActivityComponent;
import com.wl.bracelet.mvp.contract.AddAlarmConfigActivityContract;
import com.wl.bracelet.mvp.model.entity.device.AlarmConfigRuleBean;
import com.wl.bracelet.mvp.presenter.AddAlarmConfigActivityPresenter;
import com.wl.bracelet.mvp.tool.ChooseWeekDayTool;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class AddAlarmConfigActivity extends BaseSupportActivity<AddAlarmConfigActivityPresenter> implements AddAlarmConfigActivityContract.View {

    @BindView(R.id.tv_select_week)
    TextView tvSelectWeek;
    @BindView(R.id.wheel_left_1)
    WheelView wheelLeft1;
    @BindView(R.id.wheel_left_2)
    WheelView wheelLeft2;
    @BindView(R.id.wheel_right_1)
    WheelView wheelRight1;
    @BindView(R.id.wheel_right_2)
    WheelView wheelRight2;
    @BindView(R.id.switch_only_work_day)
    Switch switchOnlyWorkDay;

    /**
     * The start and end defaults, 08:00 and 12:00, match the items initWheelViews selects, so the
     * getters return them if no wheel is moved.
     */
    private String selectedStartHour = "08";
    private String selectedStartMinute = "00"; // 使用全局变量存储起始时间

    private String selectedEndHour = "12";
    private String selectEndMinute = "00";

    private ChooseWeekDayTool chooseWeekDayTool;

    /**
     * Non-null only after an existing rule has been parsed; its presence is what makes save edit a
     * rule instead of creating one.
     */
    private AlarmConfigRuleBean mAlarmConfigRuleBean;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddAlarmConfigActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_alarm_config;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Wheels are set up first so that a loaded rule's times below overwrite their defaults.
        initWheelViews();
        chooseWeekDayTool = new ChooseWeekDayTool(this);

        Intent intent = getIntent();
        int ruleId = intent.getIntExtra("ruleId", 0);
        // A ruleId of 0, which is also what a missing extra gives, means a new rule.
        if (ruleId != 0){
            String ruleJson = intent.getStringExtra("ruleJson");
            mAlarmConfigRuleBean = new Gson().fromJson(ruleJson, AlarmConfigRuleBean.class);
            // Returning here also skips registering the week-day listener further down.
            if (mAlarmConfigRuleBean == null) {
                showMessage("解析错误！");
                return;
            }
            // The stored enable_days string is reused as-is, both as the save parameter and to
            // pre-check the dialog's boxes.
            selectWeekDays = mAlarmConfigRuleBean.getEnable_days();
            chooseWeekDayTool.setDaysCheckedData(mAlarmConfigRuleBean.getEnable_days());
            tvSelectWeek.setText(chooseWeekDayTool.intStrDaysToStrDays(selectWeekDays));
            switchOnlyWorkDay.setChecked(mAlarmConfigRuleBean.getOnly_work_day() == 1);
            // Times are expected in "HH:mm" form. Example: "07:30" sets the start hour to "07" and
            // the minute to "30", and moves wheelLeft1 to item 7 and wheelLeft2 to item 30,
            // because each wheel's item index equals its numeric value.
            String[] startTime = mAlarmConfigRuleBean.getMute_start_time().split(":");
            String[] endTime = mAlarmConfigRuleBean.getMute_end_time().split(":");
            selectedStartHour = startTime[0];
            selectedStartMinute = startTime[1];
            selectedEndHour = endTime[0];
            selectEndMinute = endTime[1];

            wheelLeft1.setCurrentItem(Integer.parseInt(startTime[0]));
            wheelLeft2.setCurrentItem(Integer.parseInt(startTime[1]));
            wheelRight1.setCurrentItem(Integer.parseInt(endTime[0]));
            wheelRight2.setCurrentItem(Integer.parseInt(endTime[1]));


        }


        // Keeps the displayed names and the saved number string in step with each confirm in the
        // week-day dialog.
        chooseWeekDayTool.setListener((selectedStringDays, selectedIntDays) -> {
            tvSelectWeek.setText(selectedStringDays);
            this.selectWeekDays = selectedIntDays;
            Logger.getAnonymousLogger().warning(selectedStringDays);
            Logger.getAnonymousLogger().warning(selectedIntDays);
        });
    }


    @OnClick({R.id.iv_back, R.id.ll_week, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_save:
                if (mPresenter != null){
                    // Edit or create is chosen by whether a rule was loaded, not by ruleId. The
                    // presenter then pulls the days, switch state and times through the getters
                    // below.
                    if (mAlarmConfigRuleBean != null){
                        // 编辑
                        mPresenter.editRule(String.valueOf(mAlarmConfigRuleBean.getId()), mAlarmConfigRuleBean.getEquipment_no());
                    } else {
                        mPresenter.createRule();
                    }
                }
                break;
            case R.id.ll_week:
                chooseWeekDayTool.show();
                break;
            default:
                break;
        }
    }

    private void initWheelViews() {
        // 生成小时和分钟列表
        List<String> hours = generalDateData("hour");
        List<String> minutes = generalDateData("minute");
        // 起始小时和分钟的滚动
        wheelLeft1.setAdapter(new ArrayWheelAdapter<>(hours));
        wheelLeft1.setCurrentItem(8); // 默认选中8点
        // Each wheel listener stores the text of the selected item, so the fields keep zero
        // padding such as "08".
        wheelLeft1.setOnItemSelectedListener(index -> {
            selectedStartHour = hours.get(index);
        });


        wheelLeft2.setAdapter(new ArrayWheelAdapter<>(minutes));
        wheelLeft2.setCurrentItem(0); // 默认选中0分钟
        wheelLeft2.setOnItemSelectedListener(index -> {
            selectedStartMinute = minutes.get(index);
        });

        // 结束小时和分钟的滚动
        wheelRight1.setAdapter(new ArrayWheelAdapter<>(hours));
        wheelRight1.setCurrentItem(12); // 默认选中12点
        wheelRight1.setOnItemSelectedListener(index -> {
            selectedEndHour = hours.get(index);
        });

        wheelRight2.setAdapter(new ArrayWheelAdapter<>(minutes));
        wheelRight2.setCurrentItem(0); // 默认选中0分钟
        wheelRight2.setOnItemSelectedListener(index -> {
            selectEndMinute = minutes.get(index);
        });

        setWheelViewConfig(wheelLeft1);
        setWheelViewConfig(wheelLeft2);
        setWheelViewConfig(wheelRight1);
        setWheelViewConfig(wheelRight2);

    }

    /**
     * Makes the wheel cyclic with three visible rows, a fully transparent divider and white text
     * in the centre row.
     */
    public void setWheelViewConfig(WheelView wv) {
        wv.setCyclic(true);
        wv.setItemsVisibleCount(3);
        wv.setDividerColor(Color.parseColor("#00000000"));
        wv.setTextColorCenter(Color.parseColor("#ffffff"));
        wv.setTextSize(26);
        wv.setLineSpacingMultiplier(2);
    }

    /**
     * Returns zero-padded strings so that each index equals its value: "hour" gives "00" to "23"
     * (24 items), and any other argument gives "00" to "59" (60 items).
     */
    public List<String> generalDateData(String dateStyle) {
        List<String> list = new ArrayList<>();
        if (dateStyle.equals("hour")) {
            for (int i = 0; i < 24; i++) {
                if (i >= 0 && i < 10) {
                    list.add("0" + i);
                } else {
                    list.add(Integer.toString(i));
                }
            }
        } else {
            for (int i = 0; i < 60; i++) {
                if (i >= 0 && i < 10) {
                    list.add("0" + i);
                } else {
                    list.add(Integer.toString(i));
                }
            }
        }
        return list;
    }

    /**
     * Stays null until a rule is loaded or the week-day dialog is confirmed; after that it holds
     * numbers such as "1,3,".
     */
    private String selectWeekDays = null;

    @Override
    public String getSelectedWeekDaysParam() {
        return selectWeekDays;
    }

    @Override
    public boolean getIsOnlyWorkDay() {
        return switchOnlyWorkDay.isChecked();
    }

    @Override
    public String getStartTimeStr() {
        // Example: with the defaults this returns "08:00".
        return selectedStartHour + ":" + selectedStartMinute;
    }

    @Override
    public String getEndTimeStr() {
        return selectedEndHour + ":" + selectEndMinute;
    }

    @Override
    public void createSuccess() {
        finish();
    }
}
