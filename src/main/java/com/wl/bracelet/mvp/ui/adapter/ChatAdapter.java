/*
 * Shows voice chat messages as send or receive bubbles, picking the layout from each bean's type,
 * and plays the cached clip when a row is tapped. Binding sizes each bubble by clip length, resets
 * the speaker icon unless that row is the one playing, and starts a download when no cache file
 * exists. A tap stops any playback in progress. Otherwise, if the file is cached, it starts the
 * frame animation and the shared player, records the playing position, and restores the still icon
 * on completion. Playing a clip still marked unread reports it through OnReadListener and clears
 * the unread mark locally.
 */
package com.wl.bracelet.mvp.ui.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.weldelix.mymediaplayer.MyDownloaderPlayer;
import com.weldelix.mymediaplayer.MyPlayer;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxtool.RxFileTool;
import com.vondear.rxtool.RxImageTool;
import com.vondear.rxtool.view.RxToast;
import com.wl.bracelet.R;
import com.wl.bracelet.app.utils.CacheUtil;
import com.wl.bracelet.app.utils.GlideUtils;
import com.wl.bracelet.mvp.model.entity.user.ChatBean;

import java.io.File;
import java.util.List;
import java.util.logging.Logger;

public class ChatAdapter extends BaseQuickAdapter<ChatBean, BaseViewHolder> {

    //聊天信息接收
    public static final int RECEIVE = 0;
    //聊天信息发送
    public static final int SEND = 1;


    /**
     * Told when an unread clip is played; while null, nothing is reported and the unread mark
     * stays.
     */
    private OnReadListener onReadListener;

    public void setOnReadListener(OnReadListener onReadListener) {
        this.onReadListener = onReadListener;
    }


    /**
     * Bubble width in pixels for a 60-second clip; convert replaces this starting value with 70%
     * of the screen width before each row is laid out.
     */
    private int width = 960;

    /**
     * Adapter position of the clip being played, or -1 when none; it keeps a rebind from replacing
     * that row's animated icon.
     */
    private int playingPosition = -1;

    private static final int RECEIVE_AUDIO = R.layout.item_audio_receive;
    private static final int SEND_AUDIO = R.layout.item_audio_send;

    public static final Logger logger = Logger.getLogger("ChatAdapter");

    public ChatAdapter(List<ChatBean> data) {
        super(data);
        // Each bean's type selects one of the layouts registered below: SEND uses the send layout
        // and RECEIVE the receive layout.
        setMultiTypeDelegate(new MultiTypeDelegate<ChatBean>() {
            @Override
            protected int getItemType(ChatBean entity) {
                //根据实体类来判断布局类型
                return entity.getType();
            }
        });
        getMultiTypeDelegate()
                .registerItemType(SEND, SEND_AUDIO)
                .registerItemType(RECEIVE, RECEIVE_AUDIO);

        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                logger.info("Click position " + position);
                // Item clicks are routed to onClick with the row's bean and position.
                onClick(view, getData().get(position), position);
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatBean item) {
        // Recomputed on every bind; on a screen 1080 pixels wide this gives 756.
        width = (int) (RxDeviceTool.getScreenWidth(mContext) * 0.7f);

        setContents(holder, item);
        setStatus(holder, item);
        setOnClick(holder, item);
    }

