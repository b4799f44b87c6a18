/*
 * Lazily creates one downloader that queues downloads on a single background thread, so they run
 * one at a time in submission order. Each startDownload wraps the URL in a task that names its
 * cache files by the URL's MD5 hex digest, inside an IMAGECACHE folder of the app cache directory.
 * The task skips the download when the .wav file already exists, and otherwise fetches into the
 * .amr file through MyDownloader. On an IOException the task deletes the .amr file and resubmits
 * itself; its counter limits it to three attempts in all.
 */
package com.weldelix.mymediaplayer;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MyDownloaderPlayer {

    private static final String TAG = "MyDownloaderPlayer";
    private static MyDownloaderPlayer instance;
    private MyPlayer mMyPlayer = MyPlayer.getInstance();
    private ExecutorService mExecutor;

    private MyDownloaderPlayer() {
        mExecutor = Executors.newSingleThreadExecutor();
    }

    public static MyDownloaderPlayer getInstance() {
        if (instance == null) {
            // Checks again inside the lock so two threads that both pass the first check still
            // construct only one instance.
            synchronized (MyDownloaderPlayer.class) {
                if (instance == null) {
                    instance = new MyDownloaderPlayer();
                }
            }
        }
        return instance;
    }

    public void startDownload(String url) {
        // The task keeps the executor so it can requeue itself after a failure.
        MyRunnable runnable = new MyRunnable(url, mExecutor);
        mExecutor.submit(runnable);
    }

    private static class MyRunnable implements Runnable {

        private String url;
        ExecutorService mExecutor;
        /**
         * Attempts left: runs with 3, 2 and 1 download, and a fourth run sees 0 and returns at
         * once.
         */
        int count = 3;

        public MyRunnable(String url, ExecutorService executorService) {
            this.url = url;
            mExecutor = executorService;
        }

        @Override
        public void run() {
            if (count == 0) {
                return;
            }
            count--;
            // The same URL always maps to the same two names: 32 hex characters plus .amr or .wav.
            File file = new File(getCacheDir(), md5(url) + ".amr");
            File wavfile = new File(getCacheDir(), md5(url) + ".wav");
            try {
                if (wavfile.exists()) {
                    Log.i(TAG, "run: 文件已经存在 " + file.getAbsolutePath());
                } else {
                    Log.i(TAG, "run: 开始下载文件 url : " + url + ", path : " + file.getAbsolutePath());
                    boolean newFile = file.createNewFile();
                    MyDownloader downloader = new MyDownloader(url, file.getAbsolutePath(), wavfile.getAbsolutePath());
                    String path = downloader.call();
                }
            } catch (IOException e) {
                e.printStackTrace();
                // Removes the partly written .amr file before the retry.
                boolean delete = file.delete();
                Log.i(TAG, "run: IOException delete" + delete);
                // The retry joins the tail of the single-thread queue, so downloads submitted in
                // the meantime run before it.
                mExecutor.submit(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public String getCacheDir() {
            // MyApplication.setApplication must have run before any download, since the
            // Application returned here is dereferenced at once.
            File file =
                new File(MyApplication.getApplication().getCacheDir(), "IMAGECACHE");
            if (!file.exists()) {
                file.mkdir();
            }
            return file.getAbsolutePath();
        }

        public String md5(String string) {
            if (TextUtils.isEmpty(string)) {
                return "";
            }
            StringBuilder result = new StringBuilder();
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                byte[] bytes = messageDigest.digest(string.getBytes());
                for (byte b : bytes) {
                    // The mask turns the signed byte into 0 to 255, e.g. -1 becomes ff; a
                    // one-digit result gets a leading 0, so each byte adds two characters.
                    String temp = Integer.toHexString(b & 0xff);
                    if (temp.length() == 1) {
                        temp = "0" + temp;
                    }
                    result.append(temp);
                }
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            return result.toString();
        }
    }
}
