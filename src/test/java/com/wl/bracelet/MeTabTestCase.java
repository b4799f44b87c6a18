package com.wl.bracelet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.wl.bracelet.mvp.ui.activity.MainActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts from the main screen of a signed-in account with the "me" tab (rb_me) shown.
 */
public abstract class MeTabTestCase extends AppTestCase {
    protected ActivityController<MainActivity> main;

    protected MainActivity openMe(String phone) {
        signIn(phone);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get().findViewById(R.id.rb_me));
        return main.get();
    }

    /** Clicks a row of the "me" tab and starts the screen it asks for. */
    protected <T extends Activity> T row(int id, Class<T> screen) {
        click(main.get().findViewById(id));
        return next(main.get(), screen);
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Chooses "album" in the image dialog just shown and returns the file as the picked image. */
    protected static void pickFromAlbum(Activity activity, String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), "picture".getBytes());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_album));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }
}
