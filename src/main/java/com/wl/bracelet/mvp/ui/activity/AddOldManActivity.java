/*
 * Collects an elderly person's profile and saves it in two server steps. The chosen avatar is
 * uploaded first, and only the upload callback builds the profile with the returned file src and
 * submits it. AddOldManUiHelper owns the form views, pickers and validation. The presenter,
 * injected through Dagger, makes the requests and calls back into the success and failure methods.
 * A successful save posts a refresh event for the bound-device list before returning to the device
 * screen.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.vondear.rxtool.RxKeyboardTool;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportActivity;
import com.wl.bracelet.app.utils.AppConstant;
import com.wl.bracelet.di.component.DaggerAddOldManComponent;
import com.wl.bracelet.mvp.contract.AddOldManContract;
import com.wl.bracelet.mvp.model.entity.file.FileBean;
import com.wl.bracelet.mvp.model.entity.login.NewPersonalInfoBean;
import com.wl.bracelet.mvp.model.event.RefreshEvent;
import com.wl.bracelet.mvp.presenter.AddOldManPresenter;
import com.wl.bracelet.mvp.ui.helper.AddOldManUiHelper;
import com.wl.bracelet.mvp.ui.widget.NoticDialog;

import java.io.File;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 添加老人：绑定老人手表后填写资料。先上传头像，再保存资料，成功后回到设备列表
 */
public class AddOldManActivity extends BaseSupportActivity<AddOldManPresenter> implements AddOldManContract.View {

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_sex)
    EditText etSex;
    @BindView(R.id.et_age)
    EditText etAge;
    @BindView(R.id.et_birthday)
    EditText etBirthday;
    @BindView(R.id.et_blood_type)
    EditText etBloodType;
    @BindView(R.id.et_history)
    EditText etHistory;
    @BindView(R.id.tv_ssq)
    TextView tvSsq;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_phone)
    EditText etPhone;

    /**
     * Built in initData; every click branch and onActivityResult call into it, so they rely on
     * initData having run first.
     */
    AddOldManUiHelper uiHelper;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddOldManComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_old_man;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The helper receives every bound view here, which lets its dialogs fill them and lets
        // isAvailable and getData read them back.
        uiHelper = AddOldManUiHelper.Builder.anAddOldManUiHelper(mContext)
                .withIvAvatar(ivAvatar)
                .withEtName(etName)
                .withEtSex(etSex)
                .withEtAge(etAge)
                .withEtBirthday(etBirthday)
                .withEtBloodType(etBloodType)
                .withEtHistory(etHistory)
                .withTvSsq(tvSsq)
                .withEtAddress(etAddress)
                .withEtPhone(etPhone)
                .build();
        uiHelper.init();
    }

    @OnClick({R.id.iv_back, R.id.ll_avatar, R.id.ll_sex, R.id.ll_birthday, R.id.ll_blood_type, R.id.ll_ssq, R.id.btn_save})
    public void onViewClicked(View view) {
        // Runs before the switch, so the soft keyboard is closed whichever row or button was
        // tapped, including the back arrow.
        RxKeyboardTool.hideSoftInput(this);
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.ll_avatar:
                uiHelper.showChoiceImageDialog();
                break;
            case R.id.ll_sex:
                uiHelper.showChoiceSexDialog();
                break;
            case R.id.ll_birthday:
                uiHelper.showChoiceTimeDialog();
                break;
            case R.id.ll_blood_type:
                uiHelper.showChoiceBloodTypeDialog();
                break;
            case R.id.ll_ssq:
                uiHelper.showSsxDialog();
                break;
            case R.id.btn_save:
                // When the helper's validation returns false, the click ends here and nothing is
                // uploaded.
                if (!uiHelper.isAvailable()) {
                    return;
                }
                // 13 位号码为物联卡，确认后才保存
                if (uiHelper.isLongNumber()) {
                    new NoticDialog.Builder(this)
                            .setContent(getString(R.string.iot_card_notice))
                            .setCallback(new NoticDialog.Builder.Callback() {
                                // Cancelling leaves the form as it is and sends no request.
                                @Override
                                public void onCancel() {
                                }

                                @Override
                                public void onConfirm() {
                                    save();
                                }
                            })
                            .show();
                } else {
                    save();
                }
                break;
        }
    }

    /**
     * Starts the first of the two steps; when the helper returns a null path, no request is sent
     * and the save tap has no further effect.
     */
    private void save() {
        String path = uiHelper.getPath();
        if (mPresenter != null && path != null) {
            mPresenter.uploadImage(new File(path));
        }
    }

    @Override
    public void uploadImageSuccess(String msg, FileBean fileBean) {
        // The uploaded file's src goes into the profile; a null FileBean or a null result from
        // getData stops the chain before addOldMan is called.
        NewPersonalInfoBean data = fileBean == null ? null : uiHelper.getData(fileBean.getSrc());
        if (data != null && mPresenter != null) {
            mPresenter.addOldMan(data);
        }
    }

    /**
     * Failures only show the message; the form keeps its values, so the user can tap save again.
     */
    @Override
    public void uploadImageFailed(String msg) {
        showMessage(msg);
    }

    @Override
    public void addOldManSuccess(String msg) {
        // Posted before leaving, so subscribers listening for BIND_DEVICE_LIST can reload their
        // lists.
        EventBusManager.getInstance().post(new RefreshEvent(AppConstant.Refresh.BIND_DEVICE_LIST));
        if (mPresenter != null) {
            mPresenter.backDeviceActivity();
        }
    }

    @Override
    public void addOldManFailed(String msg) {
        showMessage(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the helper first, whatever its requestCode; super runs afterwards.
        uiHelper.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
