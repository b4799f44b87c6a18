/*
 * Collects a profile (name, birthday, age, sex, blood type, school, class, phone and avatar) and
 * registers it in two server steps. The avatar image is uploaded first, and only when that upload
 * succeeds is the profile built with the returned file path and sent through addStudent. After
 * initData, AddStudentUiHelper owns the form widgets and dialogs, validates the input and
 * assembles the NewPersonalInfoBean. The "roles_type" intent extra is kept in mRoles; it chooses
 * the title and is copied into the request as its type. On success a refresh event is posted and
 * the presenter navigates back.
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
import com.jess.arms.integration.EventBusManager;
import com.vondear.rxtool.RxKeyboardTool;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportActivity;
import com.wl.bracelet.di.component.DaggerAddStudentComponent;
import com.wl.bracelet.mvp.contract.AddStudentContract;
import com.wl.bracelet.mvp.model.entity.file.FileBean;
import com.wl.bracelet.mvp.model.entity.login.NewPersonalInfoBean;
import com.wl.bracelet.mvp.model.event.RefreshEvent;
import com.wl.bracelet.mvp.presenter.AddStudentPresenter;
import com.wl.bracelet.mvp.ui.helper.AddStudentUiHelper;
import com.wl.bracelet.mvp.ui.widget.NoticDialog;
import com.wl.gravel.site.base.BaseDialog;

import java.io.File;
import java.util.logging.Logger;

public class AddStudentActivity extends BaseSupportActivity<AddStudentPresenter> implements AddStudentContract.View {
    public static final Logger logger = Logger.getLogger(AddStudentActivity.class.getSimpleName());
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_birthday)
    ImageView ivBirthday;
    @BindView(R.id.et_birthday)
    EditText etBirthday;
    @BindView(R.id.iv_avatar_more)
    ImageView ivAvatarMore;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_history)
    EditText etHistory;
    @BindView(R.id.et_school)
    EditText etSchool;
    @BindView(R.id.et_classs)
    EditText etClasss;
    @BindView(R.id.et_school_address)
    EditText etSchoolAddress;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.et_age)
    EditText etAge;
    @BindView(R.id.iv_sex_more)
    ImageView ivSexMore;
    @BindView(R.id.et_sex)
    EditText etSex;
    @BindView(R.id.et_blood_type)
    EditText etBloodType;
    @BindView(R.id.iv_blood_type_more)
    ImageView ivBloodTypeMore;

    @BindView(R.id.ll_avatar)
    LinearLayout llAvatar;
    @BindView(R.id.ll_birthday)
    LinearLayout llBirthday;
    @BindView(R.id.ll_blood_type)
    LinearLayout llBloodType;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    AddStudentUiHelper uiHelper;
    /**
     * Taken from the "roles_type" extra; it stays null without that extra and is still passed to
     * setType as it is.
     */
    private String mRoles;
    /**
     * Built on the first save that needs confirmation and reused after that, keeping the same
     * callback.
     */
    private BaseDialog noticDialog;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_student;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddStudentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Default title, replaced below when the role is "3".
        tvTitle.setText(R.string.add_student);
        Intent intent = getIntent();
        if (intent != null) {
            mRoles = intent.getStringExtra("roles_type");
            if ("3".equals(mRoles)) {
                tvTitle.setText("添加儿童定位器");
            }
        }

        // Every form field goes to the helper; the four row layouts are not passed and serve only
        // as click targets here.
        uiHelper = AddStudentUiHelper.Builder.anAddStudentUiHelper(mContext)
                .withIvBirthday(ivBirthday)
                .withEtBirthday(etBirthday)
                .withEtName(etName)
                .withEtHistory(etHistory)
                .withEtSchool(etSchool)
                .withEtClasss(etClasss)
                .withEtSchoolAddress(etSchoolAddress)
                .withEtPhone(etPhone)
                .withBtnSave(btnSave)
                .withIvAvatar(ivAvatar)
                .withIvAvatarMore(ivAvatarMore)
                .withEtAge(etAge)
                .withEtSex(etSex)
                .withIvSexMore(ivSexMore)
                .withEtBloodType(etBloodType)
                .withIvBloodTypeMore(ivBloodTypeMore)
                .build();
        uiHelper.init();
    }

    @OnClick({R.id.iv_back, R.id.iv_birthday, R.id.btn_save, R.id.iv_avatar_more, R.id.iv_sex_more, R.id.iv_blood_type_more, R.id.ll_avatar, R.id.ll_sex, R.id.ll_blood_type, R.id.ll_birthday})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.iv_avatar_more:
            case R.id.ll_avatar:
                // Each dialog branch first hides the soft keyboard that any focused text field has
                // open.
                RxKeyboardTool.hideSoftInput(AddStudentActivity.this);
                uiHelper.showChoiceImageDialog();
                break;
            case R.id.iv_birthday:
            case R.id.ll_birthday:
                RxKeyboardTool.hideSoftInput(AddStudentActivity.this);
                uiHelper.showChoiceTimeDialog();
                break;
            case R.id.ll_sex:
            case R.id.iv_sex_more:
                RxKeyboardTool.hideSoftInput(AddStudentActivity.this);
                uiHelper.showChoiceSexDialog();
                break;
            case R.id.ll_blood_type:
            case R.id.iv_blood_type_more:
                RxKeyboardTool.hideSoftInput(AddStudentActivity.this);
                uiHelper.showChoiceBloodTypeDialog();
                break;
            case R.id.btn_save:
                checkSave();
                break;
        }
    }

    private void checkSave() {
        // isAvailable gates saving; when it returns false nothing else happens here.
        if (uiHelper.isAvailable()) {
            // Long numbers are IoT cards, which need a confirmation first
            if (uiHelper.isLongNumber()) {
                if (noticDialog == null) {
                    // onConfirm calls save, and cancel does nothing, so the form stays as it was.
                    noticDialog = new NoticDialog.Builder(this)
                            .setContent("物联卡将不支持双向通话和静音监听")
                            .setCallback(new NoticDialog.Builder.Callback() {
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
                    // Later taps show the same dialog again instead of building another.
                    noticDialog.show();
                }

            } else {
                save();
            }
        }
    }

    private void save() {
        // A null path ends the save without a message, and no profile request is sent, because
        // that request only follows a successful upload.
        String path = uiHelper.getPath();
        logger.info("image path " + path);
        if (mPresenter != null && path != null) {
            mPresenter.uploadImage(new File(path));
        }
    }

    /**
     * Returns true for any non-empty age; empty input shows a toast and returns false. The age
     * text is not parsed.
     */
    private boolean canUseAge(String age) {
        boolean result = false;
        if (TextUtils.isEmpty(age)) {
            showMessage(com.wl.bracelet.R.string.toast_age_not_empty);
            return result;
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public void addStudentSuccess() {
        // A RefreshEvent tagged "bind_device_list" is posted to event-bus subscribers before the
        // presenter is asked to navigate back.
        EventBusManager.getInstance().post(new RefreshEvent("bind_device_list"));
        if (mPresenter != null) {
            mPresenter.backDeviceActivity();
        }
    }

    @Override
    public void addStudentFailed(String message) {
        showMessage(message);
    }

    @Override
    public void uploadImageSuccess(String message, FileBean fileBen) {
        // Second step of saving: the uploaded file's src becomes part of the profile. A null
        // FileBean, or null data from the helper, ends the save without a message.
        if (fileBen != null) {
            NewPersonalInfoBean data = uiHelper.getData(fileBen.getSrc());
            if (data != null) {
                // The type comes from mRoles, so this one screen registers whichever role the
                // caller passed.
                data.setType(mRoles);
                if (mPresenter != null) {
                    mPresenter.addStudent(data);
                }
            }
        }
    }

    @Override
    public void uploadImageFailed(String message) {
        showMessage(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The helper receives the result first, before the base class handles it.
        uiHelper.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }


}
