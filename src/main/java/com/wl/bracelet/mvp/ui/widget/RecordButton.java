/*
 * Hold-to-record button. ACTION_DOWN starts a MediaRecorder writing AMR-NB to a timestamped file
 * in the cache directory's record folder. ACTION_UP stops it and passes the path and whole seconds
 * to the listener. ACTION_CANCEL stops it and deletes the file. mRecorder, mFile and mStartTime
 * carry state from start to finish. A null mRecorder means nothing is recording, so a release
 * without a successful start is ignored. The button text switches between the release and hold
 * prompts.
 */
package com.wl.bracelet.mvp.ui.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.wl.bracelet.R;

import java.io.File;
import java.io.IOException;

/**
 * 按住录音、松开发送：录成 AMR 文件（缓存目录 record/ 下），松开时回调文件路径和秒数
 */
public class RecordButton extends Button {

    private OnRecordListener mListener;
    private MediaRecorder mRecorder;
    private File mFile;
    private long mStartTime;

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRecordListener(OnRecordListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startRecord();
                break;
            case MotionEvent.ACTION_UP:
                finishRecord(true);
                break;
            case MotionEvent.ACTION_CANCEL:
                finishRecord(false);
                break;
        }
        // Consumes every event so the button keeps receiving the gesture through UP or CANCEL.
        return true;
    }

    private void startRecord() {
        // Without microphone permission, the press only asks for it (request code 0, and only from
        // an Activity) and records nothing. Recording starts on a later press once permission is
        // granted.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // 先申请麦克风权限，授权后再按住录音
            if (getContext() instanceof Activity) {
                ActivityCompat.requestPermissions((Activity) getContext(), new String[]{Manifest.permission.RECORD_AUDIO}, 0);
            }
            return;
        }
        File dir = new File(getContext().getCacheDir(), "record");
        // The mkdirs result is not checked; it returns false when the folder already exists.
        dir.mkdirs();
        // Named after the current millisecond time, so successive recordings get separate files.
        mFile = new File(dir, System.currentTimeMillis() + ".amr");
        mRecorder = new MediaRecorder();
        try {
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mRecorder.setOutputFile(mFile.getAbsolutePath());
            mRecorder.prepare();
            mRecorder.start();
        } catch (IOException | RuntimeException e) {
            mRecorder.release();
            mRecorder = null;
            Toast.makeText(getContext(), R.string.record_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        // Uses the elapsed-realtime clock, so wall-clock changes do not affect the measured
        // length.
        mStartTime = SystemClock.elapsedRealtime();
        setText(R.string.record_release);
        if (mListener != null) {
            mListener.onStartRecord();
        }
    }

    private void finishRecord(boolean send) {
        // Nothing to finish when permission was missing or start failed.
        if (mRecorder == null) {
            return;
        }
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            // 没录到声音时 stop 会抛异常，当作未录音
            send = false;
        }
        mRecorder.release();
        mRecorder = null;
        setText(R.string.record_hold);
        // Integer division truncates. A 1.9 s hold gives 1 and is sent; a 0.8 s hold gives 0 and
        // is rejected as too short.
        int secs = (int) ((SystemClock.elapsedRealtime() - mStartTime) / 1000);
        if (send && secs < 1) {
            Toast.makeText(getContext(), R.string.record_too_short, Toast.LENGTH_SHORT).show();
            send = false;
        }
        if (!send) {
            // Cancelled, unstoppable or too-short recordings are deleted. A sent file stays on
            // disk for the listener.
            mFile.delete();
        } else if (mListener != null) {
            mListener.onFinishedRecord(mFile.getAbsolutePath(), secs);
        }
    }

    /**
     * onStartRecord fires only after recording has actually started. onFinishedRecord fires only
     * for recordings of at least one second.
     */
    public interface OnRecordListener {
        void onFinishedRecord(String audioPath, int secs);

        void onStartRecord();
    }
}
