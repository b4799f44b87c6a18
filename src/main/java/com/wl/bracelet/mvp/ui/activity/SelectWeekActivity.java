/*
 * Shows seven day buttons, Monday to Sunday, and lets the user toggle each one, either on the
 * round button or on its row. A button's tag holds a Boolean that marks whether it is selected,
 * and its background shows that state. The selection is stored through SpUtils under the key
 * "week" as comma-separated day numbers from 1 to 7. initData reads that string back and marks the
 * stored days. Leaving through the back icon or the back key builds the string again from the tags
 * and saves it.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportActivity;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.di.component.DaggerSelectWeekComponent;
import com.wl.bracelet.mvp.contract.SelectWeekContract;
import com.wl.bracelet.mvp.presenter.SelectWeekPresenter;

import java.util.logging.Logger;

public class SelectWeekActivity extends BaseSupportActivity<SelectWeekPresenter> implements SelectWeekContract.View {
    public static final Logger logger = Logger.getLogger(SelectWeekActivity.class.getSimpleName());

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_monday)
    ImageButton ivMonday;
    @BindView(R.id.iv_tuesday)
    ImageButton ivTuesday;
    @BindView(R.id.iv_wednesday)
    ImageButton ivWednesday;
    @BindView(R.id.iv_thursday)
    ImageButton ivThursday;
    @BindView(R.id.iv_friday)
    ImageButton ivFriday;
    @BindView(R.id.iv_saturday)
    ImageButton ivSaturday;
    @BindView(R.id.iv_sunday)
    ImageButton ivSunday;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.ll_3)
    LinearLayout ll3;
    @BindView(R.id.ll_4)
    LinearLayout ll4;
    @BindView(R.id.ll_5)
    LinearLayout ll5;
    @BindView(R.id.ll_6)
    LinearLayout ll6;
    @BindView(R.id.ll_7)
    LinearLayout ll7;
    /**
     * Days in Monday-to-Sunday order, so index i is day number i+1 in the stored string; initData
     * fills the array, and both restoring and saving depend on it.
     */
    ImageButton imageButtons[];

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSelectWeekComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_week;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.select_week);
        //1~7
        imageButtons = new ImageButton[]{ivMonday, ivTuesday, ivWednesday, ivThursday, ivFriday, ivSaturday, ivSunday};
        // A stored value such as "1,3,7" marks Monday, Wednesday and Sunday.
        String week = (String) SpUtils.get(mContext, "week", "");
        logger.info("week "+week);
        // A missing or empty value leaves every tag null, which counts as unselected.
        if (null == week || week.length() == 0)
            return;
        String temp[] = week.split(",");
        for (String str:temp){
            // Each entry toggles its button rather than setting it, so a repeated number such as
            // "1,1" leaves that day unselected; a value that is not a whole number from 1 to 7
            // throws here.
            switchImageButtonBg(imageButtons[Integer.parseInt(str)-1]);
        }

    }

    /**
     * A day's round button and its row both toggle the same ImageButton, so either one changes the
     * selection.
     */
    @OnClick({R.id.iv_back, R.id.iv_monday, R.id.iv_tuesday, R.id.iv_wednesday, R.id.iv_thursday, R.id.iv_friday, R.id.iv_saturday, R.id.iv_sunday,
            R.id.ll_1,R.id.ll_2,R.id.ll_3,R.id.ll_4,R.id.ll_5,R.id.ll_6,R.id.ll_7})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // setSelectWeek still runs after killMyself returns, within this same click, so
                // the back icon saves the selection just as the back key does.
                killMyself();
                setSelectWeek();
                logger.info("click back");
                break;
            case R.id.iv_monday:
                switchImageButtonBg(ivMonday);
                break;
            case R.id.iv_tuesday:
                switchImageButtonBg(ivTuesday);
                break;
            case R.id.iv_wednesday:
                switchImageButtonBg(ivWednesday);
                break;
            case R.id.iv_thursday:
                switchImageButtonBg(ivThursday);
                break;
            case R.id.iv_friday:
                switchImageButtonBg(ivFriday);
                break;
            case R.id.iv_saturday:
                switchImageButtonBg(ivSaturday);
                break;
            case R.id.iv_sunday:
                switchImageButtonBg(ivSunday);
                break;
            case R.id.ll_1:
                switchImageButtonBg(ivMonday);
                break;
            case R.id.ll_2:
                switchImageButtonBg(ivTuesday);
                break;
            case R.id.ll_3:
                switchImageButtonBg(ivWednesday);
                break;
            case R.id.ll_4:
                switchImageButtonBg(ivThursday);
                break;
            case R.id.ll_5:
                switchImageButtonBg(ivFriday);
                break;
            case R.id.ll_6:
                switchImageButtonBg(ivSaturday);
                break;
            case R.id.ll_7:
                switchImageButtonBg(ivSunday);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // Saves after the superclass has handled the back press, writing the same string the
        // back-icon path writes.
        setSelectWeek();
        logger.info("onBackPressedSupport()");
    }


    /**
     * Overwrites the stored "week" value; with nothing selected it stores an empty string, which
     * initData reads as no days.
     */
    private void setSelectWeek(){
        String week = getSelectedIb();
        SpUtils.put(mContext, "week", week);
        logger.info("setSelectWeek "+week);
    }


    /**
     * A null tag means the button has never been toggled and counts as unselected, so the first
     * toggle selects it; after that each call flips the tag and swaps the background to match.
     */
    private void switchImageButtonBg(ImageButton currentImgBtn) {
        Boolean flag = (Boolean) currentImgBtn.getTag();
        if (null!=flag && flag) {
            //已完成变为空心圈
            currentImgBtn.setBackground(getResources().getDrawable(R.drawable.shape_hollow_circle));
            currentImgBtn.setTag(false);
        } else {
            //空心圈变为已完成
            currentImgBtn.setBackground(getResources().getDrawable(R.drawable.icon_done));
            currentImgBtn.setTag(true);
        }
    }

    /**
     * Walks the buttons in day order and adds a comma only before the second and later entries;
     * with Tuesday and Friday selected the result is "2,5", and with none selected it is "".
     */
    private String getSelectedIb() {
        StringBuilder stringBuilder = new StringBuilder();
        int count = 0 ;
        for (int i = 0; i < imageButtons.length; i++) {
            Boolean flag = (Boolean) imageButtons[i].getTag();
            if (null!=flag && flag) {
                if (count!=0)
                    stringBuilder.append(",");
                stringBuilder.append(String.valueOf(i+1));
                count++;
            }
        }
        return stringBuilder.toString();


    }

}
