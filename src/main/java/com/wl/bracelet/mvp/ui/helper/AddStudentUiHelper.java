/*
 * Drives the add-student form: a Builder collects the form's views, build() copies them into the
 * helper, and init() reads the device serial from the launching Intent. Dialogs fill in sex,
 * birthday (which also sets age), blood type and the avatar. The avatar goes from the camera or
 * the album, through onActivityResult, into a square UCrop crop; the cropped file's path is stored
 * and shown as a circle, so the host must forward onActivityResult for the avatar to be set.
 * isAvailable and getData apply the same name, phone, avatar and age checks, and getData packs the
 * fields into a NewPersonalInfoBean or returns null.
 */
package com.wl.bracelet.mvp.ui.helper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;

import com.vondear.rxtool.RxPhotoTool;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseUiHelper;
import com.wl.bracelet.app.utils.GlideUtils;
import com.wl.bracelet.app.utils.TimeUtils;
import com.wl.bracelet.mvp.model.entity.login.NewPersonalInfoBean;
import com.wl.bracelet.mvp.ui.widget.BloodTypeDialog;
import com.wl.bracelet.mvp.ui.widget.ChoiceImageDialog;
import com.wl.bracelet.mvp.ui.widget.SexDialog;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.logging.Logger;

public class AddStudentUiHelper extends BaseUiHelper {

    public static final Logger logger = Logger.getLogger("AddStudentUiHelper");
    Button btnSave;
    ImageView ivAvatar;
    ImageView ivAvatarMore;
    EditText etName;
    EditText etBirthday;
    ImageView ivBirthday;
    EditText etAge;
    EditText etSex;
    ImageView ivSexMore;
    EditText etPhone;
    /**
     * Absolute path of the last cropped avatar; it is null until a crop returns RESULT_OK, and
     * canUseAvatar checks it in isAvailable, getData and getPath.
     */
    String path;
    /**
     * Device serial from the Intent extra "device_serial"; it is set only by init() and stays null
     * until then.
     */
    String equipmentNo;
    /**
     * Sex code from SexDialog: 1 is shown as man and any other value as woman; it stays 0 if the
     * dialog is never used.
     */
    int sex;
    /**
     * Birthday text from the time dialog; it is also shown in etBirthday and used to work out the
     * age.
     */
    String time;
    /**
     * Blood type as picked; it is null until the dialog returns a choice and is passed to the bean
     * as is.
     */
    String bloodType;
    EditText etBloodType;
    ImageView ivBloodTypeMore;
    EditText etHistory;
    EditText etSchool;
    EditText etClasss;
    EditText etSchoolAddress;

    protected AddStudentUiHelper(Activity activity) {
        super(activity);
    }

    /**
     * True only when the trimmed phone text is exactly 13 characters long; no other format check
     * is made here.
     */
    public boolean isLongNumber() {
        String phone = etPhone.getText().toString().trim();
        return phone.length() == 13;
    }

    /**
     * Each with-method stores one view and returns the builder; build() copies all sixteen views
     * into a new helper and sets nothing else.
     */
    public static final class Builder {
        Button btnSave;
        ImageView ivAvatar;
        ImageView ivAvatarMore;
        EditText etName;
        EditText etBirthday;
        ImageView ivBirthday;
        EditText etAge;
        EditText etSex;
        ImageView ivSexMore;
        EditText etPhone;
        EditText etBloodType;
        ImageView ivBloodTypeMore;
        EditText etHistory;
        EditText etSchool;
        EditText etClasss;
        EditText etSchoolAddress;
        protected Activity activity;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public static Builder anAddStudentUiHelper(Activity activity) {
            return new Builder(activity);
        }

        public Builder withEtName(EditText etName) {
            this.etName = etName;
            return this;
        }

        public Builder withIvBirthday(ImageView ivBirthday) {
            this.ivBirthday = ivBirthday;
            return this;
        }

        public Builder withEtHistory(EditText etHistory) {
            this.etHistory = etHistory;
            return this;
        }

        public Builder withEtSchool(EditText etSchool) {
            this.etSchool = etSchool;
            return this;
        }

        public Builder withEtClasss(EditText etClasss) {
            this.etClasss = etClasss;
            return this;
        }

        public Builder withEtSchoolAddress(EditText etSchoolAddress) {
            this.etSchoolAddress = etSchoolAddress;
            return this;
        }

        public Builder withEtPhone(EditText etPhone) {
            this.etPhone = etPhone;
            return this;
        }

        public Builder withBtnSave(Button btnSave) {
            this.btnSave = btnSave;
            return this;
        }

        public Builder withIvAvatar(ImageView ivAvatar) {
            this.ivAvatar = ivAvatar;
            return this;
        }

        public Builder withIvAvatarMore(ImageView ivAvatarMore) {
            this.ivAvatarMore = ivAvatarMore;
            return this;
        }

