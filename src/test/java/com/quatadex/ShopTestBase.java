/*
 * Gives every Robolectric test a fresh stub server, resets the app's static state, and lends
 * subclasses helpers that drive the main looper. JUnit runs a superclass's @Before methods first,
 * so startServer runs before any subclass setup and screens started there already see the server.
 * waitFor polls a condition while idling the looper, and waitForNetwork uses it to wait until the
 * HTTP client is idle. click, text and toast act on the screen or read from it.
 */
package com.quatadex;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatadex.baseUtils.netword.RetrofitUtilsFactory;
import com.quatadex.baseUtils.onclick.PreventOnclickUtils;
import com.quatadex.stub.StubServer;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Runs each test against a fresh stub server (store reloaded from stubs/data/shop.json), with the
 * app's server setting pointing at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestBase {

    @Before
    public void startServer() throws Exception {
        // The URL is built from the port that start returns, so it names the port the server
        // actually listens on.
        int port = StubServer.start(0);
        System.setProperty(RetrofitUtilsFactory.SERVER_PROPERTY, "http://127.0.0.1:" + port);
        // The click guard keeps its last time across tests, while each test starts the clock again.
        setStatic(PreventOnclickUtils.class, "lastClickTime", -500L);
    }

    @After
    public void stopServer() {
        // replies still on their way would land in the next test
        waitForNetwork();
        StubServer.stop();
        // ARouter keeps the first test's Application; let the next test's start set it up again.
        setStatic(ARouter.class, "hasInit", false);
    }

    /**
     * Works only on static fields, since no instance is passed. A missing name or a refused access
     * becomes an IllegalStateException, so the test errors instead of running on stale state.
     */
    private static void setStatic(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // Idling first runs the callbacks that other threads have posted, so the condition
            // sees their effects.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("condition not met in 15 s");
    }

    /** Waits until the app's HTTP client has no call left (the replies' callbacks have run). */
    protected static void waitForNetwork() {
        OkHttpClient client = (OkHttpClient) RetrofitUtilsFactory.getRetrofit("http://127.0.0.1/").callFactory();
        // Queued calls count too, since a call still waiting in the dispatcher has not started
        // yet.
        waitFor(() -> client.dispatcher().runningCallsCount() == 0 && client.dispatcher().queuedCallsCount() == 0);
        // One more idle runs any callback posted just before the last call left the dispatcher.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the TextView with that id inside a view (a screen's root, a row). */
    protected static String text(android.view.View root, int id) {
        android.widget.TextView view = root.findViewById(id);
        // A wrong id fails as an assertion rather than as a NullPointerException.
        assertNotNull(view);
        return view.getText().toString();
    }

    protected static String text(android.app.Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    protected static String toast() {
        // Returns null when no toast has been shown.
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** Clicks a view and lets ButterKnife's click debounce reset. */
    protected static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
