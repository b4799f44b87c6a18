/*
 * Lazily created player that plays one AMR file at a time through an AmrFileDecoder and reports
 * the end of playback to the caller's Callback. startPlay releases any current decoder, opens the
 * file as a stream and starts a new decoder. mPlayer and mPlayCallback hold the state of that
 * current clip. pause and stopPlay only call stop and keep the decoder; it is released on
 * completion, on the next startPlay, or when starting fails.
 */
package com.weldelix.mymediaplayer;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;

public final class MyPlayer {

    public static final String TAG = "MyPlayer";
    static MyPlayer mInstance;
    private Callback mPlayCallback;
    AmrFileDecoder mPlayer;
    private String mAudioRecordPath;

    private MyPlayer() {
    }

    public static MyPlayer getInstance() {
        if (mInstance == null) {
            synchronized (MyPlayer.class) {
                if (mInstance == null) {
                    mInstance = new MyPlayer();
                }
            }
        }
        return mInstance;
    }

    public void startPlay(String path, Callback callback) {
        // A clip still playing is stopped and released before its decoder is replaced.
        stopInternalPlay();
        // The local copy lets the completion handler tell whether it still belongs to the current
        // decoder.
        AmrFileDecoder player = mPlayer = new AmrFileDecoder();
        mAudioRecordPath = path;
        mPlayCallback = callback;
        File file = new File(path);
        try {
            FileInputStream stream = new FileInputStream(file);
            // On completion the decoder is released first, then the caller's callback runs. A
            // decoder already replaced by a later startPlay reports only to its own callback.
            mPlayer.start(stream, new AmrFileDecoder.PlayCallback() {
                @Override
                public void onCompletion(Boolean completed) {
                    if (mPlayer != player) {
                        callback.onCompletion(completed);
                        return;
                    }
                    stopInternalPlay();
                    onPlayCompleted(completed);
                }
            });
        } catch (Exception e) {
            // If opening or starting fails, the file is deleted when it exists and the new decoder
            // is released; the caller's callback is not called.
            Log.w(TAG, "startPlay failed", e);
            if (file.exists()) {
                boolean delete = file.delete();
                Log.w(TAG, "file delete : " + delete);
            } else {
                Log.w(TAG, "file not exist");
            }
            stopInternalPlay();
        }
    }

    public void pause() {
        if (mPlayer != null) {
            mPlayer.stop();
        }
    }

    /**
     * False after completion or a failed start, because mPlayer is then null.
     */
    public boolean isPlaying() {
        if (mPlayer == null) {
            return false;
        }
        return mPlayer.isRunning();
    }

    public void stopPlay() {
        if (mPlayer != null) {
            mPlayer.stop();
        }
    }

    private void stopInternalPlay() {
        if (mPlayer == null) {
            return;
        }
        mPlayer.release();
        mPlayer = null;
    }

    private void onPlayCompleted(boolean result) {
        if (mPlayCallback != null) {
            mPlayCallback.onCompletion(result);
        }
        // Clearing the callback means a finished clip reports its completion only once.
        mPlayer = null;
        mPlayCallback = null;
    }

    public interface Callback {
        void onCompletion(Boolean success);
    }
}
