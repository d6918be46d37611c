package com.garterix.earnmoneyonline.freepaytmmoney;

import android.content.Context;
import android.view.View;

import com.garterix.earnmoneyonline.freepaytmmoney.services.GetServices;
import com.garterix.earnmoneyonline.freepaytmmoney.services.SaveData;
import com.garterix.earnmoneyonline.freepaytmmoney.stubs.ApiServer;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.fail;

/**
 * Base of the tests that reach the server: a fresh API stand-in, seeded from stubs/api-data.json,
 * for every test, and a wait that runs the main looper until the app has handled a reply.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ApiTestCase {

    protected Context context;
    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = ApiServer.start(8089, seed());
    }

    @After
    public void stopServer() {
        try {
            // Runs what a click left queued, such as ButterKnife re-enabling clicks, which is static.
            ShadowLooper.idleMainLooper();
            GetServices.hideProgressDialog();
        } finally {
            server.stop();
        }
    }

    /** Clicks view and runs what the click queued (ButterKnife ignores a click until then). */
    protected static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The data file the stand-in starts from; a test may change it before a restart. */
    protected static String seed() throws Exception {
        return new String(Files.readAllBytes(Paths.get("stubs/api-data.json")), "UTF-8");
    }

    /** Stores a login as registration leaves it: the flag, the token and the sign-in id. */
    protected void loginAs(String loginId, String token) {
        SaveData.setLogin(context, true);
        SaveData.setLoginToken(context, token);
        SaveData.setID(context, loginId);
    }

    /**
     * Runs the main looper until done holds, for at most 20 seconds (a refused connection is retried
     * for about eight).
     */
    protected static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
