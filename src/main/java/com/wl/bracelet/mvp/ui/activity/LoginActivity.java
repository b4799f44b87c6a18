/*
 * Runs the sign-in screen. A saved token sends the user straight to MainActivity; otherwise the
 * first launch shows a privacy dialog before the form can be used. A login tap validates the two
 * fields, disables the button and hands both values to the presenter, which replies with
 * loginSuccess or loginFailed. loginSuccess stores the token and user data in shared preferences,
 * and that stored token is what initData checks on the next launch.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.jess.arms.di.component.AppComponent;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportActivity;
import com.wl.bracelet.app.utils.AppConstant;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.di.component.DaggerLoginComponent;
import com.wl.bracelet.mvp.contract.LoginContract;
import com.wl.bracelet.mvp.model.entity.login.UserBean;
import com.wl.bracelet.mvp.presenter.LoginPresenter;
import com.wl.bracelet.mvp.ui.widget.PrivacyDialog;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 登录。首次打开先征得隐私政策同意；已登录时直接进入主页
 */
public class LoginActivity extends BaseSupportActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Any non-empty saved token counts as logged in; the token is not checked against the
        // server here.
        if (!TextUtils.isEmpty((String) SpUtils.get(this, AppConstant.Api.TOKEN, ""))) {
            startActivity(new Intent(this, MainActivity.class));
            killMyself();
            // Returning keeps the privacy check from running on a screen that is already
            // finishing.
            return;
        }
        // FIRST_OPEN defaults to true, so the dialog keeps appearing until the user agrees once.
        if ((boolean) SpUtils.get(this, AppConstant.Settings.FIRST_OPEN, true)) {
            PrivacyDialog privacyDialog = new PrivacyDialog();
            // Not cancelable, so neither back nor an outside tap can dismiss it without a choice.
            privacyDialog.setCancelable(false);
            privacyDialog.setCallback(new PrivacyDialog.Callback() {
                @Override
                public void onAgree() {
                    SpUtils.put(mContext, AppConstant.Settings.FIRST_OPEN, false);
                }

                @Override
                public void onDisagree() {
                    // Declining closes the screen and leaves FIRST_OPEN true, so the dialog comes
                    // back on the next launch.
                    killMyself();
                }
            });
            privacyDialog.show(getSupportFragmentManager(), "privacy");
        }
    }

    @OnClick({R.id.btn_login, R.id.tv_register, R.id.tv_forget_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                String account = etPhone.getText().toString().trim();
                String password = etPassword.getText().toString().trim();
                // Both values are trimmed first, so input made only of spaces counts as empty.
                if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
                    showMessage(R.string.toast_account_password_empty);
                    return;
                }
                // Disabled to block a second submit while the request runs; loginFailed turns it
                // back on.
                btnLogin.setEnabled(false);
                if (mPresenter != null) {
                    mPresenter.login(account, password);
                }
                break;
            case R.id.tv_register:
                launchActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tv_forget_password:
                launchActivity(new Intent(this, ChangePasswordActivity.class)
                        .putExtra(AppConstant.Intent.TITLE, getString(R.string.forget_password)));
                break;
            default:
                break;
        }
    }

    @Override
    public void loginSuccess(UserBean user) {
        // The token saved here is the value initData tests to skip this screen next time.
        SpUtils.put(this, AppConstant.Api.TOKEN, user.getToken());
        SpUtils.put(this, AppConstant.User.PHONE, user.getPhone());
        SpUtils.put(this, AppConstant.User.USERNAME, user.getUsername());
        SpUtils.saveSerializableEntity(this, AppConstant.User.USER, user);
        launchActivity(new Intent(this, MainActivity.class));
        killMyself();
    }

    @Override
    public void loginFailed() {
        btnLogin.setEnabled(true);
    }
}
