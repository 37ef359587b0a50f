package com.miverio.pawpawcar;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in server once and points the app at it, as the launcher does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = new ApiServer();
            System.setProperty("pawpawcar.api_url", server.baseUrl());
            System.setProperty("pawpawcar.rsa_public_key", server.publicKey());
            System.setProperty("pawpawcar.rules_url", server.baseUrl() + "rules");
        }
    }

    /**
     * Each test starts from the server's initial state, and with no broadcast receivers of an
     * earlier test's screens: Robolectric makes a new application per test but leaves the support
     * library's LocalBroadcastManager singleton in place.
     */
    @Before
    public void resetState() throws Exception {
        server.reset();
        java.lang.reflect.Field instance = android.support.v4.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Logs the store account in as LoginActivity leaves it: tokens in the preferences and in memory. */
    protected static void loggedIn() {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        com.miverio.pawpawcar.myapp.BaseApplication.appToken = server.tokenFor("13800000001");
        com.miverio.pawpawcar.myapp.BaseApplication.sessionToken = "store-a";
        com.miverio.pawpawcar.util.SpUtils.put(app, "userToken", com.miverio.pawpawcar.myapp.BaseApplication.appToken);
        com.miverio.pawpawcar.util.SpUtils.put(app, "storeToken", "store-a");
        com.miverio.pawpawcar.util.SpUtils.put(app, "login", true);
    }

    @After
    public void drainLooper() {
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper, its clock moving with real time, until the condition holds (network
     * callbacks arrive on it), at most 10 s.
     */
    protected static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper for the given real time. */
    protected static void runFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() >= end);
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the screen, then has the system recreate it as a rotation does, and gives the new one. */
    protected static <T extends Activity> T recreated(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().recreate().get();
    }

    /** The next intent the activity started, or null; requests for the system's permission screen are passed over. */
    protected static Intent started(Activity activity) {
        Intent next;
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && PERMISSIONS.equals(next.getAction()));
        return next;
    }

    private static final String PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";

    /** Text of the latest toast; the app shows its own toast layout. */
    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() != null) {
            TextView text = toast.getView().findViewById(R.id.tv_toast);
            if (text != null) return text.getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
