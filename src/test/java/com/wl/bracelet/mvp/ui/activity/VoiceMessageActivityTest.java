/*
 * Covers the voice chat screen for a watch. Clips for the chosen device are loaded, downloaded
 * into CacheUtil's cache, played and marked read. A held RecordButton records AMR-NB, and the
 * upload is listed as a sent row under the stored profile's name. The device comes from an
 * equipment_id extra or the selected device, and a new intent switches the list to that device.
 * amr builds valid clip bytes of a known length for seeding, recording and download checks, and
 * the last test shows MyDownloader failing on a 404 or a truncated body.
 */
package com.wl.bracelet.mvp.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldelix.mymediaplayer.MyDownloader;
import com.weldelix.mymediaplayer.MyPlayer;
import com.wl.bracelet.AppTestCase;
import com.wl.bracelet.R;
import com.wl.bracelet.app.utils.AppConstant;
import com.wl.bracelet.app.utils.CacheUtil;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.mvp.model.entity.user.ChatBean;
import com.wl.bracelet.mvp.model.entity.user.UserInfoBean;
import com.wl.bracelet.mvp.ui.adapter.ChatAdapter;
import com.wl.bracelet.mvp.ui.widget.RecordButton;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.util.ReflectionHelpers;

public class VoiceMessageActivityTest extends AppTestCase {
    private static final String PHONE = "13800000001";

    /** A minimal AMR-NB file: the header and the given number of 12.2 kbit/s frames (20 ms each). */
    private static byte[] amr(int frames) {
        // Size is 6 header bytes plus 32 per frame, and each frame starts with the 0x3C mode byte
        // and is zero-filled after it. For example, 25 frames give 806 bytes (0.5 s), and 150
        // frames give 4806 bytes (3 s).
        byte[] bytes = new byte[6 + frames * 32];
        System.arraycopy("#!AMR\n".getBytes(StandardCharsets.ISO_8859_1), 0, bytes, 0, 6);
        for (int i = 0; i < frames; i++) {
            bytes[6 + i * 32] = 0x3C;
        }
        return bytes;
    }

    @Override
    protected String seed() {
        // The account is bound to devices 1 and 3. Clip 7 (25 frames) belongs to device 1, and
        // clip 8 (5 frames) to the unbound device 2, so it must never appear.
        return "{\"accounts\":[{\"phone\":\"" + PHONE + "\",\"password\":\"123456\",\"devices\":[1,3]}],"
                + "\"devices\":[{\"id\":1,\"equipment_no\":\"860000000000001\",\"equipment_name\":\"爷爷的手表\",\"typeCode\":\"1\"},"
                + "{\"id\":2,\"equipment_no\":\"860000000000002\",\"equipment_name\":\"小明的手表\",\"typeCode\":\"2\"},"
                + "{\"id\":3,\"equipment_no\":\"860000000000003\",\"equipment_name\":\"奶奶的手表\",\"typeCode\":\"1\"}],"
                + "\"audios\":[{\"id\":7,\"equipment_id\":1,\"create_time\":\"2024-05-01 10:00:00\",\"clip\":\""
                + Base64.getEncoder().encodeToString(amr(25)) + "\"},"
                + "{\"id\":8,\"equipment_id\":2,\"create_time\":\"2024-05-02 10:00:00\",\"clip\":\""
                + Base64.getEncoder().encodeToString(amr(5)) + "\"}]}";
    }

    @Before
    public void signInWithProfile() {
        // Runs before every test. The last test removes this profile and the user again to cover
        // their absence.
        signIn(PHONE);
        // The profile the app keeps after asking for it (user/info); sent clips show its name.
        UserInfoBean info = new UserInfoBean();
        info.setUsername("张三");
        SpUtils.saveSerializableEntity(RuntimeEnvironment.getApplication(), AppConstant.User.USER_INFO, info);
    }

    private static ChatAdapter adapter(VoiceMessageActivity activity) {
        return (ChatAdapter) ((RecyclerView) activity.findViewById(R.id.chat_recycler_view)).getAdapter();
    }

