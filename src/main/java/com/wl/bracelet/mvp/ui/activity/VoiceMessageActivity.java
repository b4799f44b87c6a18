/*
 * Shows a voice chat with one device: it lists the device's audio clips and lets the user record
 * and send new ones. onResume picks the device. An "equipment_id" extra leads to a presenter
 * request for its details, unless the device already held has that id. Without that extra, the
 * device comes from the "alarm_equipment" extra or from saved preferences. Once a device is known,
 * loadData requests the audio list, and getAudioListDataSuccess turns each clip into a ChatBean,
 * diffs the result into the adapter and scrolls down. A finished recording is uploaded,
 * uploadAudioSuccess registers it for the device, and setAudioSuccess reloads the list.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;
import com.jess.arms.di.component.AppComponent;
import com.weldelix.mymediaplayer.MyPlayer;
import com.vondear.rxtool.RxFileTool;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportActivity;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.di.component.DaggerVoiceMessageComponent;
import com.wl.bracelet.mvp.contract.VoiceMessageContract;
import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;
import com.wl.bracelet.mvp.model.entity.file.FileBean;
import com.wl.bracelet.mvp.model.entity.login.UserBean;
import com.wl.bracelet.mvp.model.entity.user.AudioBean;
import com.wl.bracelet.mvp.model.entity.user.ChatBean;
import com.wl.bracelet.mvp.model.entity.user.UserInfoBean;
import com.wl.bracelet.mvp.presenter.VoiceMessagePresenter;
import com.wl.bracelet.mvp.ui.adapter.ChatAdapter;
import com.wl.bracelet.mvp.ui.widget.RecordButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

public class VoiceMessageActivity extends BaseSupportActivity<VoiceMessagePresenter> implements VoiceMessageContract.View {

    public static final Logger logger = Logger.getLogger(VoiceMessageActivity.class.getSimpleName());
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    AnimationDrawable drawable;
    List<AudioBean> audioBeans;

    ChatAdapter chatAdapter;


    @BindView(R.id.btnAudio)
    RecordButton btnAudio;
    @BindView(R.id.chat_recycler_view)
    RecyclerView chatRecyclerView;
    // 设备信息。
    DeviceDetailBean deviceDetailBean;

    UserBean userBean;
    UserInfoBean userInfoBean;

    /**
     * Length in seconds of the last finished recording. It is set by the record listener and later
     * sent with setAudio.
     */
    private int mTime = 1;
    private List<ChatBean> mData = new ArrayList<>();
    /**
     * Adapter index last scrolled to. scrollEnd scrolls only when the last index differs from it.
     */
    private int mCurrentSize = 0;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // inject sets mPresenter. Until this runs, the many mPresenter null checks below skip
        // their work.
        DaggerVoiceMessageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_voice_message;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onResume reads getIntent(), so the new intent must be stored here for its extras to be
        // used when the activity resumes.
        setIntent(intent);
        if (mPresenter != null) {
            mPresenter.stop();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.voice_chat);
        btnAudio.setOnRecordListener(onRecordListener);
        // Either object may be missing from preferences. Later code checks both for null before
        // reading avatar or name.
        userBean = (UserBean) SpUtils.getSerializableEntity(mContext, "user_bean");
        userInfoBean = (UserInfoBean) SpUtils.getSerializableEntity(mContext, "user_info");
        if (userBean != null) {
            logger.info(userBean.toString());
        }

        initChatAdapter();
    }

    private void initChatAdapter() {
        chatRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        chatAdapter = new ChatAdapter(mData);
        chatRecyclerView.setAdapter(chatAdapter);
        // When the adapter reports a clip as read, only its audio id goes to the presenter. The
        // position is not used.
        chatAdapter.setOnReadListener(new ChatAdapter.OnReadListener() {
            @Override
            public void onRead(int position, int audio_id) {
                if (mPresenter != null) {
                    mPresenter.setAudioReaded(audio_id);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to the screen, so the device and the list are resolved again each
        // time.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String equipmentIdText = bundle.getString("equipment_id");
            if (!TextUtils.isEmpty(equipmentIdText)) {
                // Integer.parseInt throws NumberFormatException if the extra is not a plain
                // integer, for example "12a".
                int equipmentId = Integer.parseInt(equipmentIdText);

                // Same device already held: only the list is reloaded. Otherwise the details are
                // requested, and getEquipmentInfoSuccess then calls loadData.
                if (deviceDetailBean != null && deviceDetailBean.getId() == equipmentId) {
                    loadData();
                } else {
                    if (mPresenter != null) {
                        mPresenter.getEquipmentInfo(equipmentId);
                    }
                }
                // Keeps the id-based path from falling through to initDeviceBean, which could pick
                // a different device.
                return;
            }
        }

        // Reached when there are no extras or the "equipment_id" extra is empty.
        initDeviceBean();
        loadData();
    }

    private void initDeviceBean() {
        // A device already chosen is kept, so later resumes do not replace it with the extra or
        // the stored device.
        if (deviceDetailBean != null) return;
        deviceDetailBean = (DeviceDetailBean) getIntent().getSerializableExtra("alarm_equipment");
        if (deviceDetailBean == null) {
            deviceDetailBean = (DeviceDetailBean) SpUtils.getSerializableEntity(mContext, "equipment");
        }
        if (deviceDetailBean != null) {
            logger.info(deviceDetailBean.toString());
        }
    }

    protected void loadData() {
        // No device known yet, nothing to load
        if (mPresenter != null && deviceDetailBean != null) {
            // The device id is sent as text. Nothing is requested while the device or the
            // presenter is missing.
            mPresenter.getAudioList(deviceDetailBean.getId() + "", null, "1000");
        }
    }

    @Override
    public void getEquipmentInfoSuccess(DeviceDetailBean deviceDetailBean) {
        // The result may be null. In that case loadData requests nothing and the list stays as it
        // was.
        this.deviceDetailBean = deviceDetailBean;
        loadData();
        if (this.deviceDetailBean != null) {
            logger.info(this.deviceDetailBean.toString());
        }
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // Only the back image is wired to this handler. Any other id falls to default and does
        // nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            default:
                break;
        }
    }

    /**
     * Records the file's MD5 and duration on the outgoing bean before upload. The caller has
     * already checked that the file exists.
     */
    private void sendAudioMessage(String path, int time) {
        if (mPresenter != null) {
            ChatBean bean = new ChatBean();
            bean.setAudioPath(path);
            bean.setDuration(time);
            bean.setType(ChatAdapter.SEND);
            bean.setAvatarUrl(userBean == null ? null : userBean.getAvatar());
            AudioBean audioBean = new AudioBean();
            audioBean.setMd5(RxFileTool.getFileMD5(new File(path)));
            audioBean.setLength(time);
            bean.setAudioBean(audioBean);

            mPresenter.uploadAudio(bean);
        }
    }

    @Override
    public void uploadAudioSuccess(String message, FileBean fileBean) {
        // With no device known yet there is nobody to send the clip to.
        if (mPresenter != null && deviceDetailBean != null) {
            // Sends mTime, the seconds from the last onFinishedRecord, together with the uploaded
            // file's src.
            mPresenter.setAudio(deviceDetailBean.getId() + "", fileBean.getSrc(), mTime + "");
        }
    }

    @Override
    public void uploadAudioFailed(String errorMessage) {
        // Upload failures are only logged, whereas setAudioFailed shows the message to the user.
        logger.info("upload audio failed " + errorMessage);
    }

    @Override
    public void setAudioSuccess(String message) {
        if (mPresenter != null) {
            // Reloads the list so the sent clip appears. It relies on deviceDetailBean being set,
            // as it was when uploadAudioSuccess called setAudio.
            mPresenter.getAudioList(deviceDetailBean.getId() + "", null, "1000");
        }
    }

    @Override
    public void setAudioFailed(String errorMessage) {
        showMessage(errorMessage);
    }

    @Override
    public void getAudioListDataSuccess(String message, List<AudioBean> audioBeans) {
        // A null result returns early and leaves the adapter's current list unchanged. An empty
        // one empties the list, as for a device with no messages.
        if (audioBeans == null) return;

        // Reverses the passed list in place, so the caller's list is changed too. For example,
        // clips [a, b, c] are shown as c, b, a.
        Collections.reverse(audioBeans);

        List<ChatBean> beans = new ArrayList<>();

        for (AudioBean audioBean : audioBeans) {
            ChatBean chatBean;
            // Type 1 becomes a received bubble with the device's avatar and name. It counts as
            // unread when isRead is 0. Every other type is shown as sent by the user. This branch
            // needs deviceDetailBean to be non-null.
            if (audioBean.getType() == 1) {
                chatBean = new ChatBean(ChatAdapter.RECEIVE,
                        audioBean.getPath(),
                        audioBean.getLength(), (audioBean.getIsRead() == 0),
                        deviceDetailBean.getAvatar());
                chatBean.setAvatarUrl(deviceDetailBean.getAvatar());
                chatBean.setName(deviceDetailBean.getEquipmentName());
            } else {
                chatBean = new ChatBean(ChatAdapter.SEND, audioBean.getPath(), audioBean.getLength());
                chatBean.setAvatarUrl(userInfoBean == null ? null : userInfoBean.getAvatarUrl());
                chatBean.setName(userInfoBean == null ? null : userInfoBean.getUsername());
            }
            chatBean.setTime(audioBean.getCreateTime());
            chatBean.setId(audioBean.getId());
            chatBean.setAudioBean(audioBean);
            beans.add(chatBean);
        }

        // Both identity and content are judged by id alone. A clip with an unchanged id is not
        // redrawn even if its other fields changed, and items with a null id never match, so they
        // are replaced.
        BaseQuickDiffCallback chatBeanBaseQuickDiffCallback = new BaseQuickDiffCallback<ChatBean>(beans) {
            @Override
            protected boolean areItemsTheSame(ChatBean oldItem, ChatBean newItem) {
                return oldItem.getId() != null && oldItem.getId().equals(newItem.getId());
            }

            @Override
            protected boolean areContentsTheSame(ChatBean oldItem, ChatBean newItem) {
                return oldItem.getId() != null && oldItem.getId().equals(newItem.getId());
            }
        };
        chatAdapter.setNewDiffData(chatBeanBaseQuickDiffCallback);

        scrollEnd();
    }

    private RecordButton.OnRecordListener onRecordListener = new RecordButton.OnRecordListener() {
        @Override
        public void onFinishedRecord(String audioPath, int secs) {
            // mTime is updated even when the file turns out to be missing and nothing is sent.
            mTime = secs;
            logger.info("录音结束回调" + String.format(" %s %d", audioPath, secs));
            if (new File(audioPath).exists()) {
                sendAudioMessage(audioPath, secs);
            }
        }

        @Override
        public void onStartRecord() {
            // Stops any clip being played so recording does not overlap playback.
            if (MyPlayer.getInstance().isPlaying()) {
                MyPlayer.getInstance().stopPlay();
            }
        }
    };

    private void scrollEnd() {
        // Example: with 5 items the last index is 4. If mCurrentSize is already 4, no scroll
        // happens; otherwise it becomes 4 and the list jumps there. Because mCurrentSize starts at
        // 0, a one-item list does not scroll.
        if (mCurrentSize != chatAdapter.getItemCount() - 1) {
            mCurrentSize = chatAdapter.getItemCount() - 1;
            chatRecyclerView.scrollToPosition(mCurrentSize);
        }
    }

    private void download(ChatBean chatBean) {
        if (chatBean.getAudioBean() == null) {
            logger.info("Audio bean is null.");
            return;
        }
        if (chatBean.getAudioBean().getMd5() == null) {
            logger.info("Audio md5 is null.");
            return;
        }
        String cacheDir = RxFileTool.getDiskCacheDir(mContext);
        File file = new File(cacheDir, chatBean.getAudioBean().getMd5() + ".amr");
        if (!RxFileTool.isFileExists(file)) {
            if (mPresenter != null) {
                mPresenter.download(file.getAbsolutePath(), chatBean.getAudioPath());
            }
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        if (mPresenter != null) {
            mPresenter.stop();
        }
    }

    @Override
    protected void onDestroy() {
        // The player is fetched statically rather than owned by this activity, so playback is
        // stopped explicitly before the activity goes away.
        MyPlayer.getInstance().stopPlay();
        super.onDestroy();
    }

    @Override
    public void getAudioListDataFailed(String errorMessage) {
        // Failures of the list request are only logged, and the current list stays on screen.
        logger.info("getAudioListDataFailed " + errorMessage);
    }

    @Override
    public void downloadFileSuccess(String path, String url) {
        logger.info("downloadFileSuccess " + path);
    }
}
