/*
 * Plays a single audio file at a time through one shared static MediaPlayer and lets callers
 * pause, resume, reset, release or query it. playSound releases any earlier player before creating
 * the next one. pause and resume share the isPause flag, so resume only restarts a player that
 * pause stopped. getAudioLength measures a file with its own short-lived player and never touches
 * the shared one. getMediaPlayer builds a separate player that, on API 19 and up, is given a
 * subtitle controller by reflection.
 */
package com.wl.bracelet.app.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.logging.Logger;

/**
 * 播放音频管理
 *
 */

public class MediaManager {
    public static final Logger logger = Logger.getLogger("MediaManager");
    /**
     * Set by pause and cleared by resume; resume does nothing unless it is set.
     */
    private static boolean isPause;
    public static String filepathstrings;
    public static MediaPlayer mPlayer;
    static MediaPlayer mediaPlayer;
    //getDuration 结果的补偿值（毫秒）
    private static int MAGIC_NUMBER = 500;
    /**
     * Threshold in milliseconds: getAudioLength reports any measured length below this as 0.
     */
    private static int MIN_RECORD_DURATION = 1000;
    public static boolean isStart = false;

    public interface  OnErrorListener{
        void onError();
    }
    /**
     * 播放音频，完成或者错误的监听
     *
     * @param filePath
     * @param onCompletionListener
     */
    public synchronized static void playSound(Context context, String filePath, MediaPlayer.OnCompletionListener
            onCompletionListener, MediaPlayer.OnErrorListener onErrorListener) {
        try {
            // A sound still held is released first; the new player is kept in mPlayer so that
            // pause, resume, reset and release act on it.
            release();
            MediaPlayer player = mPlayer = new MediaPlayer();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setDataSource(filePath);
            player.setOnCompletionListener(onCompletionListener);
            player.setOnErrorListener(onErrorListener);
            // prepare blocks until the file is ready, so start can follow at once. If
            // setDataSource or prepare throws IOException, the trace is printed and mPlayer keeps
            // the unstarted player.
            player.prepare();
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Logged whether or not playback actually started.
        logger.info("play " + filePath);
    }
    /**
     * 获取音频的时间
     *
     * @param filePath
     * @return
     */
    public static int getAudioLength(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return 0;
        }
        int duration = 0;
        // This local player shadows the static one, so measuring a file leaves current playback
        // alone.
        MediaPlayer mPlayer = null;
        try {
            mPlayer = new MediaPlayer();
            mPlayer.setDataSource(filePath);
            mPlayer.prepare();
            duration = mPlayer.getDuration();

            //过短的语音时长记为 0
            if (duration < MIN_RECORD_DURATION) {
                duration = 0;
            } else {
                duration += MAGIC_NUMBER;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Released in finally so the measuring player is freed even when prepare fails.
            if (mPlayer != null) {
                mPlayer.release();
            }
        }
        duration = duration < 0 ? 0 : duration;
        return duration;
    }

    /**
     * 暂停播放
     */
    public static void pause() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            isPause = true;
        }
    }

    /**
     * 重置播放器
     */
    public static void reset() {
        // Only a playing player is reset; a paused one is left as it is.
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.reset();
        }
    }

    /**
     * 是否正在播放
     */
    public static boolean isStart() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            return true;
        }
        return false;
    }

    /**
     * 恢复播放
     */
    public static void resume() {
        // start continues from the position where pause stopped.
        if (mPlayer != null && isPause) {
            mPlayer.start();
            isPause = false;
        }
    }

    /**
     * 释放播放资源
     */
    public static void release() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;//置空，防止重复释放，空指针异常
        }
    }


    /**
     * Returns a new player that is not stored in mPlayer; the caller owns it and must release it.
     */
    public static MediaPlayer getMediaPlayer(Context appCtx) {
        MediaPlayer player = new MediaPlayer();
        // Below API 19 the player is returned without the subtitle setup.
        if (Build.VERSION.SDK_INT < 19) {
            return player;
        }
        try {
            Class<?> MediaTimeProvider = Class.forName("android.media.MediaTimeProvider");
            Class<?> SubtitleController = Class.forName("android.media.SubtitleController");
            Class<?> SubtitleControllerAnchor = Class.forName("android.media.SubtitleController$Anchor");
            Class<?> SubtitleControllerListener = Class.forName("android.media.SubtitleController$Listener");
            Constructor<?> constructor = SubtitleController.getConstructor(new Class[]{Context.class, MediaTimeProvider, SubtitleControllerListener});
            // The controller is built with a null time provider and a null listener.
            Object subtitleInstance = constructor.newInstance(appCtx, null, null);
            Field f = SubtitleController.getDeclaredField("mHandler");
            f.setAccessible(true);
            try {
                // new Handler() binds to the calling thread's Looper, so this must run on a thread
                // that has one.
                f.set(subtitleInstance, new Handler());
            } catch (IllegalAccessException ignored) {
                // If access is refused, the player is returned without a subtitle anchor.
                return player;
            } finally {
                f.setAccessible(false);
            }
            Method setsubtitleanchor = player.getClass().getMethod("setSubtitleAnchor", SubtitleController, SubtitleControllerAnchor);
            setsubtitleanchor.invoke(player, subtitleInstance, null);
        } catch (Exception e) {
            // Any failure in the reflective setup is only logged, and the plain player is still
            // returned.
            Log.d("mediaManager", "getMediaPlayer crash ,exception = " + e);
        }
        return player;
    }

}
