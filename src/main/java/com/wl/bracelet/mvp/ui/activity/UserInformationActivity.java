/*
 * Profile editing screen that loads the user's info through the presenter, shows it via a UI
 * helper built from the form views, and saves only what changed. On load the returned bean becomes
 * the baseline in userInfoBean. Save has the helper write the form into a clone of the baseline
 * and compares hash codes. It then either sends the clone straight to modifyUser or, when the
 * avatar changed, uploads the image first and sends the clone from uploadImageSuccess with the src
 * returned by the upload. A successful modify makes the clone the new baseline, stores the
 * username and closes the screen.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportActivity;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.di.component.DaggerUserInformationComponent;
import com.wl.bracelet.mvp.contract.UserInformationContract;
import com.wl.bracelet.mvp.model.entity.file.FileBean;
import com.wl.bracelet.mvp.model.entity.user.UserInfoBean;
import com.wl.bracelet.mvp.presenter.UserInformationPresenter;
import com.wl.bracelet.mvp.ui.helper.UserInformationUiHelper;

import java.io.File;
import java.util.logging.Logger;

public class UserInformationActivity extends BaseSupportActivity<UserInformationPresenter>
    implements UserInformationContract.View {
    public static final Logger logger = Logger.getLogger(UserInformationActivity.class.getSimpleName());

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.iv_avatar_more)
    ImageView ivAvatarMore;
    @BindView(R.id.ll_avatar)
    LinearLayout llAvatar;
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_phone_more)
    ImageView ivPhoneMore;
    @BindView(R.id.ll_mobile)
    LinearLayout llMobile;
    @BindView(R.id.iv_sex_more)
    ImageView ivSexMore;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.iv_birthday_more)
    ImageView ivBirthdayMore;
    @BindView(R.id.ll_birthday)
    LinearLayout llBirthday;
    @BindView(R.id.tv_ssq)
    TextView tvSsq;
    @BindView(R.id.iv_ssq_more)
    ImageView ivSsqMore;
    @BindView(R.id.ll_ssq)
    LinearLayout llSsq;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.btn_save)
    Button btnSave;

    /**
     * Created in initData from the form views; it fills the form from a bean and reads the form
     * back into one. Every use checks it for null.
     */
    UserInformationUiHelper uiHelper;
    /**
     * data holds the edited copy from the last save press and lives across the upload and modify
     * callbacks. userInfoBean is the last loaded or saved baseline and stays null until
     * getUserInfoSuccess.
     */
    UserInfoBean data = null, userInfoBean;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUserInformationComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_information;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.user_information);
        uiHelper = UserInformationUiHelper.UserInformationUiHelperBuilder.anUserInformationUiHelper(mContext)
                .withIvAvatar(ivAvatar)
                .withEtNickname(etNickname)
                .withEtPhone(etPhone)
                .withTvSex(tvSex)
                .withTvBirthday(tvBirthday)
                .withTvSsq(tvSsq)
                .withEtAddress(etAddress).build();

        getUserInfo();
    }

    private void getUserInfo() {
        // Results arrive in getUserInfoSuccess or getUserInfoFailed.
        if (mPresenter != null) {
            mPresenter.getUserInfo();
        }

        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.setAid("1");
        if (userInfoBean.equals(new UserInfoBean())) {
            logger.info("equals is true");
        } else {
            logger.info("equals is false");
        }
    }

    /**
     * Each row and its arrow icon share one case, so tapping either opens the same dialog or
     * screen.
     */
    @OnClick({R.id.iv_back, R.id.iv_avatar_more, R.id.ll_avatar, R.id.iv_phone_more, R.id.ll_mobile, R.id.iv_sex_more,
        R.id.ll_sex, R.id.iv_birthday_more, R.id.ll_birthday, R.id.iv_ssq_more, R.id.ll_ssq, R.id.btn_save})
    public void onViewClicked(View view) {
        switch(view.getId()) {
            case R.id.iv_back: killMyself(); break;
            case R.id.iv_avatar_more:
            case R.id.ll_avatar: if (uiHelper != null)uiHelper.showChoiceAvatarDialog(); break;
            case R.id.iv_phone_more:
            case R.id.ll_mobile: if (mPresenter != null)mPresenter.onActivity(ModifyPhoneActivity.class); break;
            case R.id.iv_sex_more:
            case R.id.ll_sex:  if (uiHelper != null)uiHelper.showSelectSexDialog(); break;
            case R.id.iv_birthday_more:
            case R.id.ll_birthday:  if (uiHelper != null)uiHelper.showTimeDialog(); break;
            case R.id.iv_ssq_more:
            case R.id.ll_ssq:  if (uiHelper != null)uiHelper.showSelectRegionDialog(); break;
            case R.id.btn_save:
                // Nothing to compare against until the user info has been loaded
                if (uiHelper == null || userInfoBean == null) return;
                int oldHash = userInfoBean.hashCode();
                logger.info("Old " + userInfoBean.toString());
                try {
                    // Editing a clone keeps the baseline untouched, so its hash can be compared
                    // with the edited copy's.
                    data = uiHelper.getData((UserInfoBean) userInfoBean.clone());
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                int newHash = data.hashCode();
                logger.info("new " + data.toString());
                logger.info(String.format("Old has %d, New has %d.", oldHash, newHash));
                // Equal hashes count as no change and send no request. Pressing save without
                // editing returns here when the helper reproduces the baseline's values.
                if (oldHash == newHash) return;
                // A newly chosen avatar (a local file, also when there was none before) is
                // uploaded first. An unchanged avatar is sent as it is.
                if (data.getAvatar() != null &&
                    !data.getAvatar().equals(userInfoBean.getAvatar())) {
                    if (mPresenter != null)mPresenter.updateImage(new File(data.getAvatar()));
                    return;
                }
                // No avatar change, so the edited copy is sent directly.
                if (mPresenter != null)mPresenter.modifyUser(data);
                break;
        }
    }

    @Override
    public void getUserInfoSuccess(String message, UserInfoBean data) {
        if (uiHelper != null && data != null) {
            userInfoBean = data;
            uiHelper.updateData(data);
            // The username is cached in prefs only when the server returned one.
            if (data.getUsername() != null) {
                SpUtils.put(mContext, "username", data.getUsername());
            }
            data.getMobile();
        }
    }

    @Override
    public void getUserInfoFailed(String message) {
        showMessage(message);
    }

    @Override
    public void modifyUserInfoSuccess(String message) {
        showMessage(message);
        // The screen closes only when the edited copy has a username; otherwise it stays open and
        // keeps the old baseline.
        if (data != null && data.getUsername() != null) {
            userInfoBean = data;
            SpUtils.put(mContext, "username", data.getUsername());
            finish();
        }
    }

    @Override
    public void modifyUserInfoFailed(String message) {
        showMessage(message);
    }

    @Override
    public void uploadImageSuccess(String message, FileBean data) {
        // Here data is the upload result and this.data the pending edited copy. The copy's avatar
        // is replaced by the uploaded src before modifyUser, so the server gets that value instead
        // of the local file path.
        if (this.data != null && data != null) {
            this.data.setAvatar(data.getSrc());
            if (mPresenter != null)mPresenter.modifyUser(this.data);
        }
    }

    @Override
    public void uploadImageFailed(String message) {
        // The edited copy stays in data; a new save press rebuilds it from the form.
        showMessage(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The helper receives every result before the base class; this activity handles none
        // itself.
        if (uiHelper != null)uiHelper.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After returning from another screen, a shown phone that differs from the "phone" pref is
        // replaced with the stored value. An empty field is left as it is, for example before the
        // user info has loaded.
        if (this.etPhone != null) {
            String shownPhone = etPhone.getText().toString().trim();
            String storedPhone = (String) SpUtils.get(mContext, "phone", "");
            if (!TextUtils.isEmpty(shownPhone) && !shownPhone.equals(storedPhone))etPhone.setText(storedPhone);
        }
    }
}
