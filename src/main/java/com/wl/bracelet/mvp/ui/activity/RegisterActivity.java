/*
 * Registers an account from a phone number, an SMS code and a password. After the layout's views
 * are bound, initData passes the phone, code and password fields and the get-code button to an
 * AccountUiHelper. Taps on the back icon, the get-code button and the register button all arrive
 * in onViewClicked, which checks the inputs and then calls the presenter's sendSms or register.
 * The presenter answers through the four success and failed callbacks, which show its message; on
 * SMS success they also notify the helper, and on registration success they close the screen.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportActivity;
import com.wl.bracelet.di.component.DaggerRegisterComponent;
import com.wl.bracelet.mvp.contract.RegisterContract;
import com.wl.bracelet.mvp.presenter.RegisterPresenter;
import com.wl.bracelet.mvp.ui.helper.AccountUiHelper;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 注册：手机号、短信验证码、密码、确认密码
 */
public class RegisterActivity extends BaseSupportActivity<RegisterPresenter> implements RegisterContract.View {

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

    /**
     * Created in initData and released in onDestroy; onDestroy assumes initData has already run.
     */
    private AccountUiHelper accountUiHelper;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRegisterComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.register);
        // The five controls passed here must already be bound, so the helper is built in initData
        // rather than in a field initializer.
        accountUiHelper = AccountUiHelper.AccountUiHelperBuilder.anAccountUiHelper(this)
                .withEtPhone(etPhone)
                .withEtVerification(etVerification)
                .withTvGetVerification(tvGetVerification)
                .withEtPassword(etPassword)
                .withEtConfirmPassword(etConfirmPassword)
                .build();
    }

    @OnClick({R.id.iv_back, R.id.tv_get_verification, R.id.btn_register})
    public void onViewClicked(View view) {
        // The phone is read and trimmed on every click, including back, where it is not used.
        // Because of the trim, a phone made only of spaces counts as empty.
        String phone = etPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.tv_get_verification:
                // A code is requested for any non-empty phone; no format check is made here. If
                // the presenter was not injected, the tap does nothing.
                if (TextUtils.isEmpty(phone)) {
                    showMessage(R.string.toast_phone_not_empty);
                } else if (mPresenter != null) {
                    mPresenter.sendSms(phone);
                }
                break;
            case R.id.btn_register:
                String code = etVerification.getText().toString().trim();
                String password = etPassword.getText().toString().trim();
                // The checks run in order and stop at the first failure, so only one message
                // shows. For example, an empty phone and an empty code together report only the
                // phone.
                if (TextUtils.isEmpty(phone)) {
                    showMessage(R.string.toast_phone_not_empty);
                } else if (TextUtils.isEmpty(code)) {
                    showMessage(R.string.toast_sms_code_not_empty);
                } else if (TextUtils.isEmpty(password)) {
                    showMessage(R.string.toast_password_not_empty);
                } else if (!password.equals(etConfirmPassword.getText().toString().trim())) {
                    showMessage(R.string.toast_password_not_same);
                } else if (mPresenter != null) {
                    // The arguments go in the order phone, password, code, which differs from the
                    // order of the checks above.
                    mPresenter.register(phone, password, code);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void registerSuccess(String message) {
        // The screen closes only on success; registerFailed leaves it open so the user can correct
        // the inputs.
        showMessage(message);
        killMyself();
    }

    @Override
    public void registerFailed(String message) {
        showMessage(message);
    }

    @Override
    public void sendSmsSuccess(String message) {
        showMessage(message);
        // The helper is notified only after the server reports the SMS as sent, so a failed send
        // never reaches it.
        accountUiHelper.getVerification();
    }

    @Override
    public void sendSmsFailed(String message) {
        showMessage(message);
    }

    @Override
    protected void onDestroy() {
        // Releases the helper before the base class tears the activity down.
        accountUiHelper.destory();
        super.onDestroy();
    }
}
