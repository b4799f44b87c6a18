/*
 * Drives a student-profile form: updateData fills the views and the fields sex, time, bloodType
 * and path from a StudentBean, the picker dialogs change those fields and their text, and getData
 * checks the input and writes it back into the same bean. The avatar takes a longer path:
 * showChoiceImageDialog opens the camera or the gallery, onActivityResult sends the returned image
 * to initUCrop for a square crop, and the crop result sets path and shows the image. The device
 * saved under "equipment" supplies getId, getType and getStudentId. Views come only through
 * Builder, and updateData is needed before getData because getData fills the bean that updateData
 * stored.
 */
package com.wl.bracelet.mvp.ui.helper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;

import com.vondear.rxtool.RxPhotoTool;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseUiHelper;
import com.wl.bracelet.app.utils.GlideUtils;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.app.utils.TimeUtils;
import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;
import com.wl.bracelet.mvp.model.entity.student.StudentBean;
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

public class StudentUiHelper extends BaseUiHelper {
    public static final Logger logger = Logger.getLogger("StudentUiHelper");

    ImageView ivAvatar;
    EditText etName;
    EditText etSex;
    EditText etAge;
    EditText etBirthday;
    EditText etBloodType;
    EditText etHistory;
    EditText etSchool;
    EditText etSchoolAddress;
    EditText etPhone;
    EditText etClasss;

    /**
     * Set only by updateData. getData writes into this same instance and returns it.
     */
    private StudentBean studentBean;

    private DeviceDetailBean currentDeviceDetailBean;

    /**
     * 上传头像时的图片存储路径
     */
    String path;

    /**
     * 性别
     */
    int sex;

    /**
     * 出生日期
     */
    String time;

    /**
     * 血型
     */
    String bloodType;

    public static final class Builder {
        protected Activity activity;
        ImageView ivAvatar;
        EditText etName;
        EditText etSex;
        EditText etAge;
        EditText etBirthday;
        EditText etBloodType;
        EditText etHistory;
        EditText etSchool;
        EditText etSchoolAddress;
        EditText etPhone;
        EditText etClasss;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * Entry point of the builder. withActivity can replace the activity given here before
         * build.
         */
        public static Builder aStudentUiHelper(Activity activity) {
            return new Builder(activity);
        }

        public Builder withActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder withIvAvatar(ImageView ivAvatar) {
            this.ivAvatar = ivAvatar;
            return this;
        }

        public Builder withEtName(EditText etName) {
            this.etName = etName;
            return this;
        }

        public Builder withEtSex(EditText etSex) {
            this.etSex = etSex;
            return this;
        }

        public Builder withEtAge(EditText etAge) {
            this.etAge = etAge;
            return this;
        }

        public Builder withEtBirthday(EditText etBirthday) {
            this.etBirthday = etBirthday;
            return this;
        }

        public Builder withEtBloodType(EditText etBloodType) {
            this.etBloodType = etBloodType;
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

        /**
         * Unset views stay null. Only the birthday, blood type and avatar paths check for that;
         * updateData, getData and the sex dialog use their views directly, so those views need to
         * be set.
         */
        public StudentUiHelper build() {
            StudentUiHelper studentUiHelper = new StudentUiHelper(activity);
            studentUiHelper.etClasss = this.etClasss;
            studentUiHelper.etBloodType = this.etBloodType;
            studentUiHelper.etSex = this.etSex;
            studentUiHelper.etAge = this.etAge;
            studentUiHelper.etHistory = this.etHistory;
            studentUiHelper.etPhone = this.etPhone;
            studentUiHelper.ivAvatar = this.ivAvatar;
            studentUiHelper.etSchool = this.etSchool;
            studentUiHelper.etBirthday = this.etBirthday;
            studentUiHelper.etName = this.etName;
            studentUiHelper.etSchoolAddress = this.etSchoolAddress;
            return studentUiHelper;
        }
    }

    private StudentUiHelper(Activity activity) {
        super(activity);
        // May stay null when nothing is saved under "equipment". getStudentId retries the load,
        // while getId and getType use it as is and give null without a device.
        currentDeviceDetailBean = (DeviceDetailBean) SpUtils.getSerializableEntity(activity, "equipment");
    }

    public String getId() {
        // Gives the device id as text, so id 12 becomes "12", or null when no device was saved.
        return currentDeviceDetailBean == null ? null : "" + currentDeviceDetailBean.getId();
    }

