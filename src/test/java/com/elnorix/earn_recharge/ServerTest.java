/*
 * Base for tests that talk to the backend. Before each test it starts a fresh MockWebServer and
 * points RetroClient.baseUrl at it, and it shuts the server down after. Subclasses queue replies
 * with reply and take recorded requests with request. They drive the screens with click and until,
 * which run Robolectric's main looper, where Retrofit delivers its callbacks. registered() must
 * run before an activity is set up so the screens find a signed-in user.
 */
package com.elnorix.earn_recharge;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.elnorix.earn_recharge.retrofit.RetroClient;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Points RetroClient at a MockWebServer for each test, and waits for Retrofit's callbacks.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own server and no
     * queued reply or recorded request carries over.
     */
    protected final MockWebServer server = new MockWebServer();

    @Before
    public void startServer() throws Exception {
        server.start();
        // Set here, before the test body, so it is in place before any activity asks RetroClient
        // for a service.
        RetroClient.baseUrl = server.url("/").toString();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    protected void reply(String body) {
        // Each queued reply answers one request, in the order queued, so a test that sends two
        // requests needs two replies.
        server.enqueue(new MockResponse().setBody(body));
    }

    protected RecordedRequest request() throws InterruptedException {
        // Waits up to five seconds for the next recorded request and fails, rather than returning
        // null, when none arrives.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue("no request reached the server", request != null);
        return request;
    }

    /** Taps the view and runs what the tap posted to the main looper. */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds, as Retrofit posts its callbacks there. */
    protected static void until(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds. The sleep gives Retrofit's background
        // thread time to finish the call before the looper runs again.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** A user as registration leaves it. */
    protected static void registered() {
        Application.preferences.setUniqueId("U1");
        Application.preferences.setAccessToken("T1");
        Application.preferences.setParentCode("P1");
        // Stored as text, as the screens read it. The tests then expect "100 credits" on the main
        // screen.
        Application.preferences.setNetBalance("100");
    }
}