        public Builder withEtAge(EditText etAge) {
            this.etAge = etAge;
            return this;
        }

        public Builder withEtSex(EditText etSex) {
            this.etSex = etSex;
            return this;
        }

        public Builder withIvSexMore(ImageView ivSexMore) {
            this.ivSexMore = ivSexMore;
            return this;
        }

        public Builder withEtBloodType(EditText etBloodType) {
            this.etBloodType = etBloodType;
            return this;
        }

        public Builder withIvBloodTypeMore(ImageView ivBloodTypeMore) {
            this.ivBloodTypeMore = ivBloodTypeMore;
            return this;
        }

        public Builder withEtBirthday(EditText etBirthday) {
            this.etBirthday = etBirthday;
            return this;
        }

        public AddStudentUiHelper build() {
            AddStudentUiHelper addStudentUiHelper = new AddStudentUiHelper(this.activity);
            addStudentUiHelper.etPhone = this.etPhone;
            addStudentUiHelper.ivBloodTypeMore = this.ivBloodTypeMore;
            addStudentUiHelper.etSex = this.etSex;
            addStudentUiHelper.ivBirthday = this.ivBirthday;
            addStudentUiHelper.etSchool = this.etSchool;
            addStudentUiHelper.etBloodType = this.etBloodType;
            addStudentUiHelper.etHistory = this.etHistory;
            addStudentUiHelper.etAge = this.etAge;
            addStudentUiHelper.ivSexMore = this.ivSexMore;
            addStudentUiHelper.etClasss = this.etClasss;
            addStudentUiHelper.etSchoolAddress = this.etSchoolAddress;
            addStudentUiHelper.ivAvatar = this.ivAvatar;
            addStudentUiHelper.ivAvatarMore = this.ivAvatarMore;
            addStudentUiHelper.btnSave = this.btnSave;
            addStudentUiHelper.etName = this.etName;
            addStudentUiHelper.etBirthday = this.etBirthday;
            return addStudentUiHelper;
        }
    }

    /**
     * Must run before getData, because the serial it reads is what the bean carries as its device
     * number.
     */
    public void init() {
        Intent intent = activity.getIntent();
        if (intent != null) {
            equipmentNo = intent.getStringExtra("device_serial");
        }
    }

    public void showChoiceImageDialog() {
        ChoiceImageDialog dialog = new ChoiceImageDialog(activity);
        dialog.setOnClickListener(new ChoiceImageDialog.OnClickListener() {
            @Override
            public void onCamera() {
                // Both choices only start the picker; the image comes back through
                // onActivityResult with the matching request code.
                RxPhotoTool.openCameraImage(activity);
            }

            @Override
            public void onAlbum() {
                RxPhotoTool.openLocalImage(activity);
            }
        });
        dialog.show();
    }

    public void showChoiceSexDialog() {
        SexDialog dialog = new SexDialog(activity);
        dialog.setOnClickListener(new SexDialog.OnClickListener() {
            @Override
            public void onClick(int sex) {
                // setText with a resource id shows the localized man or woman string.
                etSex.setText(sex == 1 ? R.string.man : R.string.woman);
                AddStudentUiHelper.this.sex = sex;
            }
        });
        dialog.show();
    }

    public void showChoiceTimeDialog() {
        new TimeUtils().showTimeDialog(activity, new TimeUtils.OnTimeCallback() {
            @Override
            public void onCallback(String time) {
                AddStudentUiHelper.this.time = time;
                // Counts whole years: a birthday not yet reached this year counts one year less.
                // An unparsable string gives 0.
                int age = calAge(time);
                etAge.setText(age + "");
                if (etBirthday != null) {
                    etBirthday.setText(time);
                }
            }
        });
    }

