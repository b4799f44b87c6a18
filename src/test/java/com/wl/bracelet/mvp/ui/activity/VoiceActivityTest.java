/*
 * Opens the voice screen from the security guard screen for device 1. Tapping the voice call icon
 * reveals a choice panel. Silent monitoring queues a "monitor" command carrying the account's
 * phone, which the test reads back over HTTP as the watch would. Two-way call starts a dial intent
 * for the device's number.
 */
package com.wl.bracelet.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wl.bracelet.AppTestCase;
import com.wl.bracelet.R;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class VoiceActivityTest extends AppTestCase {

    @Override
    protected String seed() {
        // Reuses the seed of SecurityGuardActivityTest, along with its PHONE.
        return SecurityGuardActivityTest.SEED;
    }

    /** The commands a watch fetches from the stand-in. */
    private static JsonArray commandsOf(String equipmentNo) throws Exception {
        // setDoOutput makes this a POST whose form body names the device. The reply's "data" array
        // holds the commands queued for it.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + server.port() + "/watch/commands").openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("equipment_no=" + equipmentNo).getBytes(StandardCharsets.UTF_8));
        }
        JsonObject answer = JsonParser.parseReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        return answer.getAsJsonArray("data");
    }

    @Test
    public void silentMonitoringAsksTheWatchToCallBackAndTwoWayCallDialsIt() throws Exception {
        signIn(SecurityGuardActivityTest.PHONE);
        selectDevice(1);
        SecurityGuardActivity guard = Robolectric.buildActivity(SecurityGuardActivity.class).setup().get();
        click(guard.findViewById(R.id.ll_voice_calls));
        VoiceActivity voice = next(guard, VoiceActivity.class);
        View choices = voice.findViewById(R.id.ll_choices);

        click(voice.findViewById(R.id.iv_voice_call));
        assertEquals(View.VISIBLE, choices.getVisibility());
        click(voice.findViewById(R.id.iv_mute_monitor));
        waitUntil(() -> voice.getString(R.string.toast_silent_monitor_sent).equals(ShadowToast.getTextOfLatestToast()));
        // Picking a choice closes the panel again.
        assertEquals(View.GONE, choices.getVisibility());
        JsonArray commands = commandsOf("860000000000001");
        // Exactly one command is queued, so the monitor request was sent once.
        assertEquals(1, commands.size());
        assertEquals("monitor", commands.get(0).getAsJsonObject().get("command").getAsString());
        assertEquals(SecurityGuardActivityTest.PHONE, commands.get(0).getAsJsonObject().get("phone").getAsString());

        click(voice.findViewById(R.id.iv_voice_call));
        click(voice.findViewById(R.id.iv_two_way_call));
        Intent dial = shadowOf(voice).getNextStartedActivity();
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());
    }
}
