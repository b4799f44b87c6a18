/*
 * Downloads one URL with OkHttp and streams the response body into a file, giving that file's path
 * as its Callable result. call runs the request synchronously on whatever thread invokes it and
 * rejects non-success status codes. It then hands the body stream to save, which copies it into
 * the file through buffered streams. The response is closed whichever way call exits.
 */
package com.weldelix.mymediaplayer;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class MyDownloader implements Callable<String> {

    private static final String TAG = "MyDownloader";
    private String mUrl;
    private String mPath;
    private String mWavPath;

    public MyDownloader(String url, String filePath, String wavPath) {
        mUrl = url;
        mPath = filePath;
        mWavPath = wavPath;
    }

    /**
     * A read or write IOException is logged and rethrown, so the caller does not get mPath for a
     * file that holds only part of the body.
     */
    private void save(InputStream inputStream) throws IOException {
        // Each read fills up to 4096 bytes and only the count actually read is written, so a short
        // final chunk is not padded.
        byte[] bytes = new byte[4096];
        File f = new File(mPath);
        File wav = new File(mWavPath);
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        BufferedInputStream bis = null;
        try {
            bis = new BufferedInputStream(inputStream);
            // FileOutputStream truncates an existing file, so a retried download starts from an
            // empty file rather than appending.
            fos = new FileOutputStream(f);
            bos = new BufferedOutputStream(fos);
            int current;
            while ((current = bis.read(bytes)) != -1) {
                bos.write(bytes, 0, current);
            }
            bos.flush();
            Log.i(TAG, "save: " + mPath);
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            // bos is closed first so its buffer reaches fos; a failure while closing is only
            // printed, so it does not replace the read or write error already being rethrown.
            try {
                if (bos != null) {
                    bos.close();
                }
                if (fos != null) {
                    fos.close();
                }
                if (bis != null) {
                    bis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override public String call() throws Exception {
        // A new client is built for each call, and execute blocks until the response headers
        // arrive.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(mUrl).build();
        try (Response response = client.newCall(request).execute()) {
            Log.i(TAG, "call: 开始下载");
            // The header lookup yields null when the server sends no Content-Length, which is then
            // logged as the text null.
            Log.i(TAG, "call: length " + response.headers().get("Content-Length"));
            // An error status (e.g. 404) is a failed download, not an audio body to save.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            ResponseBody responseBody = response.body();
            save(responseBody.byteStream());
            // Reached only when save returned normally, so the path given back names a file
            // holding the whole body.
            return mPath;
        }
    }
}