    /**
     * Expects yyyy-MM-dd text. For example, for a birthday in December and today in June, ten
     * calendar years later, the year difference is 10, the birthday moved forward 10 years is
     * still ahead, and the result is 9.
     */
    private int calAge(String birthday) {
        //birthday的格式为  2016-06-06
        int age = 0;
        try {
            SimpleDateFormat simpleTime = new SimpleDateFormat("yyyy-MM-dd");
            Date date = simpleTime.parse(birthday);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int year = calendar.get(Calendar.YEAR);
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            age = currentYear - year;
            // The birthday has not come yet this year: one year less.
            calendar.add(Calendar.YEAR, age);
            if (calendar.after(Calendar.getInstance())) age--;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return age;
    }

    public void showChoiceBloodTypeDialog() {
        BloodTypeDialog dialog = new BloodTypeDialog(activity);
        dialog.setOnClickCallback(new BloodTypeDialog.OnClickCallback() {
            @Override
            public void onClick(String bloodType) {
                AddStudentUiHelper.this.bloodType = bloodType;
                if (etBloodType != null) {
                    // A null choice clears the field instead of showing the text "null".
                    etBloodType.setText(bloodType == null ? "" : bloodType);
                }
            }
        });
        dialog.show();
    }

    public boolean isAvailable() {
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String age = etAge.getText().toString().trim();
        // Reads the views at call time, so the result reflects the current form; blood type,
        // birthday, school and history are not checked.
        return canUseName(name) && canUsePhone(phone) && canUseAvatar(path) && canUseAge(age);
    }

    /**
     * avatarUrl is stored in the bean as given, while path, the local cropped file, only has to
     * pass canUseAvatar. Returns null when any check fails, so callers must check the result.
     */
    public NewPersonalInfoBean getData(String avatarUrl) {
        String name = etName.getText().toString().trim();
        String bloodType = this.bloodType;
        String history = etHistory.getText().toString().trim();
        String school = etSchool.getText().toString().trim();
        String clazz = etClasss.getText().toString().trim();
        String schoolAddress = etSchoolAddress.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String time = this.time;
        String age = etAge.getText().toString().trim();
        // userType is fixed at "2" for every record built here.
        String userType = "2";
        logger.info(String.format("name(%s) type(%s) bloodType(%s) medicalHistory(%s) school(%s) classs(%s) address(%s) mobile(%s) birthday(%s) age(%s)", name, userType, bloodType, history, school, clazz, schoolAddress, phone, time, age));
        // Same checks as isAvailable, run again on freshly read values, so a form edited after
        // isAvailable is still checked.
        if (canUseName(name) && canUsePhone(phone) && canUseAvatar(path) && canUseAge(age)) {
            return new NewPersonalInfoBean(equipmentNo + "", userType, name, phone, avatarUrl, sex, age, time, school, clazz, schoolAddress, bloodType, history);
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class handles the result first; this method then acts only on the three image
        // request codes and ignores the rest.
        super.onActivityResult(requestCode, resultCode, data);
        logger.info(String.format("requestCode %s resultCode %s", requestCode, resultCode));
        switch (requestCode) {
            // 相册选图
            case RxPhotoTool.GET_IMAGE_FROM_PHONE:
                if (resultCode == Activity.RESULT_OK) {
                    logger.info(RxPhotoTool.getImageAbsolutePath(activity, data.getData()));
                    // The album result carries the picked image's URI in the Intent, and that URI
                    // goes straight to the crop step.
                    initUCrop(data.getData());
                }
                break;
            // 相机拍照
            case RxPhotoTool.GET_IMAGE_BY_CAMERA:
                if (resultCode == Activity.RESULT_OK) {
                    logger.info(RxPhotoTool.getImageAbsolutePath(activity, RxPhotoTool.imageUriFromCamera));
                    // The camera case uses the URI that RxPhotoTool keeps for the capture, not the
                    // returned Intent.
                    initUCrop(RxPhotoTool.imageUriFromCamera);
                }
                break;
            case UCrop.REQUEST_CROP:
                if (resultCode == Activity.RESULT_OK) {
                    // UCrop returns the cropped file's URI, which is turned into an absolute path
                    // so that canUseAvatar and GlideUtils work with a file path.
                    Uri output = UCrop.getOutput(data);
                    path = RxPhotoTool.getImageAbsolutePath(activity, output);
                    logger.info(path);
                    if (ivAvatar != null) {
                        GlideUtils.loadCircleImage(activity, path, ivAvatar);
                    }
                }
                break;
            default:
                break;
        }
    }

    private void initUCrop(Uri uri) {
        // The crop target in the cache directory is named after the current time to the second, so
        // crops made in different seconds get different files.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        long time = System.currentTimeMillis();
        String imageName = dateFormat.format(new Date(time));
        // 创建缓存文件
        Uri destinationUri = Uri.fromFile(new File(activity.getCacheDir(), imageName + ".jpeg"));
        UCrop.Options options = new UCrop.Options();
        // 设置手势
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        // 设置工具栏颜色
        options.setToolbarColor(ActivityCompat.getColor(activity, R.color.status_color));
        //设置状态栏颜色
        options.setStatusBarColor(ActivityCompat.getColor(activity, R.color.status_color));
        // 设置最大缩放系数
        options.setMaxScaleMultiplier(5);
        //设置图片在切换比例时的动画时长
        options.setImageToCropBoundsAnimDuration(666);

        // Starting the crop from the activity makes the result arrive in onActivityResult as
        // UCrop.REQUEST_CROP; the 1:1 ratio fits the circular avatar.
        UCrop.of(uri, destinationUri)
                //设置图片的长宽比例 x: y
                .withAspectRatio(1, 1)
                //设置截取图片的最大大小 maxWidth maxHeight
                .withMaxResultSize(1000, 1000)
                .withOptions(options)
                .start(activity);
    }

    /**
     * Returns the cropped avatar path only when canUseAvatar accepts it, and null otherwise.
     */
    public String getPath() {
        if (!canUseAvatar(path)) {
            return null;
        }
        return path;
    }

}