    private static View row(VoiceMessageActivity activity, int position) {
        return ((RecyclerView) activity.findViewById(R.id.chat_recycler_view)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void receivedClipIsDownloadedPlayedAndMarkedRead() {
        // Opened for a device by its id (as a push does): its name and number come from device/info.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoiceMessageActivity.class).putExtra("equipment_id", "1");
        VoiceMessageActivity activity = Robolectric.buildActivity(VoiceMessageActivity.class, intent).setup().get();
        ChatAdapter adapter = adapter(activity);
        // Only device 1's clip is listed, and device 2's clip is left out.
        waitUntil(() -> adapter.getData().size() == 1);
        ChatBean clip = adapter.getData().get(0);
        assertEquals(ChatAdapter.RECEIVE, (int) clip.getType());
        assertEquals("爷爷的手表", clip.getName());
        // The 25-frame clip is listed with a length of 1.
        assertEquals(1, (int) clip.getAudioBean().getLength());
        File cached = CacheUtil.getCacheFile(clip.getUrl());
        // The row's clip is fetched to the cache file named after its URL, and the wait ends once
        // all 806 bytes are there.
        waitUntil(() -> cached.length() == amr(25).length);
        View row = row(activity, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.view_unread).getVisibility());

        click(row);
        ImageView icon = row.findViewById(R.id.iv_broadcast);
        assertTrue(MyPlayer.getInstance().isPlaying());
        assertTrue(icon.getDrawable() instanceof AnimationDrawable);
        // The unread dot turns INVISIBLE rather than GONE, so the row keeps its layout.
        assertEquals(View.INVISIBLE, row.findViewById(R.id.view_unread).getVisibility());
        // When playback ends, the player stops and the icon drops its animation.
        waitUntil(() -> !MyPlayer.getInstance().isPlaying() && !(icon.getDrawable() instanceof AnimationDrawable));

        // A fresh screen with the same intent reloads the clip already marked read, so the read
        // state outlives the activity.
        VoiceMessageActivity again = Robolectric.buildActivity(VoiceMessageActivity.class, intent).setup().get();
        waitUntil(() -> adapter(again).getData().size() == 1);
        assertFalse(adapter(again).getData().get(0).isUnRead());
    }

    @Test
    public void heldButtonRecordsAClipThatIsUploadedAndShownAsSent() throws Exception {
        selectDevice(1);
        VoiceMessageActivity activity = Robolectric.buildActivity(VoiceMessageActivity.class).setup().get();
        ChatAdapter adapter = adapter(activity);
        waitUntil(() -> adapter.getData().size() == 1);

        View button = activity.findViewById(R.id.btnAudio);
        // The first press asks for the microphone; once granted, holding records.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // mRecorder is private and read by reflection, so renaming it breaks this test.
        ShadowMediaRecorder recorder = shadowOf((MediaRecorder) ReflectionHelpers.getField(button, "mRecorder"));
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
        assertEquals(MediaRecorder.OutputFormat.AMR_NB, recorder.getOutputFormat());
        // Robolectric's MediaRecorder writes no bytes: the clip the microphone would have given.
        byte[] clip = amr(150);
        Files.write(new File(recorder.getOutputPath()).toPath(), clip);
        // Advancing the looper 3 s and releasing at 3000 ms makes a 3-second hold, shown as 3''.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 3000, MotionEvent.ACTION_UP, 0, 0, 0));

        waitUntil(() -> adapter.getData().size() == 2);
        ChatBean sent = adapter.getData().get(1);
        assertEquals(ChatAdapter.SEND, (int) sent.getType());
        assertEquals("张三", sent.getName());
        assertEquals("3''", ((TextView) row(activity, 1).findViewById(R.id.tv_len)).getText().toString());
        // The stand-in keeps the upload: the sent row's clip downloads as the recorded bytes.
        File cached = CacheUtil.getCacheFile(sent.getUrl());
        waitUntil(() -> cached.length() == clip.length);
        // The downloaded bytes equal the recorded ones, proving the clip made the full upload and
        // download trip.
        assertArrayEquals(clip, Files.readAllBytes(cached.toPath()));
    }

    @Test
    public void recordsWithoutAStoredUserOrDeviceAndFollowsTheDeviceSwitchedTo() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Both the stored user and the profile are removed, and no device has been selected.
        SpUtils.remove(app, AppConstant.User.USER);
        SpUtils.remove(app, AppConstant.User.USER_INFO);
        ActivityController<VoiceMessageActivity> controller = Robolectric.buildActivity(VoiceMessageActivity.class).setup();
        ChatAdapter adapter = adapter(controller.get());
        // The listener is taken by reflection so onFinishedRecord can be called directly with a
        // path and a length in seconds, bypassing the recorder.
        RecordButton.OnRecordListener recorder = ReflectionHelpers.getField(controller.get(), "onRecordListener");
        File clip = new File(app.getCacheDir(), "clip.amr");
        Files.write(clip.toPath(), amr(150));
        // No device yet: the clip is uploaded but sent to nobody.
        recorder.onFinishedRecord(clip.getPath(), 3);

        // A new intent while paused switches to device 1, and the list then holds only its seeded
        // clip, so the earlier upload added no row.
        controller.pause().newIntent(new Intent(app, VoiceMessageActivity.class).putExtra("equipment_id", "1")).resume();
        waitUntil(() -> adapter.getData().size() == 1);
        // Now that a device is known, the same recording shows as a sent row after the received
        // clip.
        recorder.onFinishedRecord(clip.getPath(), 3);
        waitUntil(() -> adapter.getData().size() == 2);
        assertEquals(ChatAdapter.SEND, (int) adapter.getData().get(1).getType());

        controller.pause().newIntent(new Intent(app, VoiceMessageActivity.class).putExtra("equipment_id", "3")).resume();
        // Device 3 has no clips, so switching to it empties the list instead of keeping device 1's
        // rows.
        waitUntil(() -> adapter.getData().isEmpty());
    }

    @Test
    public void aDownloadAnsweredWithAnErrorOrCutOffFails() throws IOException {
        // The same path serves both as the download target and, with .wav added, as the second
        // file path.
        String path = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.amr").getPath();
        // The stand-in answers 404 for a file it does not hold.
        assertThrows(IOException.class, () -> new MyDownloader("http://localhost:" + server.port() + "/files/none.amr", path, path + ".wav").call());
        // Port 0 makes the system pick a free port, which is read back with getLocalPort.
        try (ServerSocket socket = new ServerSocket(0)) {
            // Answers with the header of a longer clip, then the connection drops.
            new Thread(() -> {
                try (Socket client = socket.accept()) {
                    BufferedReader request = new BufferedReader(new InputStreamReader(client.getInputStream()));
                    // The request headers are read until the blank line, so the reply is written
                    // only after the whole request has arrived.
                    while (!request.readLine().isEmpty()) {
                    }
                    // 3206 bytes is 6 + 100 × 32, a 100-frame clip. Only the 6 header bytes are
                    // sent before the socket closes.
                    client.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 3206\r\n\r\n#!AMR\n".getBytes(StandardCharsets.ISO_8859_1));
                } catch (IOException ignored) {
                }
            }).start();
            // The body ends short of Content-Length, so call must throw IOException instead of
            // keeping a partial file as complete.
            assertThrows(IOException.class, () -> new MyDownloader("http://localhost:" + socket.getLocalPort() + "/", path, path + ".wav").call());
        }
    }
}
