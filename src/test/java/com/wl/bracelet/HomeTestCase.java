package com.wl.bracelet;

import androidx.fragment.app.Fragment;

import com.wl.bracelet.mvp.ui.activity.LoginActivity;
import com.wl.bracelet.mvp.ui.activity.MainActivity;

import org.junit.After;
import org.robolectric.Robolectric;

/**
 * Tests that begin at the start with a saved session: the login screen passes on to the main
 * screen and its home tab.
 */
public abstract class HomeTestCase extends AppTestCase {
    protected MainActivity main;

    protected MainActivity home(String phone) {
        signIn(phone);
        main = next(Robolectric.buildActivity(LoginActivity.class).setup().get(), MainActivity.class);
        return main;
    }

    protected static String text(android.app.Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    /** Closes the home tab, so that it stops listening and its requests end with the test. */
    @After
    public void closeHome() {
        if (main != null) {
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                main.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
            }
        }
    }
}
