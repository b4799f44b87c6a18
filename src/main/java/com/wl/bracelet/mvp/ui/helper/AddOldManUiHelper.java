/*
 * Drives a form that creates a person's profile linked to a device. Dialogs for avatar, sex,
 * birthday, blood type and region write into both the views and this helper's fields, and getData
 * assembles a NewPersonalInfoBean from them. init() has to run first: it loads the region data,
 * creates the ssx holder and reads the device serial, and both showSsxDialog and getData depend on
 * these. The avatar flow spans several calls. The chooser dialog starts the camera or the gallery,
 * onActivityResult sends the image to UCrop, and the crop result sets path, which the validation
 * then checks. The builder copies the views into the helper after construction.
 */
package com.wl.bracelet.mvp.ui.helper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.vondear.rxtool.RxPhotoTool;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseUiHelper;
import com.wl.bracelet.app.utils.GlideUtils;
import com.wl.bracelet.app.utils.RegionUtils;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.logging.Logger;

public class AddOldManUiHelper extends BaseUiHelper {

    protected AddOldManUiHelper(Activity activity) {
        super(activity);
    }

    /**
     * equipmentNo stays null when there is no intent or no device_serial extra.
     */
    public void init() {
        regionUtils = new RegionUtils(activity);
        regionUtils.loadLocalJson();
        ssx = new RegionUtils.Ssx();

        Intent intent = activity.getIntent();
        if (intent != null)
            equipmentNo = intent.getStringExtra("device_serial");
    }

    /**
     * Only launches the camera or the gallery; the chosen image comes back later through
     * onActivityResult.
     */
    public void showChoiceImageDialog() {
        ChoiceImageDialog dialog = new ChoiceImageDialog(activity);
        dialog.setOnClickListener(new ChoiceImageDialog.OnClickListener() {
            @Override
            public void onCamera() {
                RxPhotoTool.openCameraImage(activity);
            }

            @Override
            public void onAlbum() {
                RxPhotoTool.openLocalImage(activity);
            }
        });
        dialog.show();
    }

    /**
     * A value of 1 shows the man label, and any other value shows woman. The raw value is kept for
     * getData, and sex is 0 until a choice is made.
     */
    public void showChoiceSexDialog() {
        SexDialog dialog = new SexDialog(activity);
        dialog.setOnClickListener(new SexDialog.OnClickListener() {
            @Override
            public void onClick(int sex) {
                etSex.setText(sex==1?R.string.man:R.string.woman);
                AddOldManUiHelper.this.sex = sex;
            }
        });
        dialog.show();
    }

    /**
     * Keeps the picked date string and shows the age derived from it. calAge expects the
     * yyyy-MM-dd pattern and yields 0 for text it cannot parse.
     */
    public void showChoiceTimeDialog() {
        new TimeUtils().showTimeNoLimitDialog(activity, new TimeUtils.OnTimeCallback() {
            @Override
            public void onCallback(String time) {
                AddOldManUiHelper.this.time = time;
                int age = calAge(time);
                etAge.setText(age + "");
                if (etBirthday != null)
                    etBirthday.setText(time);
            }
        });
    }

    /**
     * Counts whole years: a birthday not yet reached this year counts one year less. A string
     * that does not parse gives 0.
     */
    private int calAge(String birthday) {
        int year;
        int currentYear;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = sdf.parse(birthday);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            year = calendar.get(Calendar.YEAR);
            currentYear = Calendar.getInstance().get(Calendar.YEAR);
            // The birthday has not come yet this year: one year less.
            calendar.add(Calendar.YEAR, currentYear - year);
            // For example, a birthday in October checked in June, 74 years after the birth year,
            // moves to that October. That date is still ahead, so the result is 73.
            if (calendar.after(Calendar.getInstance())) currentYear--;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        return currentYear - year;
    }

    /**
     * A null choice clears the shown text, while bloodType stays null and is passed on to getData
     * as null.
     */
    public void showChoiceBloodTypeDialog() {
        BloodTypeDialog dialog = new BloodTypeDialog(activity);
        dialog.setOnClickCallback(new BloodTypeDialog.OnClickCallback() {
            @Override
            public void onClick(String bloodType) {
                AddOldManUiHelper.this.bloodType = bloodType;
                if (etBloodType != null)
                    etBloodType.setText(bloodType == null ? "" : bloodType);
            }
        });
        dialog.show();
    }

