/*
 * Password reset screen. The title comes from the AppConstant.Intent.TITLE extra and falls back to
 * the change_password string when that extra is absent or empty. A ChangePasswordUiHelper built in
 * initData holds the phone, code and password fields. Clicks take values from the helper and send
 * them to the presenter, which reports back through the four success and failure callbacks. The
 * helper also gets lifecycle calls: getOnResumeVerification on every resume and destory on
 * destroy. Only a successful reset closes the screen; every other result just shows its message.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportActivity;
import com.wl.bracelet.app.utils.AppConstant;
import com.wl.bracelet.di.component.DaggerChangePasswordComponent;
import com.wl.bracelet.mvp.contract.ChangePasswordContract;
import com.wl.bracelet.mvp.model.entity.res.Type;
import com.wl.bracelet.mvp.presenter.ChangePasswordPresenter;
import com.wl.bracelet.mvp.ui.helper.ChangePasswordUiHelper;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 修改密码（"我的"页）/ 忘记密码（登录页，标题由 AppConstant.Intent.TITLE 传入）：手机号、短信验证码、新密码两次
 */
public class ChangePasswordActivity extends BaseSupportActivity<ChangePasswordPresenter> implements ChangePasswordContract.View {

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
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Assigned in initData, then read by onResume, the click handler and onDestroy.
     */
    ChangePasswordUiHelper uiHelper;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerChangePasswordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_change_password;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra(AppConstant.Intent.TITLE);
        // Example: when started with no TITLE extra, or with an empty one, the header shows the
        // change_password string.
        tvTitle.setText(TextUtils.isEmpty(title) ? getString(R.string.change_password) : title);
        uiHelper = ChangePasswordUiHelper.ChangePasswordUiHelperBuilder.aChangePasswordUiHelper(mContext)
                .withEtPhone(etPhone)
                .withEtVerification(etVerification)
                .withTvGetVerification(tvGetVerification)
                .withEtPassword(etPassword)
                .withEtConfirmPassword(etConfirmPassword)
                .build();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, and it needs the helper that initData has already
        // built.
        uiHelper.getOnResumeVerification();
    }

    @OnClick({R.id.iv_back, R.id.tv_get_verification, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.tv_get_verification:
                // A null number means the helper gave no phone, so no code is requested and
                // getVerification is not called.
                String phone = uiHelper.getPhoneNumber();
                if (phone != null && mPresenter != null) {
                    // The code request is sent before the helper's getVerification, and the two
                    // only ever happen together. The type is Type.SMS_CODE_FIND_PASSWORD whatever
                    // title the screen shows.
                    mPresenter.getSMScode(phone, Type.SMS_CODE_FIND_PASSWORD);
                    uiHelper.getVerification();
                }
                break;
            case R.id.btn_confirm:
                ChangePasswordUiHelper.Bean bean = uiHelper.getData();
                if (bean != null && mPresenter != null) {
                    // Both password entries are passed to the presenter as given, together with
                    // the phone and code from the same bean.
                    mPresenter.findPassword(bean.getPhone(), bean.getCode(), bean.getPassword(), bean.getRepPassword());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void getSMSCodeSuccess(String msg) {
        showMessage(msg);
    }

    @Override
    public void getSMSCodeFailed(String msg) {
        showMessage(msg);
    }

    @Override
    public void findPasswordSuccess(String msg) {
        showMessage(R.string.toast_password_changed);
        killMyself();
    }

    @Override
    public void findPasswordFailed(String msg) {
        showMessage(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that comes before initData has assigned the helper.
        if (uiHelper != null) {
            uiHelper.destory();
        }
    }
}
