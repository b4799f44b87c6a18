/*
 * Runs a two-step phone number change backed by ModifyPhonePresenter. onViewClicked reads input
 * through ModifyPhoneUiHelper, asks the presenter for an SMS code with purpose "edit_mobile", and
 * on confirm sends either a "check_old" or a "check_new" request. The presenter answers through
 * the contract callbacks at the bottom. The isOld flag is the state both sides share: while it is
 * true, confirm verifies the current number, and the first modifyPhoneSuccess switches the form to
 * the new-number step and clears the flag. A later success saves the number under "phone" and
 * finishes the top activity.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportActivity;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.di.component.DaggerModifyPhoneComponent;
import com.wl.bracelet.mvp.contract.ModifyPhoneContract;
import com.wl.bracelet.mvp.presenter.ModifyPhonePresenter;
import com.wl.bracelet.mvp.ui.helper.ModifyPhoneUiHelper;

import java.util.logging.Logger;

public class ModifyPhoneActivity extends BaseSupportActivity<ModifyPhonePresenter> implements ModifyPhoneContract.View{


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verification)
    EditText etVerification;
    @BindView(R.id.tv_get_verification)
    Button tvGetVerification;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Wraps the four input views; it is built in initData, so it is null before that and the
     * callbacks check it.
     */
    ModifyPhoneUiHelper uiHelper;

    /**
     * True while confirm checks the current number; modifyPhoneSuccess sets it to false once and
     * nothing here sets it back.
     */
    boolean isOld = true;



    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerModifyPhoneComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_modify_phone;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.modify_phone);
        // Relies on the bound view fields, so it must run after view binding has filled them.
        uiHelper = ModifyPhoneUiHelper.ModifyPhoneUiHelperBuilder.aModifyPhoneUiHelper(mContext)
                .withEtPhone(etPhone)
                .withEtVerification(etVerification)
                .withTvGetVerification(tvGetVerification)
                .withBtnConfirm(btnConfirm)
                .build();
    }

    public static final Logger logger = Logger.getLogger("ModifyPhoneActivity");

    @OnClick({R.id.iv_back, R.id.tv_get_verification, R.id.btn_confirm})
    public void onViewClicked(View view) {
        logger.info("----------------click----------------");
        logger.info( view.getId() == R.id.tv_get_verification ? "get_verification" : "other");
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.tv_get_verification:
                String phone = uiHelper.getPhone();
                logger.info(phone);
                // A null phone from the helper skips both the request and the countdown; the
                // countdown starts as soon as the request is sent, not when getSMScodeSuccess
                // arrives.
                if(mPresenter!=null&&phone!=null&&uiHelper!=null){
                    mPresenter.getSMScode(phone,"edit_mobile");
                    uiHelper.startCountdown();
                }
                break;
            case R.id.btn_confirm:
                // A null bean from the helper sends nothing. In the old step the number fills the
                // second argument with null in the third, and the new step swaps the two.
                ModifyPhoneUiHelper.Bean data = uiHelper.getData();
                if(mPresenter!=null&&data!=null&&isOld){//检查旧手机是否正确
                    mPresenter.modifyPhone("check_old",data.getPhone(),null,data.getCode());
                }else if(mPresenter!=null&&data!=null&&!isOld){
                    mPresenter.modifyPhone("check_new",null,data.getPhone(),data.getCode());
                }
                break;
        }
    }

    @Override
    public void modifyPhoneSuccess(String message) {
        // The old step passed: empty the fields and relabel the hint and the button for the new
        // number.
        if(isOld&&uiHelper!=null){
            uiHelper.clear();
            uiHelper.setHintNewPhone();
            uiHelper.setTvBtnConfirm();
        }else if(!isOld&&uiHelper!=null){
            // Stores whatever the phone field holds when the reply arrives.
            SpUtils.put(mContext,"phone",uiHelper.getPhone());
            showMessage("修改成功");
            // Finishes the activity AppManager reports as top, which is not checked to be this
            // one.
            Activity activity = AppManager.getAppManager().getTopActivity();
            if(activity!=null){
                activity.finish();
            }
        }
        if(isOld){
            isOld = !isOld;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if(uiHelper!=null){
            uiHelper.whetherContinue();
        }

    }

    @Override
    public void modifyPhoneFailed(String message) {
        showMessage(message);
    }

    @Override
    public void getSMScodeSuccess(String message) {
        showMessage(message);
    }

    @Override
    public void getSMScodeFailed(String message) {
        showMessage(message);
    }






}
