package com.weldelix.mymediaplayer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Plain stand-in for the AMR-NB decoder: it reads the frames of an AMR file and "plays" for as
 * long as they last (20 ms a frame) on its own thread, then reports completion. No sound is made.
 */
public class AmrFileDecoder {
    private static final String HEADER = "#!AMR\n";
    /** Bytes of a frame, header byte included, by frame type. */
    private static final int[] FRAME_BYTES = {13, 14, 16, 18, 20, 21, 27, 32, 6, 7, 6, 6, 1, 1, 1, 1};

    private volatile boolean mRunning;
    private Thread mThread;

    /**
     * Reads the whole file and starts playing; throws IOException when it is not an AMR file.
     */
    public void start(InputStream stream, PlayCallback callback) throws IOException {
        byte[] bytes;
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            bytes = out.toByteArray();
        }
        if (bytes.length < HEADER.length() || !new String(bytes, 0, HEADER.length(), "ISO-8859-1").equals(HEADER)) {
            throw new IOException("not an AMR file");
        }
        int frames = 0;
        for (int i = HEADER.length(); i < bytes.length; i += FRAME_BYTES[(bytes[i] >> 3) & 0x0F]) {
            frames++;
        }
        long millis = frames * 20L;
        mRunning = true;
        mThread = new Thread(() -> {
            long end = System.currentTimeMillis() + millis;
            synchronized (this) {
                while (mRunning && System.currentTimeMillis() < end) {
                    try {
                        wait(Math.max(1, end - System.currentTimeMillis()));
                    } catch (InterruptedException e) {
                        break;
                    }
                }
            }
            boolean completed = mRunning;
            mRunning = false;
            callback.onCompletion(completed);
        }, "AmrFileDecoder");
        mThread.setDaemon(true);
        mThread.start();
    }

    public synchronized void stop() {
        mRunning = false;
        notifyAll();
    }

    public boolean isRunning() {
        return mRunning;
    }

    public void release() {
        stop();
    }

    public interface PlayCallback {
        void onCompletion(Boolean completed);
    }
}
