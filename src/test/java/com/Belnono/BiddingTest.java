/*
 * Drives the home, Starline and Gali Disawar screens through Robolectric to place bids end to end,
 * then checks the toasts, wallet balances, bid histories and chart pages that follow; it also
 * checks the number lists ArrayHolder builds for each game type. The static helpers run in a fixed
 * chain. home() signs up and waits for the market list and wallet. play() opens a market's
 * sub-game dialog, pick() opens the bidding sheet for one sub-game, and bid() fills that sheet and
 * returns the resulting toast. history() then reads the history dialog. Dialog views are found
 * with find(), which searches the shown dialogs newest first, so each step sees the dialog opened
 * by the step before it.
 */
package com.Belnono;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Belnono.BulletGames.BiddingArrays.ArrayHolder;
import com.google.android.material.tabs.TabLayout;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Bidding on regular, Starline and Gali Disawar markets, and the charts. */
public class BiddingTest extends AppTest {

    /**
     * Returns the first match found in a dialog that is still showing, walking from the newest
     * dialog back. An id present in several stacked dialogs therefore resolves to the topmost one.
     * It returns null when no showing dialog has the id, which the tests use to assert that a
     * sheet has closed.
     */
    @SuppressWarnings("unchecked")
    static <V extends View> V find(int id) {
        List<Dialog> ds = ShadowDialog.getShownDialogs();
        for (int i = ds.size() - 1; i >= 0; i--) {
            // Dismissed dialogs stay in ShadowDialog's list, so without the isShowing check a
            // closed sheet would still be found.
            View v = ds.get(i).isShowing() ? ds.get(i).findViewById(id) : null;
            if (v != null) return (V) v;
        }
        return null;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static HomeActivity home() {
        signUp("9100000001");
        HomeActivity home = launch(HomeActivity.class);
        // Waits for all four markets and for the wallet text to leave its "...." placeholder, so
        // later balance checks compare against a loaded value.
        waitFor(() -> count(home.layout.GamesListView) == 4 && !home.layout.walletID.getText().toString().equals("...."));
        return home;
    }

    static <A extends Activity> A open(HomeActivity home, View button, Class<A> cls) {
        button.performClick();
        // The click only asks for the start. The intent taken from home is built here into a live
        // activity of the requested class.
        A a = Robolectric.buildActivity(cls, nextStarted(home)).setup().get();
        RecyclerView list = a.findViewById(R.id.GamesListView);
        // Each of these secondary screens must list three games before a test uses it.
        waitFor(() -> count(list) == 3);
        return a;
    }

    static int count(RecyclerView list) {
        // Gives 0 while no adapter is set, so the waits can poll before the list has loaded.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static View row(RecyclerView list, int i) {
        // Scrolling makes the RecyclerView lay out the row; the wait covers the bind that lands
        // later on the main loop.
        list.scrollToPosition(i);
        waitFor(() -> list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Clicks Play on a row (again while the rates are still on their way) and returns the sub-game rows. */
    static List<View> play(RecyclerView list, int row) {
        View aaa = row(list, row).findViewById(R.id.aaa);
        // The click is retried until it succeeds. While the rates are still arriving, the click
        // throws IndexOutOfBoundsException, which counts as not ready yet; performClick returns
        // true once a listener handles it.
        waitFor(() -> {
            try {
                return aaa.performClick();
            } catch (IndexOutOfBoundsException e) {
                return false;
            }
        });
        ViewGroup box = find(R.id.sub_games_viewer_layout_container);
        List<View> rows = new ArrayList<>();
        // Children 2 to 8 of the container are the seven sub-game rows, in game-type order 1 to 7;
        // the first two children are skipped.
        for (int i = 2; i < 9; i++) rows.add(box.getChildAt(i));
        return rows;
    }

    /** Picks a sub-game; waits for the bidding sheet with its date. */
    static View pick(List<View> rows, int game) {
        // game is 1-based, so pick(rows, 3) clicks rows.get(2), the third sub-game.
        rows.get(game - 1).performClick();
        // The sheet counts as ready only once its date field shows today in yyyy-MM-dd form, the
        // form LocalDate.toString gives.
        waitFor(() -> find(R.id.apply_button) != null && text(find(R.id.apply_button).getRootView(), R.id.bidding_sheet_layout_date).equals(LocalDate.now().toString()));
        return find(R.id.apply_button).getRootView();
    }

    static String bid(View sheet, String number, String amount) {
        ((TextView) sheet.findViewById(R.id.bid_bid_listing_autoComplete)).setText(number);
        ((TextView) sheet.findViewById(R.id.enterAmount_bid)).setText(amount);
        // Returns the toast the Apply click produces, so refusals and success are all checked by
        // their message text.
        return nextToast(() -> sheet.findViewById(R.id.apply_button).performClick());
    }

    /** Opens a bid history and returns its rows as "title|result|open". */
    static List<String> history(View button) {
        button.performClick();
        // Waits for the noHistory view to exist and for at least one row, so an empty history
        // makes this wait instead of returning an empty list.
        waitFor(() -> find(R.id.noHistory) != null && ((ViewGroup) find(R.id.GamesListView)).getChildCount() > 0);
        ViewGroup list = find(R.id.GamesListView);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View r = list.getChildAt(i);
            out.add(text(r, R.id.bid_history_title) + "|" + text(r, R.id.bid_history_result) + "|" + text(r, R.id.bid_history_openTime));
        }
        return out;
    }

    @Test
    public void regularMarketBid() {
        HomeActivity home = home();
        List<View> rows = play(home.layout.GamesListView, 0);
        assertEquals("Sunrise Market", ((TextView) find(R.id.name_game_item)).getText().toString());
        // Expected rates of the seven sub-games in order; each row shows "10 Ka " followed by its
        // rate.
        String[] rates = {"95", "950", "1500", "3000", "7000", "10000", "100000"};
        for (int i = 0; i < 7; i++) assertEquals("10 Ka " + rates[i], text(rows.get(i), R.id.sub_games_viewer_layout_item_rate));
        View sheet = pick(rows, 3);
        assertEquals("Sunrise Market", text(sheet, R.id.bidding_sheet_layout_name));
        assertEquals("Bid placed successfully", bid(sheet, "128", "100"));
        // The 100 bid takes the wallet from 1000 to 900.
        waitFor(() -> home.layout.walletID.getText().toString().equals("900"));
        // A successful bid dismisses the sheet, so find no longer sees its Apply button.
        assertNull(find(R.id.apply_button));
        assertEquals(Arrays.asList("Sunrise Market (Single Pana)|\u20B9100 (Open)|Open: 128"), history(home.drawer.getView(R.id.drawer_bid_history)));
    }

    @Test
    public void chartIconOpensMarketChart() {
        HomeActivity home = home();
        row(home.layout.GamesListView, 2).findViewById(R.id.item_chart).performClick();
        // The chart icon on the third row loads that market's chart page into the dialog's
        // WebView.
        assertEquals("http://localhost:8765/chart/3", shadowOf((WebView) find(R.id.view)).getLastLoadedUrl());
    }

    @Test
    public void bidRefusalsAndCloseTab() {
        HomeActivity home = home();
        // Sub-game 6 is Half Sangam.
        View sheet = pick(play(home.layout.GamesListView, 0), 6);
        // On the Open tab, "128-1" is refused while "1-128" is accepted as a value, so every later
        // check uses "1-128" and fails only on its amount.
        assertEquals("Enter valid bid value", bid(sheet, "128-1", "100"));
        assertEquals("Field must not be Empty!", bid(sheet, "1-128", ""));
        // The amount rules are checked in order: empty, below 10, above 10000, an eleven-digit
        // value, and finally 5000, which passes the range check but exceeds the 1000 balance.
        assertEquals("Amount must greater than 10", bid(sheet, "1-128", "9"));
        assertEquals("Amount must smaller than 10000", bid(sheet, "1-128", "10001"));
        assertEquals("Enter valid amount", bid(sheet, "1-128", "99999999999"));
        assertEquals("Insufficient wallet balance", bid(sheet, "1-128", "5000"));
        // No refusal closes the sheet.
        assertNotNull(find(R.id.apply_button));
        ((TabLayout) sheet.findViewById(R.id.tabView)).getTabAt(1).view.performClick();
        assertEquals("Bid placed successfully", bid(sheet, "128-1", "10"));
        // 1000 - 10 = 990.
        waitFor(() -> home.layout.walletID.getText().toString().equals("990"));
        assertEquals(Arrays.asList("Sunrise Market (Half Sangam)|\u20B910 (Close)|Open: 128-1"), history(home.drawer.getView(R.id.drawer_bid_history)));
    }

    @Test
    public void openSessionOver() {
        // The flag is set before home() so the markets load with the open session already over.
        backend.openSessionRunning = false;
        HomeActivity home = home();
        RecyclerView list = home.layout.GamesListView;
        String[] names = {"Jodi Digit", "Half Sangam", "Full Sangam"};
        int[] types = {2, 6, 7};
        for (int i = 0; i < 3; i++) {
            // Game types are 1-based, so type 2 is rows.get(1); each blocked type is refused by
            // toast, and no sheet opens.
            View game = play(list, 0).get(types[i] - 1);
            assertEquals("Open session is completed. You can't place bid on " + names[i], nextToast(game::performClick));
        }
        View sheet = pick(play(list, 0), 4);
        TabLayout tabs = sheet.findViewById(R.id.tabView);
        // Double Pana (type 4) opens on the Close tab, with the Open tab disabled.
        assertEquals(1, tabs.getSelectedTabPosition());
        assertFalse(tabs.getTabAt(0).view.isEnabled());
        assertEquals("Bid placed successfully", bid(sheet, "100", "200"));
        assertEquals(Arrays.asList("Sunrise Market (Double Pana)|\u20B9200 (Close)|Open: 100"), history(home.drawer.getView(R.id.drawer_bid_history)));
    }

    /** A status check that gets no reply shows why, on regular and Gali Disawar markets, and opens no sheet. */
    @Test
    public void failedStatusCheckShowsWhy() {
        HomeActivity home = home();
        GaliGame gali = open(home, home.layout.gali, GaliGame.class);
        List<View> regular = play(home.layout.GamesListView, 0);
        // The backend is stopped only after both lists are open, so the status check that a
        // sub-game click makes is the request that fails.
        backend.stop();
        assertTrue(nextToast(regular.get(0)::performClick).startsWith("Could not reach the server"));
        assertTrue(nextToast(play(gali.layout.GamesListView, 0).get(0)::performClick).startsWith("Could not reach the server"));
        assertNull(find(R.id.apply_button));
    }

    @Test
    public void starlineBid() {
        HomeActivity home = home();
        Starline star = open(home, home.layout.starline, Starline.class);
        List<View> rows = play(star.layout.GamesListView, 0);
        // On Starline only rows 0, 2, 3 and 4 show; sub-games 2, 6 and 7 are hidden.
        for (int i = 0; i < 7; i++) assertEquals(i == 1 || i > 4 ? View.GONE : View.VISIBLE, rows.get(i).getVisibility());
        assertEquals("10 Ka 2800", text(rows.get(3), R.id.sub_games_viewer_layout_item_rate));
        View sheet = pick(rows, 1);
        // The Starline sheet hides the open/close session card.
        assertEquals(View.GONE, sheet.findViewById(R.id.card_bid_close_open).getVisibility());
        assertEquals("Bid placed successfully", bid(sheet, "7", "50"));
        waitFor(() -> star.layout.walletID.getText().toString().equals("950"));
        assertEquals(Arrays.asList("Starline 10:00 AM (Single Digit)|\u20B950 (Open)|Open: 7"), history(star.layout.bidHistory));
        assertEquals("No win history found", nextToast(star.layout.winHistory::performClick));
        star.layout.icDrawerOffset.performClick();
        // On this screen the drawer icon finishes the activity instead of opening a drawer.
        assertTrue(star.isFinishing());
    }

    @Test
    public void galiBidAndChart() {
        HomeActivity home = home();
        GaliGame gali = open(home, home.layout.gali, GaliGame.class);
        RecyclerView list = gali.layout.GamesListView;
        // A market with no result yet shows "**"; the second market shows its result "45".
        assertEquals("**", text(row(list, 0), R.id.gameItem_result));
        assertEquals("45", text(row(list, 1), R.id.gameItem_result));
        List<View> rows = play(list, 0);
        // Gali Disawar offers only its first three sub-games.
        for (int i = 0; i < 7; i++) assertEquals(i > 2 ? View.GONE : View.VISIBLE, rows.get(i).getVisibility());
        assertEquals("10 Ka 960", text(rows.get(2), R.id.sub_games_viewer_layout_item_rate));
        View sheet = pick(rows, 3);
        // Gali's Jodi Pana wants two digits: "7" is refused and "07" is accepted.
        assertEquals("Enter valid bid value", bid(sheet, "7", "10"));
        assertEquals("Enter valid amount", bid(sheet, "07", "99999999999"));
        assertEquals("Bid placed successfully", bid(sheet, "07", "10"));
        waitFor(() -> gali.layout.walletID.getText().toString().equals("990"));
        assertEquals(Arrays.asList("Gali North (Jodi Pana)|\u20B910 (Open)|Open: 07"), history(gali.layout.bidHistory));
        assertEquals("No win history found", nextToast(gali.layout.winHistory::performClick));
        gali.layout.chart.performClick();
        // The Gali chart button loads one fixed results page, unlike the per-market chart icon.
        assertEquals("https://results.example/game-result-chart-details-gali-diswar", shadowOf((WebView) find(R.id.view)).getLastLoadedUrl());
        gali.layout.icDrawerOffset.performClick();
        assertTrue(gali.isFinishing());
    }

    @Test
    public void numbersPerGameType() {
        ArrayHolder h = new ArrayHolder(false);
        // Sizes for types 1 to 5: 10 single digits, 100 two-digit numbers, 120 single panas, 90
        // double panas and 10 triple panas.
        int[] counts = {10, 100, 120, 90, 10};
        for (int t = 1; t <= 5; t++) {
            h.freshLists(t);
            assertEquals(counts[t - 1], h.numbersOpen.size());
            // For types 1 to 5 only the open list is filled.
            assertTrue(h.numbersClose.isEmpty());
        }
        // The loop ends on type 5, so numbersOpen now holds the ten triple panas.
        assertEquals(Arrays.asList("111", "222", "333", "444", "555", "666", "777", "888", "999", "000"), h.numbersOpen);
        h.freshLists(3);
        // The 120 single panas run from "123" at index 0 to "890" at index 119.
        assertEquals(Arrays.asList("123", "890"), Arrays.asList(h.numbersOpen.get(0), h.numbersOpen.get(119)));
        h.freshLists(4);
        assertTrue(h.numbersOpen.containsAll(Arrays.asList("112", "100", "550")) && !h.numbersOpen.contains("001"));
        h.freshLists(6);
        // Type 6 pairs 10 digits with 220 panas (120 + 90 + 10), giving 10 × 220 = 2200 entries on
        // each side: open entries read "digit-pana" and close entries read "pana-digit".
        assertEquals(Arrays.asList(2200, "0-123", 2200, "123-0"), Arrays.asList(h.numbersOpen.size(), h.numbersOpen.get(0), h.numbersClose.size(), h.numbersClose.get(0)));
        h.freshLists(7);
        // Type 7 pairs every pana with every pana, so 220 × 220 = 48400 entries, from "123-123" to
        // "000-000".
        assertEquals(Arrays.asList(48400, "123-123", "000-000"), Arrays.asList(h.numbersOpen.size(), h.numbersOpen.get(0), h.numbersOpen.get(48399)));
        // Both sides share one list object for type 7.
        assertSame(h.numbersOpen, h.numbersClose);
        // gali(false) gives "0" to "9"; gali(true) gives zero-padded "00" to "99", where each
        // index equals the value, e.g. index 7 holds "07".
        assertEquals(Arrays.asList("0", "9", "00", "07", "99"), Arrays.asList(ArrayHolder.gali(false).get(0), ArrayHolder.gali(false).get(9),
                ArrayHolder.gali(true).get(0), ArrayHolder.gali(true).get(7), ArrayHolder.gali(true).get(99)));
    }
}
