/*
 * Starts a BraceletServer loaded from a seed file on the port in the base_url resource, then
 * launches LoginActivity and prints its visible texts. With a login property set, it accepts the
 * privacy dialog, submits phone and password, and waits for the next activity. It builds that
 * activity from its intent and prints it too. The server is stopped whatever happens.
 */
package com.wl.bracelet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonParser;
import com.wl.bracelet.mvp.ui.activity.LoginActivity;
import com.wl.bracelet.server.BraceletServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (see README): the backend stand-in with the seed file -Dseed (default seed/seed.json)
 * on the port of the base_url setting, then the app as a phone starts it, printing each screen.
 * With -Dlogin=phone:password it agrees to the policy and logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws IOException, InterruptedException {
        String seed = new String(Files.readAllBytes(Paths.get(System.getProperty("seed", "seed/seed.json"))), StandardCharsets.UTF_8);
        String baseUrl = RuntimeEnvironment.getApplication().getString(R.string.base_url);
        BraceletServer server = new BraceletServer(JsonParser.parseString(seed).getAsJsonObject(),
                Integer.parseInt(baseUrl.replaceAll(".*:(\\d+).*", "$1"))).start();
        try {
            Activity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
            print(screen);
            String login = System.getProperty("login");
            // The value has the form phone:password and must contain a colon.
            if (login != null) {
                DialogFragment privacy = (DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("privacy");
                if (privacy != null) {
                    privacy.getDialog().findViewById(R.id.tv_agree).performClick();
                }
                ((EditText) screen.findViewById(R.id.et_phone)).setText(login.split(":")[0]);
                ((EditText) screen.findViewById(R.id.et_password)).setText(login.split(":")[1]);
                screen.findViewById(R.id.btn_login).performClick();
                Intent next = null;
                // Idles the main looper and sleeps in 10 ms steps for up to 500 rounds, about five
                // seconds, because the login request completes on another thread.
                for (int i = 0; i < 500 && next == null; i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(10);
                    next = shadowOf(screen).getNextStartedActivity();
                }
                // No activity was started, so the login screen is printed again as it stands.
                if (next == null) {
                    print(screen);
                } else {
                    // Loads the started class by the name in the intent's component and sets it up
                    // with that intent.
                    screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                    // About a second of idling lets the new screen's own requests return before
                    // printing.
                    for (int i = 0; i < 100; i++) {
                        shadowOf(Looper.getMainLooper()).idle();
                        Thread.sleep(10);
                    }
                    print(screen);
                }
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            server.stop();
        }
    }

    private static void print(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("=== " + activity.getClass().getSimpleName() + " ===");
        print(activity.getWindow().getDecorView(), "");
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // Dialog windows are separate from the activity's decor view, so each shown
            // DialogFragment's dialog is printed on its own.
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                System.out.println("--- dialog " + fragment.getClass().getSimpleName() + " ---");
                print(((DialogFragment) fragment).getDialog().getWindow().getDecorView(), "");
            }
        }
    }

    private static void print(View view, String indent) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Any TextView, EditText and Button included, prints its text, or its hint in brackets
            // when the text is empty. A view with empty text and a null hint prints nothing.
            // Newlines become spaces so each view stays on one line.
            String shown = text.getText().length() > 0 ? text.getText().toString() : "(" + text.getHint() + ")";
            if (text.getText().length() > 0 || text.getHint() != null) {
                System.out.println(indent + view.getClass().getSimpleName() + ": " + shown.replace("\n", " "));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
