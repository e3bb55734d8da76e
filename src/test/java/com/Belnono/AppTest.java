/*
 * Base for the Robolectric tests. Before each test a Backend is started and reset, and the helpers
 * drive the main looper so that callbacks posted from network threads run on the test thread.
 * waitFor underlies nextToast, post, signUp and nextStarted, while advance moves simulated time
 * for delayed posts. signUp leaves a registered, stored user that later two-argument Server calls
 * send.
 */
package com.Belnono;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.Belnono.BulletGames.Activity.Authentication;
import com.Belnono.Utils.API.Auth.RegisterSpecs;
import com.Belnono.Utils.API.PostTo;
import com.Belnono.Utils.API.Server;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

/** Shared ground of the job tests: the stand-in backend, the main looper and the stored user. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Backend backend;

    @Before
    public void startBackend() {
        backend = Backend.start();
        backend.reset();
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds (server replies arrive from other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        // The 15-second deadline is wall-clock time, unlike advance, which moves only the looper's
        // simulated clock.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // idle runs only tasks already due; it does not move simulated time, so delayed posts
            // still need advance.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                // Sleeping gives the network threads time to post their replies before the next
                // idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Lets the main looper's clock run forward (splash delays, dialog delays). */
    protected static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until a toast other than the one before shows, and returns its text. */
    protected static String nextToast(Runnable action) {
        // The count is taken before the action, so a new toast with the same text as the last one
        // still ends the wait.
        int count = ShadowToast.shownToastCount();
        action.run();
        waitFor(() -> ShadowToast.shownToastCount() > count);
        return lastToast();
    }

    protected static <A extends Activity> A launch(Class<A> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** Registers and logs in through the app's own sign-up chain, leaving the user stored. */
    protected static AuthenticationActivity signUp(String phone) {
        AuthenticationActivity activity = launch(AuthenticationActivity.class);
        boolean[] done = {false};
        // The callback only sets done; waitFor then pumps the looper until Register has run it.
        new Authentication(activity).Register(
                new RegisterSpecs("Test User", phone, "test@example.com", "secret", "1234"), () -> done[0] = true);
        waitFor(() -> done[0]);
        return activity;
    }

    /** Posts for the stored user and waits for the reply, which must be a success. */
    protected static void post(PostTo to, JSONObject body) {
        boolean[] done = {false};
        // The two-argument Server sends the stored user, so signUp must have run first. A false
        // status fails the test with the server's message.
        new Server(context(), to).POST(body, (r, m, s) -> {
            assertTrue(m, s);
            done[0] = true;
        });
        waitFor(() -> done[0]);
    }

    /** The first view of the class in the tree. */
    protected static <T extends View> T find(View v, Class<T> c) {
        // Searches depth-first, a parent before its children, so the first match in child order
        // wins; returns null when nothing matches.
        if (c.isInstance(v)) return c.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), c);
                if (t != null) return t;
            }
        return null;
    }

    /** Waits for the activity to start another one, and returns its intent. */
    protected static Intent nextStarted(Activity activity) {
        Intent[] found = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the assignment keeps it for the
        // caller instead of asking twice.
        waitFor(() -> (found[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return found[0];
    }
}
