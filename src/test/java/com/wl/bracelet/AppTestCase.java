package com.wl.bracelet;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wl.bracelet.app.utils.AppConstant;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;
import com.wl.bracelet.mvp.model.entity.login.UserBean;
import com.wl.bracelet.server.BraceletServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.simple.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the app under Robolectric against the backend stand-in on this machine: one server for the
 * run, loaded afresh from each test's seed.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static BraceletServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        if (server == null) {
            server = new BraceletServer(new JsonObject(), 0).start();
            System.setProperty("bracelet.base_url", "http://localhost:" + server.port() + "/");
        }
    }

    @Before
    public void loadSeed() {
        server.load(JsonParser.parseString(seed()).getAsJsonObject());
    }

    @Before
    public void forgetEarlierScreens() throws ReflectiveOperationException {
        // Screens of earlier tests are never destroyed; they must not hear this test's events.
        Field subscribers = EventBus.class.getDeclaredField("mSubscribers");
        subscribers.setAccessible(true);
        ((Set<?>) subscribers.get(EventBus.getDefault())).clear();
    }

    /** The stand-in's seed for each test of the class. */
    protected String seed() {
        return "{}";
    }

    /** A logged-in session for a seeded account, as the login screen saves it. */
    protected static void signIn(String phone) {
        BraceletServer.Account account = server.accounts.get(phone);
        String token = "token-" + phone;
        server.tokens.put(token, account);
        UserBean user = new UserBean();
        user.setId(account.id);
        user.setToken(token);
        user.setPhone(phone);
        user.setUsername(account.info.get("username").getAsString());
        Context context = RuntimeEnvironment.getApplication();
        SpUtils.put(context, AppConstant.Settings.FIRST_OPEN, false);
        SpUtils.put(context, AppConstant.Api.TOKEN, token);
        SpUtils.put(context, AppConstant.User.PHONE, phone);
        SpUtils.put(context, AppConstant.User.USERNAME, user.getUsername());
        SpUtils.saveSerializableEntity(context, AppConstant.User.USER, user);
    }

    /** Makes the seeded device the current one ("equipment"), as choosing it in the app does. */
    protected static DeviceDetailBean selectDevice(int id) {
        DeviceDetailBean device = new Gson().fromJson(server.device(id), DeviceDetailBean.class);
        SpUtils.saveSerializableEntity(RuntimeEnvironment.getApplication(), AppConstant.User.EQUIPMENT, device);
        return device;
    }

    /** Idles the main looper until the condition holds (requests run on real threads). */
    protected static void waitUntil(BooleanSupplier condition) {
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > deadline) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view and lets the click's debounce re-arm. */
    protected static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity the given one asked for, as the system would. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
