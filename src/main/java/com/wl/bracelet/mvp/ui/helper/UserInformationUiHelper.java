/*
 * Binds a user-profile form to a UserInfoBean. updateData fills the views from a bean, the dialog
 * methods let the user change sex, birthday, region and avatar, and getData checks the edited
 * values and writes them back into a bean. The fields sex, path and ssx carry picked values
 * between these calls, so getData sees whatever the latest dialog or activity result stored.
 * Avatar changes run through onActivityResult in stages: a gallery or camera result starts a
 * square crop, and the crop result sets path and redraws the avatar. Instances come only from the
 * nested builder, which attaches the views after the constructor has loaded the region data.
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
import com.wl.bracelet.mvp.model.entity.user.UserInfoBean;
import com.wl.bracelet.mvp.ui.widget.ChoiceImageDialog;
import com.wl.bracelet.mvp.ui.widget.SexDialog;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.logging.Logger;

public class UserInformationUiHelper extends BaseUiHelper {

    public static final Logger logger = Logger.getLogger(UserInformationUiHelper.class.getSimpleName());
    TextView tvSex, tvBirthday, tvSsq;
    EditText etNickname, etPhone, etAddress;
    ImageView ivAvatar;

    /**
     * path holds the avatar value to send back: the bean's avatar field after updateData, or the
     * absolute file path of a new crop. sex is a string code where "1" means man.
     */
    String sex, path, birthday, phone;
    RegionUtils regionUtils;
    /**
     * Region ids, loaded or picked. It stays null until updateData or the region picker sets it,
     * and getData refuses to write the bean while it is null.
     */
    RegionUtils.Ssx ssx;

    protected UserInformationUiHelper(Activity activity) {
        super(activity);
        // The local region JSON is loaded here, before any lookup, because nameById, getSsx and
        // the picker's option lists all read from it.
        regionUtils = new RegionUtils(activity);
        regionUtils.loadLocalJson();
    }

    /**
     * Any view left unset stays null. updateData skips null views, but getData and
     * showSelectSexDialog use some of them without a check.
     */
    public static final class UserInformationUiHelperBuilder {
        TextView tvSex, tvBirthday, tvSsq;
        EditText etNickname, etPhone, etAddress;
        ImageView ivAvatar;
        protected Activity activity;

        private UserInformationUiHelperBuilder(Activity activity) {
            this.activity = activity;
        }

        public static UserInformationUiHelperBuilder anUserInformationUiHelper(Activity activity) {
            return new UserInformationUiHelperBuilder(activity);
        }

        public UserInformationUiHelperBuilder withIvAvatar(ImageView ivAvatar) {
            this.ivAvatar = ivAvatar;
            return this;
        }

        public UserInformationUiHelperBuilder withEtNickname(EditText etNickname) {
            this.etNickname = etNickname;
            return this;
        }

        public UserInformationUiHelperBuilder withEtPhone(EditText etPhone) {
            // The phone field is shown but disabled, so its text only changes through the bean
            // passed to updateData.
            etPhone.setEnabled(false);
            this.etPhone = etPhone;
            return this;
        }

        public UserInformationUiHelperBuilder withTvSex(TextView tvSex) {
            this.tvSex = tvSex;
            return this;
        }

        public UserInformationUiHelperBuilder withTvBirthday(TextView tvBirthday) {
            this.tvBirthday = tvBirthday;
            return this;
        }

        public UserInformationUiHelperBuilder withTvSsq(TextView tvSsq) {
            this.tvSsq = tvSsq;
            return this;
        }

        public UserInformationUiHelperBuilder withEtAddress(EditText etAddress) {
            this.etAddress = etAddress;
            return this;
        }

        /**
         * The views are copied in after the constructor runs, so the region loading in the
         * constructor never depends on them.
         */
        public UserInformationUiHelper build() {
            UserInformationUiHelper userInformationUiHelper = new UserInformationUiHelper(activity);
            userInformationUiHelper.tvSex = this.tvSex;
            userInformationUiHelper.ivAvatar = this.ivAvatar;
            userInformationUiHelper.etNickname = this.etNickname;
            userInformationUiHelper.tvBirthday = this.tvBirthday;
            userInformationUiHelper.etPhone = this.etPhone;
            userInformationUiHelper.tvSsq = this.tvSsq;
            userInformationUiHelper.etAddress = this.etAddress;
            return userInformationUiHelper;
        }
    }

    /**
     * A null bean leaves every view and field untouched.
     */
    public void updateData(UserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            if (ivAvatar != null) {
                GlideUtils.loadCircleImage(activity, userInfoBean.getAvatarUrl(), ivAvatar);
                // The view shows the avatar URL, but path keeps the bean's avatar value, so
                // getData writes back the same value unless a new crop replaces it.
                path = userInfoBean.getAvatar();
            }
            if (etNickname != null) {
                etNickname.setText(userInfoBean.getUsername());
            }
            if (etPhone != null) {
                etPhone.setText(userInfoBean.getMobile());
            }
            if (tvSex != null) { // a sex of "0" is kept as "2"
                tvSex.setText("1".equals(userInfoBean.getSex()) ? R.string.man : R.string.woman);
                sex = "0".equals(userInfoBean.getSex()) ? "2" : userInfoBean.getSex();
            }
            if (tvBirthday != null) {
                tvBirthday.setText(userInfoBean.getBirthday());
            }
            if (etAddress != null) {
                etAddress.setText(userInfoBean.getAddress());
            }
            if (tvSsq != null) {
                // nameById supplies the names for the label. The ids are then set from the bean,
                // so getData writes back the same pid, cid and aid if the region is not picked
                // again.
                ssx = regionUtils.nameById(userInfoBean.getPid(), userInfoBean.getCid(), userInfoBean.getAid());
                ssx.setSheng(userInfoBean.getPid());
                ssx.setShi(userInfoBean.getCid());
                ssx.setXian(userInfoBean.getAid());
                logger.info("-------------- " + ssx.toString());
                tvSsq.setText(String.format("%s %s %s", ssx.getShengName(), ssx.getShiName(), ssx.getXianName()));
            }
        }
    }

    /**
     * The camera and album results come back through onActivityResult under RxPhotoTool's request
     * codes, and that is where the crop starts.
     */
    public void showChoiceAvatarDialog() {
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

    public void showSelectSexDialog() {
        SexDialog dialog = new SexDialog(activity);
        dialog.setOnClickListener(new SexDialog.OnClickListener() {
            @Override
            public void onClick(int index) {
                // Index 1 shows man and any other index shows woman, matching the "1" code that
                // updateData reads. The index itself is stored as the sex code.
                tvSex.setText(index == 1 ? R.string.man : R.string.woman);
                logger.info("Sex index " + index);
                sex = String.valueOf(index);
            }
        });
        dialog.show();
    }

    public void showTimeDialog() {
        new TimeUtils()
                .showTimeNoLimitDialog(activity, new TimeUtils.OnTimeCallback() {
                    @Override
                    public void onCallback(String time) {
                        // If formatTime7 throws, the trace is printed and the label keeps its old
                        // text, so getData reads the previous birthday.
                        if (tvBirthday != null) {
                            try {
                                String timeText = TimeUtils.formatTime7(time);
                                tvBirthday.setText(timeText);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    public void showSelectRegionDialog() {
        // The three lists are parallel: options2Items.get(i) holds the cities of province i, and
        // options3Items.get(i).get(j) holds the counties of city j in it. That is how the picked
        // indexes are turned into names below.
        ArrayList<String> options1Items = regionUtils.getOptions1Items();
        ArrayList<ArrayList<String>> options2Items = regionUtils.getOptions2Items();
        ArrayList<ArrayList<ArrayList<String>>> options3Items = regionUtils.getOptions3Items();
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String shengName = options1Items.get(options1);
                String shiName = options2Items.get(options1).get(options2);
                String xianName = options3Items.get(options1).get(options2).get(options3);
                // 计算id
                RegionUtils.Ssx ssx1 = regionUtils.getSsx(shengName, shiName, xianName);
                // This changes the ssx created in updateData rather than replacing it; before
                // updateData has set one, a new one is made. Only the ids change here, and the
                // label is taken from the picked names.
                if (ssx == null) {
                    ssx = new RegionUtils.Ssx();
                }
                ssx.setSheng(ssx1.getSheng());
                ssx.setShi(ssx1.getShi());
                ssx.setXian(ssx1.getXian());

                if (tvSsq != null) {
                    // The label is built from the picked names, not from a lookup of the new ids.
                    tvSsq.setText(String.format("%s %s %s", shengName, shiName, xianName));
                }
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) // 设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        optionsPickerView.setPicker(options1Items, options2Items, options3Items);
        optionsPickerView.show();
    }

    public UserInfoBean getData(UserInfoBean userInfoBean) {
        // etNickname, etAddress, etPhone and tvBirthday are read without null checks, so all four
        // must have been given to the builder before this is called.
        String name = etNickname.getText().toString().trim();
        String xxDz = etAddress.getText().toString().trim();
        phone = etPhone.getText().toString().trim();
        birthday = tvBirthday.getText().toString().trim();

        // These log the values that the checks below test.
        logger.info("1:" + path);
        logger.info("2:" + name);
        logger.info("3:" + phone);
        logger.info("4:" + birthday);
        logger.info("5:" + ssx);
        logger.info("6:" + xxDz);

        // && stops at the first check that returns false, so later checks, and any message they
        // show, do not run. canUseSsx also guards the ssx reads below.
        if (canUseAvatar(path)
                && canUseName(name)
                && canUsePhone(phone)
                && canUseBirthday(birthday)
                && canUseSsx(ssx)
                && canUseXAddress(xxDz)) {
            logger.info("修改了");
            userInfoBean.setAvatar(path);
            userInfoBean.setUsername(name);
            userInfoBean.setMobile(phone);
            // sex is written without a check, so it is null if neither updateData nor the sex
            // dialog has set it.
            userInfoBean.setSex(sex);
            userInfoBean.setBirthday(birthday);
            userInfoBean.setPid(ssx.getSheng());
            userInfoBean.setCid(ssx.getShi());
            userInfoBean.setAid(ssx.getXian());
            userInfoBean.setAddress(xxDz);
        } else {
            logger.info("没修改");
        }
        // The same object is returned whether or not it was changed, so the return value alone
        // does not tell a caller that the checks failed.
        return userInfoBean;
    }

    private boolean canUseSsx(RegionUtils.Ssx ssx) {
        if (ssx == null) {
            // This runs both before any region is loaded or picked and when updateData was never
            // given a region view.
            showMessage(R.string.toast_ssx_not_empty);
            return false;
        }
        return true;
    }

    private boolean canUseXAddress(String xxDz) {
        // TextUtils.isEmpty is true for null and "", and the caller trims first, so an address of
        // only spaces fails too.
        if (TextUtils.isEmpty(xxDz)) {
            showMessage(R.string.toast_pcd_address_not_empty);
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logger.info(String.format("requestCode %s resultCode %s", requestCode, resultCode));
        // Any other request code falls through the switch and is handled only by the base class.
        switch (requestCode) {
            case RxPhotoTool.GET_IMAGE_FROM_PHONE:
                if (resultCode == Activity.RESULT_OK) {
                    logger.info(RxPhotoTool.getImageAbsolutePath(activity, data.getData()));
                    // The picked image is not used directly. It goes to the cropper, whose result
                    // comes back here as UCrop.REQUEST_CROP.
                    initUCrop(data.getData());
                }
                break;
            case RxPhotoTool.GET_IMAGE_BY_CAMERA:
                if (resultCode == Activity.RESULT_OK) {
                    // For a camera shot the result intent is not read; the image is taken from the
                    // uri RxPhotoTool keeps in imageUriFromCamera.
                    logger.info(RxPhotoTool.getImageAbsolutePath(activity, RxPhotoTool.imageUriFromCamera));
                    initUCrop(RxPhotoTool.imageUriFromCamera);
                }
                break;
            case UCrop.REQUEST_CROP:
                if (resultCode == Activity.RESULT_OK) {
                    // path now holds a local absolute file path in place of the value from
                    // updateData, and getData writes that path into the bean.
                    path = RxPhotoTool.getImageAbsolutePath(activity, UCrop.getOutput(data));
                    logger.info(path);
                    if (ivAvatar != null) {
                        GlideUtils.loadCircleImage(activity, path, ivAvatar);
                    }
                }
                break;
        }
    }

    private void initUCrop(Uri uri) {
        // The output file is named after the current time to the second plus ".jpeg" in the cache
        // dir, so two crops started within the same second share one file and the later crop
        // overwrites it.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        long timeMillis = System.currentTimeMillis();
        String name = dateFormat.format(new Date(timeMillis));
        Uri destinationUri = Uri.fromFile(new File(activity.getCacheDir(), name + ".jpeg"));
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(activity, R.color.status_color));
        options.setStatusBarColor(ActivityCompat.getColor(activity, R.color.status_color));
        options.setMaxScaleMultiplier(5);
        options.setImageToCropBoundsAnimDuration(666);
        // With a 1:1 ratio and a 1000x1000 cap, a 3000x2000 photo cropped to its largest square
        // gives at most a 1000x1000 image.
        UCrop.of(uri, destinationUri)
                .withAspectRatio(1, 1)
                .withMaxResultSize(1000, 1000)
                .withOptions(options)
                .start(activity);
    }
}