    /**
     * Only starts the camera or the gallery. The image comes back later through onActivityResult,
     * under RxPhotoTool's request code for that source.
     */
    public void showChoiceImageDialog() {
        ChoiceImageDialog choiceImageDialog = new ChoiceImageDialog(activity);
        choiceImageDialog.setOnClickListener(new ChoiceImageDialog.OnClickListener() {
            @Override
            public void onCamera() {
                RxPhotoTool.openCameraImage(activity);
            }

            @Override
            public void onAlbum() {
                RxPhotoTool.openLocalImage(activity);
            }
        });
        choiceImageDialog.show();
    }

    public void showChoiceSexDialog() {
        SexDialog sexDialog = new SexDialog(activity);
        sexDialog.setOnClickListener(new SexDialog.OnClickListener() {
            @Override
            public void onClick(int sex) {
                // Only 1 shows as man and any other value as woman. The raw value is kept in sex
                // for getData.
                etSex.setText(sex == 1 ? R.string.man : R.string.woman);
                StudentUiHelper.this.sex = sex;
            }
        });
        sexDialog.show();
    }

    /**
     * The birthday text and the age are both filled from the one picked date.
     */
    public void showChoiceTimeDialog() {
        TimeUtils timeUtils = new TimeUtils();

        timeUtils.showTimeDialog(activity, new TimeUtils.OnTimeCallback() {
            @Override
            public void onCallback(String time) {
                // The picked string is stored and shown before parsing, so on a ParseException the
                // birthday is still taken but the age field keeps its old text.
                StudentUiHelper.this.time = time;
                if (etBirthday != null)
                    etBirthday.setText(time);
                try {
                    Date date = TimeUtils.formatTime6(time);
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(date);
                    // Counts whole years: a birthday not yet reached this year counts one year
                    // less. For example, someone born in December 2010 gives 9 in January 2020.
                    int ageValue = Calendar.getInstance().get(Calendar.YEAR) - cal.get(Calendar.YEAR);
                    // Moving the birth date forward by the year difference gives this year's
                    // birthday, and ageValue drops by one only if that date still lies after now.
                    cal.add(Calendar.YEAR, ageValue);
                    if (cal.after(Calendar.getInstance())) ageValue--;
                    if (etAge != null)
                        etAge.setText("" + ageValue);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void showChoiceBloodTypeDialog() {
        BloodTypeDialog bloodTypeDialog = new BloodTypeDialog(activity);
        bloodTypeDialog.setOnClickCallback(new BloodTypeDialog.OnClickCallback() {
            @Override
            public void onClick(String bloodType) {
                StudentUiHelper.this.bloodType = bloodType;
                // A null choice is kept as null in bloodType but shown as empty text.
                if (etBloodType != null)
                    etBloodType.setText(bloodType == null ? "" : bloodType);
            }
        });
        bloodTypeDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logger.info(String.format("requestCode %s resultCode %s", requestCode, resultCode));
        // Gallery and camera results go on to cropping, and the crop result sets path. A cancelled
        // result or any other request code changes nothing.
        switch (requestCode) {

            case RxPhotoTool.GET_IMAGE_FROM_PHONE:
                //从相册中选择
                if (resultCode == Activity.RESULT_OK) {
                    logger.info(RxPhotoTool.getImageAbsolutePath(activity, data.getData()));
                    initUCrop(data.getData());
                }
                break;
            case RxPhotoTool.GET_IMAGE_BY_CAMERA:
                //拍照
                if (resultCode == Activity.RESULT_OK) {
                    // The camera image is read from the URI that RxPhotoTool kept when it opened
                    // the camera, not from data.
                    logger.info(RxPhotoTool.getImageAbsolutePath(activity, RxPhotoTool.imageUriFromCamera));
                    initUCrop(RxPhotoTool.imageUriFromCamera);
                }
                break;
            case UCrop.REQUEST_CROP:
                if (resultCode == Activity.RESULT_OK) {
                    // path becomes the file path of the cropped image, which getPath and getData
                    // hand on as the avatar.
                    path = RxPhotoTool.getImageAbsolutePath(activity, UCrop.getOutput(data));
                    logger.info(path);
                    if(ivAvatar != null)
                        GlideUtils.loadCircleImage(activity, path, ivAvatar);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Null until a crop finishes or updateData sets it from the bean's avatar.
     */
    public String getPath() {
        return path;
    }

    /**
     * Returns null when a check fails. updateData must have run first, because the values go into
     * the bean it stored.
     */
    public StudentBean getData() {
        String name = etName.getText().toString().trim();
        String history = etHistory.getText().toString().trim();
        String school = etSchool.getText().toString().trim();
        String classs = etClasss.getText().toString().trim();
        String schoolAddress = etSchoolAddress.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String age = etAge.getText().toString().trim();

        // Checks run in the order name, phone, avatar path, age, stopping at the first failure.
        // The age reaches Integer.valueOf only after canUseAge accepts it.
        if (canUseName(name) && canUsePhone(phone) && canUseAvatar(path) && canUseAge(age)) {
            studentBean.setName(name);
            // Sex, blood type and birthday come from the fields set by the pickers or by
            // updateData, not from the text in their views.
            studentBean.setBloodType(bloodType);
            studentBean.setMedicalHistory(history);
            studentBean.setSchool(school);
            studentBean.setClassX(classs);
            studentBean.setAddress(schoolAddress);
            studentBean.setSex(sex);
            studentBean.setMobile(phone);
            studentBean.setAvatar(path);
            studentBean.setAge(Integer.valueOf(age));
            studentBean.setBirthday(time);
            return studentBean;
        }
        return null;
    }

    /**
     * The avatar image is loaded from getAvatarUrl, while path takes getAvatar, the value that
     * getData later sends back. Copying birthday, blood type, avatar and sex into the fields means
     * an unchanged form returns the loaded values.
     */
    public void updateData(StudentBean studentBean) {
        this.studentBean = studentBean;
        GlideUtils.loadCircleImage(activity, studentBean.getAvatarUrl(), ivAvatar);
        etName.setText(studentBean.getName());
        etAge.setText("" + studentBean.getAge());
        etHistory.setText(studentBean.getMedicalHistory());
        etSchool.setText(studentBean.getSchool());
        etClasss.setText(studentBean.getClassX());
        etSchoolAddress.setText(studentBean.getAddress());
        etPhone.setText(studentBean.getMobile());
        etSex.setText(studentBean.getSex() == 1 ? R.string.man : R.string.woman);
        etBirthday.setText(studentBean.getBirthday());
        etBloodType.setText(studentBean.getBloodType());

        time = studentBean.getBirthday();
        bloodType = studentBean.getBloodType();
        path = studentBean.getAvatar();
        sex = studentBean.getSex();
    }

    /**
     * Unlike getId and getType, this gives -1 rather than null when no device can be loaded.
     */
    public Integer getStudentId() {
        if(currentDeviceDetailBean == null){
            currentDeviceDetailBean = (DeviceDetailBean) SpUtils.getSerializableEntity(activity, "equipment");
        }
        if(currentDeviceDetailBean != null)
            return  currentDeviceDetailBean.getStudentId();
        else
            return -1;
    }

    public String getType() {
        return currentDeviceDetailBean == null ? null : currentDeviceDetailBean.getType();
    }

    private void initUCrop(Uri source) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        String format = dateFormat.format(new Date(System.currentTimeMillis()));
        // Names the crop output after the current time to the second, inside the app cache, for
        // example 20200110_153045.jpeg.
        Uri destinationUri = Uri.fromFile(new File(activity.getCacheDir(), format + ".jpeg"));
        UCrop.Options options = new UCrop.Options();

        // 缩放、旋转、全部手势
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(activity, R.color.status_color));
        options.setStatusBarColor(ActivityCompat.getColor(activity, R.color.status_color));

        // Allows zooming up to 5 times. The crop box below is 1:1 with at most 1000 by 1000
        // pixels, and the result comes back to onActivityResult under UCrop.REQUEST_CROP.
        options.setMaxScaleMultiplier(5);
        //动画时间
        options.setImageToCropBoundsAnimDuration(666);
        /**
         * dimensionRatioX 裁剪比例宽
         * dimensionRatioY 裁剪比例高
         * */
        UCrop.of(source, destinationUri)
                .withAspectRatio(1, 1)
                // 可直接设置 裁剪时 的最终 宽 高
                .withMaxResultSize(1000, 1000)
                .withOptions(options)
                .start(activity);
    }
}
