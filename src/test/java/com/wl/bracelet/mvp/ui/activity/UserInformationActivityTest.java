/*
 * Drives the profile screen opened from the Me tab. The first account has an empty profile and the
 * second a full one. open waits until userInfoBean is filled, so fields are read only after the
 * profile arrives. Saving validates nickname and address, posts the profile with any uploaded
 * avatar, stores it locally through SpUtils and finishes, and the Me tab then shows the new name.
 * A region picked before the profile arrives must stay visible.
 */
package com.wl.bracelet.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.wl.bracelet.MeTabTestCase;
import com.wl.bracelet.R;
import com.wl.bracelet.app.utils.AppConstant;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.mvp.model.entity.user.UserInfoBean;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class UserInformationActivityTest extends MeTabTestCase {

    @Override
    protected String seed() {
        // The codes pid, cid and aid are shown as province, city and district names, so 330106
        // reads as 西湖区.
        return "{\"accounts\":[{\"phone\":\"13800000001\",\"password\":\"123456\"},"
                + "{\"phone\":\"13800000002\",\"password\":\"123456\",\"username\":\"小李\",\"avatar\":\"http://localhost/files/a.jpg\","
                + "\"sex\":\"2\",\"birthday\":\"1980-01-01\",\"pid\":\"330000\",\"cid\":\"330100\",\"aid\":\"330106\",\"address\":\"文三路\"}]}";
    }

    private UserInformationActivity open(String phone) {
        openMe(phone);
        UserInformationActivity screen = row(R.id.rl_user_information, UserInformationActivity.class);
        // Fields are filled from the loaded profile, so editing before this point would be
        // overwritten.
        waitUntil(() -> screen.userInfoBean != null);
        return screen;
    }

    @Test
    public void editsTheProfileWithANewAvatarAndTheMeTabShowsIt() throws Exception {
        UserInformationActivity screen = open("13800000001");
        assertEquals("13800000001", text(screen, R.id.et_phone));
        type(screen, R.id.et_nickname, "王大伯");
        click(screen.findViewById(R.id.ll_sex));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_man));
        click(screen.findViewById(R.id.ll_birthday));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 4 is May and the saved birthday is 1960-05-20.
        date.updateDate(1960, 4, 20);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        click(screen.findViewById(R.id.ll_ssq));
        // The region picker's confirm view is found by its "submit" tag. Confirming the default
        // choice gives 上城区, code 330102.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("submit"));
        assertEquals("浙江省 杭州市 上城区", text(screen, R.id.tv_ssq));
        type(screen, R.id.et_address, "文三路 1 号");

        click(screen.findViewById(R.id.ll_avatar));
        // After the album returns an image, the screen starts a crop for a result. UCropActivity
        // is created from that intent, and its result is handed back through receiveResult.
        pickFromAlbum(screen, "avatar.jpg");
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).create().get();
        shadowOf(screen).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        click(screen.findViewById(R.id.btn_save));
        waitUntil(screen::isFinishing);
        JsonObject info = server.accounts.get("13800000001").info;
        assertEquals("王大伯", info.get("username").getAsString());
        assertEquals("1", info.get("sex").getAsString());
        assertEquals("1960-05-20", info.get("birthday").getAsString());
        assertEquals("330000/330100/330102", info.get("pid").getAsString() + "/" + info.get("cid").getAsString() + "/" + info.get("aid").getAsString());
        assertEquals("文三路 1 号", info.get("address").getAsString());
        String avatar = info.get("avatar").getAsString();
        // The avatar is saved as a URL under the server's /files/ path on its live port, which
        // shows the image was uploaded.
        assertTrue(avatar, avatar.startsWith("http://localhost:" + server.port() + "/files/"));

        UserInfoBean saved = (UserInfoBean) SpUtils.getSerializableEntity(screen, AppConstant.User.USER_INFO);
        assertEquals(avatar, saved.getAvatarUrl());
        // Resuming the main screen makes the Me tab reread the saved profile.
        main.pause().resume();
        assertEquals("王大伯", text(main.get(), R.id.tv_username));
    }

    @Test
    public void nicknameAndAddressMustNotBeEmpty() {
        UserInformationActivity screen = open("13800000002");
        assertEquals("浙江省 杭州市 西湖区", text(screen, R.id.tv_ssq));
        type(screen, R.id.et_nickname, "");
        click(screen.findViewById(R.id.btn_save));
        // An empty nickname is rejected before the address is checked.
        assertEquals(screen.getString(R.string.toast_name_not_empty), ShadowToast.getTextOfLatestToast());

        type(screen, R.id.et_nickname, "小李");
        type(screen, R.id.et_address, "");
        click(screen.findViewById(R.id.btn_save));
        assertEquals(screen.getString(R.string.toast_pcd_address_not_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // Neither failed save reached the server, so the seeded address remains.
        assertEquals("文三路", server.accounts.get("13800000002").info.get("address").getAsString());
    }

    @Test
    public void aRegionPickedBeforeTheProfileArrivesIsShown() {
        signIn("13800000001");
        // Only created: the profile's answer waits on the main looper.
        UserInformationActivity screen = Robolectric.buildActivity(UserInformationActivity.class).create().get();
        screen.findViewById(R.id.ll_ssq).performClick();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("submit").performClick();
        assertEquals("浙江省 杭州市 上城区", text(screen, R.id.tv_ssq));
        waitUntil(() -> screen.userInfoBean != null); // also re-arms the click debounce
    }
}
