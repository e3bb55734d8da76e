/*
 * Exercises HomeActivity: the betting flag that switches between the betting layout and the quiz
 * layout, the market list with its result and status texts, profile editing and links in the
 * drawer, logging out, and the home buttons. home() sets the backend flag before launching,
 * because the screen reads it while loading. show() skips the network by putting a hand-built game
 * list into GamesListRecycler's private fields and calling its private useGames, so the result and
 * status rules are tested from exact inputs. Rows are read after forcing the list through a
 * measure and layout at a fixed size.
 */
package com.Belnono;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static standin.Backend.ADMIN_PHONE;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.Belnono.BulletGames.Activity.GamesListRecycler;
import com.Belnono.Utils.API.Collection.Game;
import com.Belnono.Utils.API.PostTo;
import com.Belnono.Utils.API.User;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.LocalDate;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class HomeTest extends AppTest {
    /**
     * STORE is the store page that the share text and the store link must both point to.
     */
    static final String PHONE = "9876543210", STORE = "https://play.google.com/store/apps/details?id=com.Belnono";

    static View[] betting(HomeActivity a) {
        // The four views shown only when betting is on.
        return new View[]{a.layout.imageSlider, a.layout.walletAaa, a.layout.layer1, a.layout.gali};
    }

    HomeActivity home(boolean betting) {
        signUp(PHONE);
        backend.bettingOn = betting;
        HomeActivity a = launch(HomeActivity.class);
        // Waits until the recycler exists, the list has an adapter, and the wallet text is all
        // digits, so no placeholder remains.
        waitFor(() -> a.recycler != null && a.layout.GamesListView.getAdapter() != null
                && a.layout.walletID.getText().toString().matches("\\d+"));
        return a;
    }

    static View row(RecyclerView list, int i) {
        // Measuring and laying out at 1080×6000 gives the list a size to place rows in, so
        // findViewHolderForAdapterPosition returns the rows the tests read.
        int w = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        list.measure(w, View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static Intent click(HomeActivity a, int id) {
        a.drawer.getView(id).performClick();
        return nextStarted(a);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static android.app.Dialog dialog() {
        // Running pending main-loop work first makes sure the dialog a click just posted is the
        // latest one.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Shows the given markets (name|status|open|close|offDays) through the recycler's own binder. */
    static RecyclerView show(GamesListRecycler r, String... markets) throws Exception {
        JSONArray a = new JSONArray();
        for (String m : markets) {
            // The -1 limit keeps trailing empty fields, so "D|2||8-459|" gives five fields with an
            // empty open result and empty off days; without it f[4] would throw.
            String[] f = m.split("\\|", -1);
            // Every market shares game_id "9" and the same times; only the name, status, results
            // and off days vary.
            a.put(new JSONObject().put("game_id", "9").put("game_name", f[0]).put("msg_status", Integer.parseInt(f[1]))
                    .put("open_time", "10:00 AM").put("close_time", "11:00 AM").put("open_result", f[2])
                    .put("close_result", f[3]).put("market_off_day", f[4]).put("web_chart_url", ""));
        }
        // Both private fields are opened for access: games receives the parsed list, and listView
        // is returned so rows can be read.
        Field games = GamesListRecycler.class.getDeclaredField("games"), list = GamesListRecycler.class.getDeclaredField("listView");
        games.setAccessible(true);
        list.setAccessible(true);
        games.set(r, Game.parseGameList(false, new JSONObject().put("result", a)));
        Method use = GamesListRecycler.class.getDeclaredMethod("useGames");
        use.setAccessible(true);
        // useGames renders whatever is in games into the list.
        use.invoke(r);
        return (RecyclerView) list.get(r);
    }

    /** Edits through the profile sheet's button, confirming text; returns the edit dialog. */
    static AlertDialog edit(HomeActivity a, int button, String value) {
        a.drawer_see_profile_dialog.getView(button).performClick();
        AlertDialog d = (AlertDialog) dialog();
        // Types the value into the edit dialog's text field before confirming.
        find(d.getWindow().getDecorView(), TextInputEditText.class).setText(value);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return d;
    }

    @Test
    public void bettingOnShowsWalletSliderAndGaliAndHidesBanner() {
        HomeActivity a = home(true);
        assertEquals("1000", a.layout.walletID.getText().toString());
        User u = new User().getInstance(a);
        assertTrue(u.isState());
        // The signup balance of 1000 is both shown and stored in User.
        assertEquals("1000", u.getWallet());
        for (View v : betting(a)) assertEquals(View.VISIBLE, v.getVisibility());
        // The banner is hidden while betting is on.
        assertEquals(View.GONE, a.layout.whaspp.getVisibility());
    }

    @Test
    public void bettingOffShowsBannerQuizMarketsAndHidesBettingEntries() {
        HomeActivity a = home(false);
        assertFalse(new User().getInstance(a).isState());
        for (View v : betting(a)) assertEquals(View.GONE, v.getVisibility());
        assertEquals(View.VISIBLE, a.layout.whaspp.getVisibility());
        for (int id : new int[]{R.id.drawer_wallet, R.id.drawer_win_history, R.id.drawer_bid_history, R.id.drawer_game_rates})
            assertEquals(View.GONE, a.drawer.getView(id).getVisibility());
        assertEquals(View.VISIBLE, a.drawer.getView(R.id.drawer_see_profile).getVisibility());
        for (int i = 0; i < 4; i++) {
            View r = row(a.layout.GamesListView, i);
            // With betting off, every market title ends in " Quiz" and no result is shown.
            assertTrue(text(r, R.id.gameItem_title).endsWith(" Quiz"));
            assertEquals(View.GONE, r.findViewById(R.id.gameItem_result).getVisibility());
        }
    }

    @Test
    public void marketListShowsMarketsSliderAndPullToRefreshReloads() throws Exception {
        HomeActivity a = home(true);
        RecyclerView list = a.layout.GamesListView;
        assertEquals(4, list.getAdapter().getItemCount());
        View r = row(list, 1);
        assertEquals("Noon Market", text(r, R.id.gameItem_title));
        assertEquals("Open : 12:30 PM", text(r, R.id.gameItem_openTime));
        assertEquals("Close : 02:30 PM", text(r, R.id.gameItem_closeTime));
        assertEquals(View.VISIBLE, r.findViewById(R.id.bottom_lay).getVisibility());
        // Per row: result, status and button text. Row 0 has no results, row 1 has open pana 140
        // and digit 5, row 2 is complete, and row 3 is off today.
        String[][] want = {{"***-**-***", "Market is Running", "Play"}, {"140-5*-***", "Market is Running", "Play"},
                {"123-68-459", "Market Closed", "Closed"}, {"***-**-***", "Market Closed Today", "Closed"}};
        for (int i = 0; i < 4; i++) {
            r = row(list, i);
            assertEquals(want[i][0], text(r, R.id.gameItem_result));
            assertEquals(want[i][1], text(r, R.id.gameItem_status));
            assertEquals(want[i][2], text(r, R.id.closedTV));
        }
        waitFor(() -> ((ViewPager2) a.layout.imageSlider.getChildAt(0)).getAdapter() != null);
        // The slider holds two images.
        assertEquals(2, ((ViewPager2) a.layout.imageSlider.getChildAt(0)).getAdapter().getItemCount());

        // Adds 500 to the wallet, so 1000 becomes 1500 after the reload.
        post(PostTo.FUND_REQUEST_ADD, new JSONObject().put("request_amount", "500"));
        // A new adapter instance is how the wait below detects that the reload finished.
        RecyclerView.Adapter<?> before = list.getAdapter();
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        a.layout.swipeRefreshLayout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(a.layout.swipeRefreshLayout)).onRefresh();
        waitFor(() -> list.getAdapter() != before && a.layout.walletID.getText().toString().equals("1500"));
        assertFalse(a.layout.swipeRefreshLayout.isRefreshing());
        assertEquals("1500", new User().getInstance(a).getWallet());

        // The market list asks for the logged-in player's own wallet
        post(PostTo.FUND_REQUEST_ADD, new JSONObject().put("request_amount", "500"));
        RecyclerView.Adapter<?> shown = list.getAdapter();
        // Constructing the recycler alone starts a load; the new adapter marks it done, and 1500 +
        // 500 = 2000 must be stored.
        new GamesListRecycler(a.layout.GamesListView, a.layout.swipeRefreshLayout, false);
        waitFor(() -> list.getAdapter() != shown);
        assertEquals("2000", new User().getInstance(a).getWallet());
    }

    @Test
    public void resultPatternsOfRegularAndStarlineMarkets() throws Exception {
        HomeActivity a = home(true);
        // Market D has status 2, no open result and close "8-459". It shows "***-*8-459": the
        // missing open pana and digit stay as stars, while close digit 8 and close pana 459 fill
        // in.
        assertEquals("***-*8-459", text(row(show(a.recycler, "D|2||8-459|"), 0), R.id.gameItem_result));

        Starline s = Robolectric.buildActivity(Starline.class).setup().get();
        var sl = s.layout.GamesListView;
        waitFor(() -> sl.getAdapter() != null);
        // Starline results read pana then digit, e.g. "236-1", with "***-*" when no result is in.
        assertEquals("***-*", text(row(sl, 0), R.id.gameItem_result));
        assertEquals("236-1", text(row(sl, 1), R.id.gameItem_result));
        RecyclerView.Adapter<?> first = sl.getAdapter();
        // The new recycler swaps the adapter; waiting for that stops its own load from overwriting
        // the markets show() sets next.
        GamesListRecycler star = new GamesListRecycler(sl, s.layout.swipeRefreshLayout, true);
        waitFor(() -> sl.getAdapter() != first);
        show(star, "E|1|236||", "F|2||1|");
        // Only an open pana 236 gives "236-*"; only a close digit 1 gives "***-1".
        assertEquals("236-*", text(row(sl, 0), R.id.gameItem_result));
        assertEquals("***-1", text(row(sl, 1), R.id.gameItem_result));
    }

    @Test
    public void offDayClosesTodayOnlyAndUnknownStatusIsClosed() throws Exception {
        HomeActivity a = home(true);
        // DayOfWeek names are upper case; A's off-day list is lower case and holds another word
        // too, so today must be matched without regard to case, inside a list.
        String today = LocalDate.now().getDayOfWeek().name(), other = LocalDate.now().plusDays(1).getDayOfWeek().name();
        RecyclerView list = show(a.recycler, "A|1|||Holiday, " + today.toLowerCase(), "B|1|||" + other,
                "C|2|||" + other, "D|0|||");
        // A is off today; B is off tomorrow with status 1 and so is running; C has status 2; D's
        // status 0 also counts as closed.
        String[] want = {"Market Closed Today", "Market is Running", "Market Closed", "Market Closed"};
        for (int i = 0; i < 4; i++) assertEquals(want[i], text(row(list, i), R.id.gameItem_status));
        // Both closed rows also have their Play button disabled.
        for (int i : new int[]{0, 3}) {
            assertEquals("Closed", text(row(list, i), R.id.closedTV));
            assertFalse(row(list, i).findViewById(R.id.aaa).isEnabled());
        }
    }

    @Test
    public void drawerShowsUserAndProfileEditsAreSaved() {
        HomeActivity a = home(true);
        a.layout.icDrawerOffset.performClick();
        assertTrue(dialog().isShowing());
        // The drawer's root view, reached through its logOut entry, holds the user header.
        View dr = a.drawer.getView(R.id.logOut).getRootView();
        assertEquals("Test User", text(dr, R.id.userName));
        assertEquals("test@example.com", text(dr, R.id.email));
        a.drawer.getView(R.id.drawer_see_profile).performClick();
        View sheet = a.drawer_see_profile_dialog.getView();
        assertEquals("Phone : " + PHONE, text(sheet, R.id.fp_phone));
        assertEquals("Name : Test User", text(sheet, R.id.fp_name));
        assertEquals("Email : test@example.com", text(sheet, R.id.fp_email));

        assertTrue(dialog().isShowing());
        // A one-slot array lets the lambda hand back the dialog it opened.
        AlertDialog[] d = new AlertDialog[1];
        assertEquals("Profile updated", nextToast(() -> d[0] = edit(a, R.id.fp_button_name, "New Name")));
        // A successful edit closes its dialog.
        assertFalse(d[0].isShowing());
        nextToast(() -> edit(a, R.id.fp_button_email, "new@example.com"));
        // Edits must show on the profile sheet, on the drawer header and in the stored User.
        assertEquals("Name : New Name", text(sheet, R.id.fp_name));
        assertEquals("Email : new@example.com", text(sheet, R.id.fp_email));
        assertEquals("New Name", text(dr, R.id.userName));
        assertEquals("new@example.com", text(dr, R.id.email));
        User u = new User().getInstance(a);
        assertEquals("New Name", u.getUserName());
        assertEquals("new@example.com", u.getEmail());
    }

    @Test
    public void emptyNameOrEmailIsRefusedOnTheField() {
        HomeActivity a = home(true);
        for (int button : new int[]{R.id.fp_button_name, R.id.fp_button_email}) {
            // An empty value leaves the dialog open with an error on its field, and the stored
            // name and email stay unchanged.
            AlertDialog d = edit(a, button, "");
            assertTrue(d.isShowing());
            assertEquals("Should not be empty!", find(d.getWindow().getDecorView(), TextInputLayout.class).getError().toString());
        }
        User u = new User().getInstance(a);
        assertEquals("Test User", u.getUserName());
        assertEquals("test@example.com", u.getEmail());
    }

    @Test
    public void drawerLinksOpenWhatsAppDialShareAndStore() {
        HomeActivity a = home(true);
        Intent i = click(a, R.id.whatsApp_open1);
        // Each drawer link must start an intent with the expected action and data, built from the
        // admin phone.
        assertEquals(Intent.ACTION_VIEW + " https://wa.me/" + ADMIN_PHONE, i.getAction() + " " + i.getDataString());
        i = click(a, R.id.dial);
        assertEquals(Intent.ACTION_DIAL + " tel:" + ADMIN_PHONE, i.getAction() + " " + i.getDataString());
        i = click(a, R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, i.getAction());
        // Share wraps its intent in a chooser; the inner intent's text must contain the store
        // link.
        assertTrue(((Intent) i.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains(STORE));
        i = click(a, R.id.openStore);
        assertEquals(Intent.ACTION_VIEW + " " + STORE, i.getAction() + " " + i.getDataString());
    }

    @Test
    public void logOutClearsStoreAndGoesThroughSplashToLogIn() {
        HomeActivity a = home(true);
        // Opens the wallet sheet first, so there is stored user data for logout to clear.
        a.layout.walletAaa.performClick();
        View w = dialog().findViewById(R.id.walletAMT);
        waitFor(() -> text(w, R.id.walletAMT).equals("1000")); // the wallet sheet's reply also stores the user
        a.drawer.getView(R.id.logOut).performClick();
        Intent i = nextStarted(a);
        assertEquals(MainActivity.class.getName(), i.getComponent().getClassName());
        // After logging out, the app no longer counts as authenticated.
        assertFalse(User.isAuthenticated(a));
        MainActivity splash = Robolectric.buildActivity(MainActivity.class, i).setup().get();
        // The splash screen moves on after a delay, and with no user it goes to
        // AuthenticationActivity.
        advance(2000);
        assertEquals(AuthenticationActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void homeButtonsOpenStarlineGaliAddFundAndWithdraw() {
        HomeActivity a = home(true);
        for (View v : new View[]{a.layout.starLineActivity, a.layout.starline, a.layout.gali}) {
            v.performClick();
            // starLineActivity and starline both open Starline; gali opens GaliGame.
            assertEquals((v == a.layout.gali ? GaliGame.class : Starline.class).getName(), nextStarted(a).getComponent().getClassName());
        }
        a.layout.addFund.performClick();
        var d = dialog();
        assertTrue(d.isShowing());
        assertNotNull(d.findViewById(R.id.etD_conform));
        a.layout.withdraw.performClick();
        d = dialog();
        assertTrue(d.isShowing());
        assertNotNull(d.findViewById(R.id.www));
    }
}
