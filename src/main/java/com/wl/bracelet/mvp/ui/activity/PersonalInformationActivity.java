/*
 * Edits a child's profile, or an elderly person's when the helper reports type "1". initData wires
 * the form fields into a StudentUiHelper and asks the presenter for the record. The success
 * callback keeps the loaded bean as a baseline and hands the helper a clone to edit. On save, the
 * form data is compared with the baseline by hash code. A changed avatar is uploaded first, and
 * uploadImageSuccess then sends the modification; otherwise the modification is sent directly. A
 * successful modification stores the name in preferences and closes the screen.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.vondear.rxtool.RxKeyboardTool;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportActivity;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.di.component.DaggerPersonalInformationComponent;
import com.wl.bracelet.mvp.contract.PersonalInformationContract;
import com.wl.bracelet.mvp.model.entity.file.FileBean;
import com.wl.bracelet.mvp.model.entity.student.StudentBean;
import com.wl.bracelet.mvp.presenter.PersonalInformationPresenter;
import com.wl.bracelet.mvp.ui.helper.StudentUiHelper;

import java.io.File;
import java.util.logging.Logger;

/**
 * <p>
 * 个人信息
 */
public class PersonalInformationActivity extends BaseSupportActivity<PersonalInformationPresenter> implements PersonalInformationContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.iv_avatar_more)
    ImageView ivAvatarMore;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.iv_sex_more)
    ImageView ivSexMore;
    @BindView(R.id.iv_birthday_more)
    ImageView ivBirthdayMore;
    @BindView(R.id.iv_blood_type_more)
    ImageView ivBloodTypeMore;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_age)
    EditText etAge;
    @BindView(R.id.et_sex)
    EditText etSex;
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
    @BindView(R.id.et_birthday)
    EditText etBirthday;
    @BindView(R.id.et_blood_type)
    EditText etBloodType;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.ll_birthday)
    LinearLayout llBirthday;
    @BindView(R.id.ll_blood_type)
    LinearLayout llBloodType;
    @BindView(R.id.rl_school)
    LinearLayout rlSchool;
    @BindView(R.id.rl_class)
    LinearLayout rlClass;
    @BindView(R.id.line_school)
    View lineSchool;
    @BindView(R.id.line_class)
    View lineClass;

    /**
     * Owns the form fields; it supplies the student id and type and builds a StudentBean from the
     * current inputs.
     */
    private StudentUiHelper uiHelper;
    /**
     * The record as loaded, used as the baseline for change detection; it stays null until
     * getStudentDetailDataSuccess, and until then save does nothing.
     */
    private StudentBean studentBean;
    /**
     * Name captured on save and written to preferences only after the modification succeeds.
     */
    private String mEquipmentName;

    public static final Logger logger = Logger.getLogger(PersonalInformationActivity.class.getSimpleName());

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_personal_information;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPersonalInformationComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.child_management);
        // The helper must exist before the detail request, because the success callback calls
        // uiHelper.updateData.
        uiHelper = StudentUiHelper.Builder.aStudentUiHelper(mContext)
                .withIvAvatar(ivAvatar)
                .withEtName(etName)
                .withEtAge(etAge)
                .withEtHistory(etHistory)
                .withEtSchool(etSchool)
                .withEtClasss(etClasss)
                .withEtSchoolAddress(etSchoolAddress)
                .withEtPhone(etPhone)
                .withEtSex(etSex)
                .withEtBirthday(etBirthday)
                .withEtBloodType(etBloodType)
                .build();

        if (null != mPresenter) {
            mPresenter.getStudentDetailData(uiHelper.getStudentId());

            // type "1" is an elderly person: hide the school fields
            if ("1".equals(uiHelper.getType())) {
                // Replaces the child-management title set above; this branch runs only when a
                // presenter was injected.
                tvTitle.setText("老人管理");
                rlSchool.setVisibility(View.GONE);
                rlClass.setVisibility(View.GONE);
                lineSchool.setVisibility(View.GONE);
                lineClass.setVisibility(View.GONE);
                tvAddress.setText("详细地址");
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_save, R.id.rl_avatar, R.id.iv_avatar_more, R.id.ll_sex,
            R.id.iv_sex_more, R.id.ll_birthday, R.id.iv_birthday_more, R.id.ll_blood_type, R.id.iv_blood_type_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.btn_save:
                logger.info("Old data " + studentBean);
                if (studentBean != null) {
                    // Change detection rests entirely on StudentBean.hashCode: if the form's data
                    // hashes the same as the baseline, a no-change toast is shown and nothing is
                    // sent.
                    int oldHash = studentBean.hashCode();
                    StudentBean newStudentBean = uiHelper.getData();
                    if (newStudentBean != null) {
                        int newHash = newStudentBean.hashCode();
                        if (oldHash == newHash) {
                            showMessage(getString(R.string.toast_no_modify));
                            logger.info(String.format("OldHash(%d) NewHash(%d)", oldHash, newHash));
                            return;
                        }

                        // Captured before either save path, so it is set both when the avatar
                        // upload runs first and when modify is called directly.
                        mEquipmentName = newStudentBean.getName();

                        // A differing avatar value is treated as a local file path and uploaded;
                        // break skips the direct modify, which is then sent from
                        // uploadImageSuccess.
                        if (!newStudentBean.getAvatar().equals(studentBean.getAvatar())) {
                            if (mPresenter != null) {
                                mPresenter.updateImage(new File(newStudentBean.getAvatar()));
                            }
                            logger.info("上传图像");
                            break;
                        }

                        logger.info("New data " + newStudentBean);
                        if (mPresenter != null) {
                            mPresenter.modify(newStudentBean);
                        }
                    }
                }
                break;
            case R.id.rl_avatar:
            case R.id.iv_avatar_more:
                // The soft keyboard is hidden before each picker dialog so it does not stay open
                // over the dialog.
                RxKeyboardTool.hideSoftInput(this);
                uiHelper.showChoiceImageDialog();
                break;
            case R.id.ll_sex:
            case R.id.iv_sex_more:
                RxKeyboardTool.hideSoftInput(this);
                uiHelper.showChoiceSexDialog();
                break;
            case R.id.ll_birthday:
            case R.id.iv_birthday_more:
                RxKeyboardTool.hideSoftInput(this);
                uiHelper.showChoiceTimeDialog();
                break;
            case R.id.ll_blood_type:
            case R.id.iv_blood_type_more:
                RxKeyboardTool.hideSoftInput(this);
                uiHelper.showChoiceBloodTypeDialog();
                break;
        }
    }

    @Override
    public void getStudentDetailDataSuccess(String message, StudentBean data) {
        if (null != data) {
            try {
                // The original is kept as the baseline and the helper edits a clone, so form edits
                // do not change the baseline and the hash comparison can detect them. If cloning
                // fails, the baseline is still set but the form is not filled.
                studentBean = data;
                uiHelper.updateData((StudentBean) data.clone());
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getStudentDetailDataFailed(String message) {
        showMessage(message);
    }

    @Override
    public void uploadImageSuccess(String message, FileBean data) {
        // The form is read again here, so edits made while the upload ran are included. Type comes
        // from the helper, and the local avatar path is replaced by the src the server returned
        // before modify is sent.
        if (null != data && null != uiHelper.getData()) {
            if (mPresenter != null) {
                StudentBean newStudentBean = uiHelper.getData();
                newStudentBean.setType(uiHelper.getType());
                newStudentBean.setAvatar(data.getSrc());
                mPresenter.modify(newStudentBean);
            }
        }
    }

    @Override
    public void uploadImageFailed(String message) {
        showMessage(message);
    }

    @Override
    public void modifyStudentOrOldManSuccess(String message) {
        showMessage(message);
        logger.info("modify name " + mEquipmentName);
        // Stores the name captured at save under "equipment_name", then closes the screen.
        SpUtils.put(mContext, "equipment_name", mEquipmentName);
        finish();
    }

    @Override
    public void modifyStudentOrOldManFailed(String message) {
        showMessage(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the helper first, then to the base class.
        uiHelper.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
