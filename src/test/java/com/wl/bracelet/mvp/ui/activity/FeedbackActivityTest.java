/*
 * Checks the feedback screen reached from the Me tab. Submitting without content gives a toast.
 * With content and an album image, the screen finishes and the server's feedback record holds the
 * phone and a content string: the text on its first line and the uploaded image's address on the
 * server's files path on the second.
 */
package com.wl.bracelet.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.wl.bracelet.MeTabTestCase;
import com.wl.bracelet.R;
import com.wl.bracelet.server.AccountSettings;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FeedbackActivityTest extends MeTabTestCase {

    @Override
    protected String seed() {
        return "{\"accounts\":[{\"phone\":\"13800000001\",\"password\":\"123456\"}]}";
    }

    @Test
    public void sendsTextPhoneAndAnUploadedImage() throws Exception {
        openMe("13800000001");
        FeedbackActivity screen = row(R.id.ll_feedback, FeedbackActivity.class);
        type(screen, R.id.et_phone, "13800000001");
        click(screen.findViewById(R.id.btn_submit));
        assertEquals(screen.getString(R.string.toast_feedback_not_empty), ShadowToast.getTextOfLatestToast());

        type(screen, R.id.et_content, "定位有时不准");
        click(screen.findViewById(R.id.iv_image));
        pickFromAlbum(screen, "shot.jpg");
        click(screen.findViewById(R.id.btn_submit));
        waitUntil(screen::isFinishing);

        // The content and the image address arrive joined by a newline, so split gives the text at
        // index 0 and the address at index 1.
        JsonObject feedback = AccountSettings.state().feedback.get(0);
        assertEquals("13800000001", feedback.get("phone").getAsString());
        String[] content = feedback.get("content").getAsString().split("\n");
        assertEquals("定位有时不准", content[0]);
        // The actual line is passed as the message so that a failure shows it.
        assertTrue(content[1], content[1].startsWith("http://localhost:" + server.port() + "/files/"));
    }
}