    private void setContents(BaseViewHolder holder, ChatBean item) {
        // Length is shown in seconds followed by two apostrophes; a missing audio bean shows 0
        // instead.
        holder.setText(R.id.tv_len, item.getAudioBean() == null ? "0''" : item.getAudioBean().getLength() + "''");
        holder.setText(R.id.tv_time, item.getTime());
        holder.setText(R.id.tv_name, item.getName());

        LinearLayout audioLayout = holder.getView(R.id.audio);
        ViewGroup.LayoutParams layoutParams = audioLayout.getLayoutParams();
        int voiceWidth = 0;
        // Width grows with clip length and reaches the full width at 60 seconds. With width 756, a
        // 20-second clip gives 756 * 20 / 60 = 252 pixels, plus a 70 dp base.
        if (item.getAudioBean() != null && item.getAudioBean().getLength() != null)
            voiceWidth = (int) (width * (item.getAudioBean().getLength() * 1f / 60f));
        layoutParams.width = voiceWidth + RxImageTool.dp2px(70);
        audioLayout.setLayoutParams(layoutParams);

        GlideUtils.loadCircleImage(mContext, item.getAvatarUrl(), holder.getView(R.id.iv_avatar));

        // The still image is set only when this row is not the recorded playing row or the player
        // is idle, so rebinding the playing row keeps its animation visible.
        if (playingPosition != holder.getAdapterPosition() || !MyPlayer.getInstance().isPlaying())
            ((ImageView) holder.getView(R.id.iv_broadcast)).setImageResource(
                    item.getType() == SEND ? R.drawable.audio_animation_list_right_3 : R.drawable.audio_animation_list_left_3);
        // Only received rows carry an unread dot; INVISIBLE keeps its space, so the row layout
        // does not shift.
        if (item.getType() == RECEIVE)
            holder.getView(R.id.view_unread).setVisibility(item.isUnRead() ? View.VISIBLE : View.INVISIBLE);

        // Binding starts the download so the clip is likely cached before a tap; an existing file
        // is only logged.
        File file = CacheUtil.getCacheFile(item.getUrl());
        if (file.exists()) {
            logger.info("setContents: 文件已存在" + file.getPath());
        } else {
            MyDownloaderPlayer.getInstance().startDownload(item.getUrl());
        }
    }

    private void download(String url, String path) {
        logger.info(String.format("Url(%s) path(%s)", url, path));
    }

    private void onClick(View v, ChatBean item, int position) {
        if (item.getAudioBean() == null) {
            logger.info("Audio bean is null.");
            return;
        }

        // A tap while anything is playing, even on another row, only stops it, so a second tap is
        // needed to start this clip.
        if (MyPlayer.getInstance().isPlaying()) {
            MyPlayer.getInstance().stopPlay();
            return;
        }

        File file = CacheUtil.getCacheFile(item.getUrl());
        if (RxFileTool.isFileExists(file)) { // 文件存在
            ImageView iv_audio = v.findViewById(R.id.iv_broadcast);

            if (item.getType() == SEND) {
                iv_audio.setImageResource(R.drawable.audio_animation_right_list);
            } else {
                iv_audio.setImageResource(R.drawable.audio_animation_left_list);
            }
            // The cast relies on the animation list resources set just above being animation
            // drawables.
            AnimationDrawable animationDrawable = (AnimationDrawable) iv_audio.getDrawable();
            animationDrawable.start();

            playingPosition = position;
            MyPlayer.getInstance().startPlay(file.getPath(), new MyPlayer.Callback() {
                @Override
                public void onCompletion(Boolean success) {
                    // Completion may arrive off the main thread, so resetting the position,
                    // stopping the animation and restoring the icon are posted to the image view.
                    iv_audio.post(new Runnable() {
                        @Override
                        public void run() {
                            playingPosition = -1;
                            animationDrawable.stop();
                            if (item.getType() == SEND) {
                                iv_audio.setImageResource(R.drawable.audio_animation_list_right_3);
                            } else {
                                iv_audio.setImageResource(R.drawable.audio_animation_list_left_3);
                            }
                        }
                    });
                }
            });

            if (onReadListener != null && item.isUnRead()) {
                onReadListener.onRead(position, item.getAudioBean().getId());
                // Bean fields are updated as well as the view, so the next bind also hides the dot
                // without a data refresh.
                item.setUnRead(false);

                item.getAudioBean().setIsRead(1);
                v.findViewById(R.id.view_unread).setVisibility(View.INVISIBLE);
            }
        } else {
            // With no cached file the user is told, and a download is started so that a later tap
            // can play the clip.
            RxToast.info("文件不存在或播放出错");
            MyDownloaderPlayer.getInstance().startDownload(item.getUrl());
        }
    }


    private void setStatus(BaseViewHolder holder, ChatBean item) {

    }

    private void setOnClick(BaseViewHolder holder, ChatBean item) {
    }


    /**
     * Receives the row position and the audio bean's id of a clip that was played while unread.
     */
    public interface OnReadListener {
        void onRead(int position, int id);
    }

}
