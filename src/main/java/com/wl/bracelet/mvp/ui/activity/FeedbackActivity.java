/*
 * Submits feedback text, a contact phone and an optional picture through the presenter. With a
 * picture, submitting is a two-step chain. First uploadImage runs; then uploadImageSuccess calls
 * addFeedback with the returned address. Without a picture, addFeedback(null) runs at once. The
 * picture comes from the camera or the gallery through RxPhotoTool. onActivityResult turns the
 * result into a File and previews it with Glide. Success shows a toast and closes the screen;
 * every failure only shows the server message.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.vondear.rxtool.RxPhotoTool;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportActivity;
import com.wl.bracelet.app.utils.AppConstant;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.di.component.DaggerFeedbackComponent;
import com.wl.bracelet.mvp.contract.FeedbackContract;
import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;
import com.wl.bracelet.mvp.model.entity.file.FileBean;
import com.wl.bracelet.mvp.presenter.FeedbackPresenter;
import com.wl.bracelet.mvp.ui.widget.ChoiceImageDialog;

import java.io.File;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 意见反馈：内容、联系电话、可选一张图片。图片先上传，其地址另起一行附在内容后；反馈关联当前设备（如有）
 */
public class FeedbackActivity extends BaseSupportActivity<FeedbackPresenter> implements FeedbackContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * 选好的图片，没有时为 null
     */
    File image;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerFeedbackComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.feedback);
    }

    @OnClick({R.id.iv_back, R.id.iv_image, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.iv_image:
                // A new dialog is built on each tap. Its callbacks start the camera or the
                // gallery, and the result comes back in onActivityResult.
                ChoiceImageDialog dialog = new ChoiceImageDialog(this);
                dialog.setOnClickListener(new ChoiceImageDialog.OnClickListener() {
                    @Override
                    public void onCamera() {
                        RxPhotoTool.openCameraImage(FeedbackActivity.this);
                    }

                    @Override
                    public void onAlbum() {
                        RxPhotoTool.openLocalImage(FeedbackActivity.this);
                    }
                });
                dialog.show();
                break;
            case R.id.btn_submit:
                // Checks run in order: content, then phone, then whether to upload. Text made only
                // of spaces counts as empty.
                if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    showMessage(R.string.toast_feedback_not_empty);
                } else if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    showMessage(R.string.toast_phone_not_empty);
                } else if (image != null && mPresenter != null) {
                    mPresenter.uploadImage(image);
                } else {
                    addFeedback(null);
                }
                break;
            default:
                break;
        }
    }

    private void addFeedback(String imageUrl) {
        String content = etContent.getText().toString().trim();
        // e.g. content "too loud" with address "img/1.png" becomes "too loud\nimg/1.png". With a
        // null address the text is sent unchanged.
        if (imageUrl != null) {
            content = content + "\n" + imageUrl;
        }
        DeviceDetailBean device = (DeviceDetailBean) SpUtils.getSerializableEntity(mContext, AppConstant.User.EQUIPMENT);
        if (mPresenter != null) {
            // The device id is null when no current device is stored. Content and phone are read
            // again from the fields here, so after an upload the text sent is whatever the fields
            // hold at that moment.
            mPresenter.addFeedback(device == null ? null : device.getId(), etPhone.getText().toString().trim(), content);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick keeps the previous picture and preview.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        String path = null;
        // A gallery result carries its URI in the returned intent. The camera result is read from
        // the URI RxPhotoTool kept when it launched the camera.
        if (requestCode == RxPhotoTool.GET_IMAGE_FROM_PHONE && data != null) {
            path = RxPhotoTool.getImageAbsolutePath(this, data.getData());
        } else if (requestCode == RxPhotoTool.GET_IMAGE_BY_CAMERA) {
            path = RxPhotoTool.getImageAbsolutePath(this, RxPhotoTool.imageUriFromCamera);
        }
        // A path that cannot be resolved leaves image and the preview unchanged.
        if (path != null) {
            image = new File(path);
            Glide.with(this).load(image).into(ivImage);
        }
    }

    @Override
    public void addFeedbackSuccess(String msg) {
        showMessage(R.string.toast_feedback_success);
        killMyself();
    }

    @Override
    public void addFeedbackFailed(String msg) {
        showMessage(msg);
    }

    @Override
    public void uploadImageSuccess(String msg, FileBean fileBean) {
        // Second step of the submit chain; getSrc is the uploaded picture's address.
        addFeedback(fileBean.getSrc());
    }

    @Override
    public void uploadImageFailed(String msg) {
        // Nothing is submitted. Tapping submit again uploads the same file again.
        showMessage(msg);
    }
}