    /**
     * Requires init(). The three lists run in parallel, so each picker index selects into the next
     * level: options2Items.get(options1).get(options2), and so on.
     */
    public void showSsxDialog() {
        ArrayList<String> options1Items = regionUtils.getOptions1Items();
        ArrayList<ArrayList<String>> options2Items = regionUtils.getOptions2Items();
        ArrayList<ArrayList<ArrayList<String>>> options3Items = regionUtils.getOptions3Items();

        //条件选择器初始化
        OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String shengName = options1Items.get(options1);
                String shiName = options2Items.get(options1).get(options2);
                String xianName = options3Items.get(options1).get(options2).get(options3);

                logger.info(String.format("ShengName(%s) ShiName(%s) XianName(%s)", shengName, shiName, xianName));

                // The stored names come from getSsx, while the text view shows the names taken
                // from the picker lists. getData reads only the stored names.
                RegionUtils.Ssx ssx1 = regionUtils.getSsx(shengName, shiName, xianName);

                logger.info("Ssx string " + ssx1);
                ssx.setShengName(ssx1.getShengName());
                ssx.setShiName(ssx1.getShiName());
                ssx.setXianName(ssx1.getXianName());
                if (tvSsq != null)
                    tvSsq.setText(String.format("%s %s %s", shengName, shiName, xianName));

            }
        }).setTitleText("城市选择")//标题
                .setDividerColor(Color.BLACK)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setContentTextSize(20)//设置滚轮文字大小
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Runs the same four checks as getData in the same order, stopping at the first one that
     * fails.
     */
    public boolean isAvailable() {
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String age = etAge.getText().toString().trim();

        return canUseName(name) && canUsePhone(phone) && canUseAvatar(path) && canUseAge(age);
    }

    /**
     * True only when the trimmed phone text is exactly 13 characters long.
     */
    public boolean isLongNumber() {
        String phone = etPhone.getText().toString().trim();
        return phone.length() == 13;
    }

    /**
     * Returns null until a crop has set path, or whenever canUseAvatar rejects path.
     */
    public String getPath() {
        if (!canUseAvatar(path))
            return null;
        return path;
    }

    /**
     * The avatar argument is separate from path: path is the local crop file that gets validated,
     * and avatar is what goes into the bean. The address joins the province, city and county names
     * with no separator and then appends the typed address, so names A, B, C and text D give
     * "ABCD". The second constructor argument is always the literal "1".
     */
    public NewPersonalInfoBean getData(String avatar) {
        String name = etName.getText().toString().trim();
        int sex = this.sex;
        String age = etAge.getText().toString().trim();
        String birthday = this.time;
        String bloodType = this.bloodType;
        String medicalHistory = etHistory.getText().toString().trim();
        String ssq = ssx.getShengName() + ssx.getShiName() + ssx.getXianName();
        String address = ssq + etAddress.getText().toString().trim();
        String mobile = etPhone.getText().toString().trim();

        logger.info(String.format("Avatar(%s) name(%s) sex(%d) age(%s) birthday(%s) bloodType(%s) medicalHistory(%s) address(%s) ssq(%s) mobile(%s)",
                avatar, name, sex, age, birthday, bloodType, medicalHistory, address, ssq, mobile));

        if (canUseName(name) && canUsePhone(mobile) && canUseAvatar(path) && canUseAge(age))
            return new NewPersonalInfoBean(equipmentNo, "1", name, mobile, avatar, sex, age, birthday, address, bloodType, medicalHistory);
        return null;
    }

    private boolean canUseSheng(String sheng) {
        if (TextUtils.isEmpty(sheng)) {
            showMessage(R.string.toast_pcd_not_empty);
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logger.info(String.format("requestCode %s resultCode %s", requestCode, resultCode));
        switch (requestCode) {
            case UCrop.REQUEST_CROP: {
                if (resultCode == Activity.RESULT_OK) {
                    Uri resultUri = UCrop.getOutput(data);
                    path = RxPhotoTool.getImageAbsolutePath(activity, resultUri);
                    logger.info(path);
                    if (ivAvatar != null)
                        GlideUtils.loadCircleImage(activity, path, ivAvatar);
                }
            }
            break;
            case RxPhotoTool.GET_IMAGE_BY_CAMERA: {
                if (resultCode == Activity.RESULT_OK) {
                    // A camera result carries its image in RxPhotoTool.imageUriFromCamera rather
                    // than in the result intent, so data is not read in this case.
                    Uri uri = RxPhotoTool.imageUriFromCamera;
                    logger.info(RxPhotoTool.getImageAbsolutePath(activity, uri));
                    initUCrop(uri);
                }
            }
            break;
            case RxPhotoTool.GET_IMAGE_FROM_PHONE: {
                if (resultCode == Activity.RESULT_OK) {
                    logger.info(RxPhotoTool.getImageAbsolutePath(activity, data.getData()));
                    initUCrop(data.getData());
                }

            }
            break;
            default:
                break;
        }
    }

    /**
     * The cropped image is written to the app's cache directory and named yyyyMMdd_HHmmss.jpeg
     * from the current time.
     */
    private void initUCrop(Uri uri) {
        String destinationFileName;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        long curTime = System.currentTimeMillis();
        destinationFileName = sdf.format(new Date(curTime));
        Uri destinationUri = Uri.fromFile(new File(activity.getCacheDir(), destinationFileName + ".jpeg"));

        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(activity, R.color.status_color));
        options.setStatusBarColor(ActivityCompat.getColor(activity, R.color.status_color));
        options.setMaxScaleMultiplier(5);
        options.setImageToCropBoundsAnimDuration(666);//unit in milliseconds.

        // The crop result returns to the activity under UCrop.REQUEST_CROP, which onActivityResult
        // turns into path.
        UCrop.of(uri, destinationUri)
                //设置宽高比
                .withAspectRatio(1, 1)
                //设置最大压缩尺寸
                .withMaxResultSize(1000, 1000)
                //设置其它配置
                .withOptions(options)
                //启动到UCrop的Activity中
                .start(activity);
    }

    ImageView ivAvatar;
    ImageView ivAvatarMore;
    EditText etName;
    EditText etSex;
    ImageView ivSexMore;
    EditText etAge;
    EditText etBirthday;
    ImageView ivBirthdayMore;
    EditText etBloodType;
    ImageView ivBloodTypeMore;
    EditText etHistory;
    TextView tvSsq;
    ImageView ivSsqMore;
    EditText etAddress;
    EditText etPhone;

    RegionUtils regionUtils;
    /**
     * Created in init(), filled by showSsxDialog, and read by getData to build the address.
     */
    RegionUtils.Ssx ssx;
    /**
     * Absolute path of the last cropped avatar; it stays null until a crop succeeds.
     */
    String path;
    /**
     * 1 means man, any other value means woman, and it stays 0 until chosen.
     */
    int sex;
    /**
     * Birthday string from the time dialog; it stays null until a date is picked.
     */
    String time;
    String bloodType;

    String equipmentNo;
    public static final Logger logger = Logger.getLogger("AddOldManUiHelper");

    /**
     * Copies every view into the helper after construction, and views that were not set stay null.
     * Only etBirthday, etBloodType, tvSsq and ivAvatar are null-checked before use.
     */
    public static final class Builder {
        protected Activity activity;
        ImageView ivAvatar;
        ImageView ivAvatarMore;
        EditText etName;
        EditText etSex;
        ImageView ivSexMore;
        EditText etAge;
        EditText etBirthday;
        ImageView ivBirthdayMore;
        EditText etBloodType;
        ImageView ivBloodTypeMore;
        EditText etHistory;
        TextView tvSsq;
        ImageView ivSsqMore;
        EditText etAddress;
        EditText etPhone;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public static Builder anAddOldManUiHelper(Activity activity) {
            return new Builder(activity);
        }

        public Builder withIvAvatar(ImageView ivAvatar) {
            this.ivAvatar = ivAvatar;
            return this;
        }

        public Builder withIvAvatarMore(ImageView ivAvatarMore) {
            this.ivAvatarMore = ivAvatarMore;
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

        public Builder withIvSexMore(ImageView ivSexMore) {
            this.ivSexMore = ivSexMore;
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

        public Builder withIvBirthdayMore(ImageView ivBirthdayMore) {
            this.ivBirthdayMore = ivBirthdayMore;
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

        public Builder withEtHistory(EditText etHistory) {
            this.etHistory = etHistory;
            return this;
        }

        public Builder withTvSsq(TextView tvSsq) {
            this.tvSsq = tvSsq;
            return this;
        }

        public Builder withIvSsqMore(ImageView ivSsqMore) {
            this.ivSsqMore = ivSsqMore;
            return this;
        }

        public Builder withEtAddress(EditText etAddress) {
            this.etAddress = etAddress;
            return this;
        }

        public Builder withEtPhone(EditText etPhone) {
            this.etPhone = etPhone;
            return this;
        }

        public AddOldManUiHelper build() {
            AddOldManUiHelper addOldManUiHelper = new AddOldManUiHelper(activity);
            addOldManUiHelper.etBloodType = this.etBloodType;
            addOldManUiHelper.ivSsqMore = this.ivSsqMore;
            addOldManUiHelper.etPhone = this.etPhone;
            addOldManUiHelper.ivBirthdayMore = this.ivBirthdayMore;
            addOldManUiHelper.ivAvatar = this.ivAvatar;
            addOldManUiHelper.etBirthday = this.etBirthday;
            addOldManUiHelper.etName = this.etName;
            addOldManUiHelper.ivAvatarMore = this.ivAvatarMore;
            addOldManUiHelper.etAge = this.etAge;
            addOldManUiHelper.etSex = this.etSex;
            addOldManUiHelper.tvSsq = this.tvSsq;
            addOldManUiHelper.etAddress = this.etAddress;
            addOldManUiHelper.ivSexMore = this.ivSexMore;
            addOldManUiHelper.ivBloodTypeMore = this.ivBloodTypeMore;
            addOldManUiHelper.etHistory = this.etHistory;
            return addOldManUiHelper;
        }
    }
}
