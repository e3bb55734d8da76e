/*
 * Drives the login and register screens through their views and checks the toasts, started intents
 * and stored user that result. start launches the splash and pins its two-second delay: nothing
 * may start just before it, and something must start after it. register and login fill the fields,
 * click and return the toast that the click raised. Each test passes one bad value at a time, so
 * every toast reflects a single failed check.
 */
package com.Belnono;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.Belnono.Utils.API.User;
import com.bulletgames.plugin.Application.Prefs;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AuthTest extends AppTest {
    /**
     * Ten digits, the length register accepts; the nine-digit case gets the length error.
     */
    static final String PHONE = "9876543210";

    /** Starts the screen an intent names, as the system would. */
    static Activity open(Intent i) throws Exception {
        return Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
    }

    /** The app as it starts: the splash, two seconds after it was created, then the screen it picks. */
    static Activity start() throws Exception {
        long t = SystemClock.uptimeMillis();
        Activity splash = launch(MainActivity.class);
        long u = SystemClock.uptimeMillis();
        // Brings the clock to t + 1999, one millisecond short of two seconds from just before
        // launch. For example, t = 100 and u = 150 advance 1949 to reach 2099.
        advance(t + 1999 - u);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Adds u - t + 1, ending at u + 2000 (2150 in the example), so the splash's delay must end
        // inside that window.
        advance(u - t + 1);
        return open(nextStarted(splash));
    }

    static AuthenticationActivity auth() throws Exception {
        return (AuthenticationActivity) start();
    }

    static void fill(AuthenticationActivity a, String name, String phone, String password, String pin) {
        a.layout.regName.setText(name);
        a.layout.regPhone.setText(phone);
        a.layout.regEmail.setText("a@b.c");
        a.layout.regPassword.setText(password);
        a.layout.regPin.setText(pin);
    }

    static String register(AuthenticationActivity a, String name, String phone, String password, String pin) {
        fill(a, name, phone, password, pin);
        // performClick runs the handler at once; nextToast then pumps the looper until a toast
        // shows, including one raised by a server reply.
        return nextToast(a.layout.regButton::performClick);
    }

    static String login(AuthenticationActivity a, String phone, String password) {
        a.layout.logPhone.setText(phone);
        a.layout.logPassword.setText(password);
        return nextToast(a.layout.logButton::performClick);
    }

    @Test
    public void splashOpensLoginWithoutUserAndHomeWithOne() throws Exception {
        assertTrue(start() instanceof AuthenticationActivity);
        signUp(PHONE);
        assertTrue(start() instanceof HomeActivity);
    }

    @Test
    public void registerStoresUserAndOpensHome() throws Exception {
        AuthenticationActivity a = auth();
        a.layout.gotoRegisterText.performClick();
        advance(300);
        fill(a, "Asha", PHONE, "pw1", "1234");
        a.layout.regButton.performClick();
        assertEquals(HomeActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        // getInstance reads the stored user, so this proves registration saved the phone, not only
        // that Home opened.
        assertEquals(PHONE, new User().getInstance(a).getPhone());
    }

    /** A number registered through the app logs in and reaches home with its wallet. */
    @Test
    public void loginStoresUserAndReachesHomeWithWallet() throws Exception {
        signUp(PHONE);
        // Clearing the prefs drops the user that signUp stored, so the splash opens login and the
        // login must store the user again.
        new Prefs(context()).clear();
        AuthenticationActivity a = auth();
        a.layout.logPhone.setText(PHONE);
        a.layout.logPassword.setText("secret");
        a.layout.logButton.performClick();
        HomeActivity h = (HomeActivity) open(nextStarted(a));
        assertEquals(PHONE, new User().getInstance(a).getPhone());
        // The wallet fills after Home opens, so the test waits for the text to read 1000 rather
        // than reading it at once.
        waitFor(() -> h.layout.walletID.getText().toString().equals("1000"));
    }

    @Test
    public void linksSwitchForms() throws Exception {
        AuthenticationActivity a = auth();
        a.layout.gotoRegisterText.performClick();
        advance(300);
        assertEquals(View.VISIBLE, a.layout.registerLayout.getVisibility());
        assertEquals(View.GONE, a.layout.LoginLayout.getVisibility());
        a.layout.gotoLoginText.performClick();
        advance(300);
        assertEquals(View.VISIBLE, a.layout.LoginLayout.getVisibility());
        assertEquals(View.GONE, a.layout.registerLayout.getVisibility());
        // Alpha 1 and zero translation show that the login form's transition ran to its end, not
        // only that its visibility changed.
        assertEquals(1f, a.layout.LoginLayout.getAlpha(), 0f);
        assertEquals(0f, a.layout.LoginLayout.getTranslationX(), 0f);
    }

    @Test
    public void whatsAppOpensChatWithContactNumber() throws Exception {
        AuthenticationActivity a = auth();
        a.layout.whatsAppOpen2.performClick();
        Intent i = nextStarted(a);
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://wa.me/" + standin.Backend.ADMIN_PHONE, i.getDataString());
    }

    @Test
    public void registerChecksEachFieldAndTakenNumber() throws Exception {
        AuthenticationActivity a = auth();
        // Each call leaves one field wrong; the expected toasts show the checks running on name,
        // phone, phone length, password and pin.
        assertEquals("Enter name", register(a, "", PHONE, "pw", "1"));
        assertEquals("Enter phone", register(a, "Asha", "", "pw", "1"));
        assertEquals("Enter 10 digit phone", register(a, "Asha", "987654321", "pw", "1"));
        assertEquals("Enter password", register(a, "Asha", PHONE, "", "1"));
        assertEquals("Enter pin", register(a, "Asha", PHONE, "pw", ""));
        signUp(PHONE);
        new Prefs(context()).clear();
        // signUp takes the number, then the prefs are cleared so the screen acts signed out. The
        // number is refused, no screen starts and no user is stored.
        assertEquals("Mobile number already registered", register(a, "Asha", PHONE, "pw", "1"));
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(User.isAuthenticated(a));
    }

    @Test
    public void loginChecksFieldsAndWrongPair() throws Exception {
        AuthenticationActivity a = auth();
        assertEquals("Enter phone", login(a, "", "pw"));
        assertEquals("Enter password", login(a, PHONE, ""));
        signUp(PHONE);
        new Prefs(context()).clear();
        assertEquals("Invalid mobile number or password", login(a, PHONE, "wrong"));
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(User.isAuthenticated(a));
    }
}
