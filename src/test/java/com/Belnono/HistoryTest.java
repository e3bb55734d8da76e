/*
 * Checks the bid-history, win-history and game-rates sheets. Bids and withdrawals are posted
 * straight to the endpoints, and the sheets opened from the home drawer, Starline and Gali screens
 * are then read back row by row. rows() binds every adapter position into a fresh view holder
 * instead of reading laid-out children, so it sees every entry whatever the layout. Two tests stop
 * the backend and bind their own HttpServer on the port the app posts to, either to capture
 * request bodies or to serve a fixed empty reply; each stops that server in a finally block so the
 * port is free for the next test.
 */
package com.Belnono;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.Belnono.BulletGames.Activity.DrawerNav.Pages.eGameRatesFragment;
import com.Belnono.Utils.API.PostTo;
import com.google.android.material.tabs.TabLayout;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class HistoryTest extends AppTest {
    /**
     * yyyy-MM-dd, matching the bid_date sent and the date column shown.
     */
    static final String TODAY = LocalDate.now().toString();

    @Test
    public void bidHistoryListsEachKindsOwnBids() throws Exception {
        signUp("9000000001");
        // Each kind of bid goes to its own endpoint, and each screen's history must show only its
        // own kind; an empty close value is shown as "Close: No Digit".
        bid(PostTo.SUBMIT_BID, "Noon Market", "Half Sangam", "5", "123", "20");
        bid(PostTo.STARLINE_SUBMIT_BID, "Starline 10:00 AM", "Single Pana", "123", "", "30");
        bid(PostTo.GALIDISSAWAR_SUBMIT_BID, "Gali North", "Jodi Digit", "45", "", "40");
        assertEquals(Arrays.asList("Noon Market (Half Sangam)|₹20 (Open)|" + TODAY + "|Open: 5|Close: 123|"),
                rows(open(home().drawer.getView(R.id.drawer_bid_history))));
        assertEquals(Arrays.asList("Starline 10:00 AM (Single Pana)|₹30 (Open)|" + TODAY + "|Open: 123|Close: No Digit|"),
                rows(open(launch(Starline.class).layout.bidHistory)));
        assertEquals(Arrays.asList("Gali North (Jodi Digit)|₹40 (Open)|" + TODAY + "|Open: 45|Close: No Digit|"),
                rows(open(launch(GaliGame.class).layout.bidHistory)));
    }

    @Test
    public void winHistoryListsPayouts() throws Exception {
        signUp("9000000001");
        List<String> want = new ArrayList<>();
        String[] names = {"Paytm", "Google Pay", "PhonePe"};
        for (int m = 1; m <= 3; m++) {
            // payment_method 1 to 3 maps to names in order, with amounts 10, 20 and 30.
            post(PostTo.USER_WITHDRAW_FUND_REQUEST, new JSONObject().put("payment_method", m).put("request_amount", 10 * m));
            // Win rows carry the method in the title, "(Paid)" as the status, a note, and an empty
            // close column.
            want.add("Paid : " + names[m - 1] + "|₹" + 10 * m + " (Paid)|" + TODAY + "|Note: Withdraw to " + names[m - 1] + "||");
        }
        // The same payouts appear in all three screens' win history.
        assertEquals(want, rows(open(home().drawer.getView(R.id.drawer_win_history))));
        assertEquals(want, rows(open(launch(Starline.class).layout.winHistory)));
        assertEquals(want, rows(open(launch(GaliGame.class).layout.winHistory)));
    }

    @Test
    public void gameRatesShowRegularAndStarlineTabs() throws Exception {
        signUp("9000000001");
        // The activity is built directly so the controller is kept for recreate() below.
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        waitFor(() -> c.get().drawer != null);
        c.get().drawer.getView(R.id.drawer_game_rates).performClick();
        // The rates sheet is the newest dialog.
        Dialog d = ShadowDialog.getLatestDialog();
        TabLayout tabs = d.findViewById(R.id.tabLayout);
        assertEquals("Rates", tabs.getTabAt(0).getText());
        assertEquals("Rates (Starline)", tabs.getTabAt(1).getText());
        assertEquals("Single Digit 10 Ka 95|Jodi Digit 10 Ka 950|Single Pana 10 Ka 1500|Double Pana 10 Ka 3000|"
                + "Triple Pana 10 Ka 7000|Half Sangam 10 Ka 10000|Full Sangam 10 Ka 100000|", rates(d, 0));
        tabs.getTabAt(1).select();
        // Gives the Starline page time to load its rates after it is selected.
        advance(1000);
        // Starline lists only four of the seven types.
        assertEquals("Single Digit 10 Ka 90|Single Pana 10 Ka 1400|Double Pana 10 Ka 2800|Triple Pana 10 Ka 6000|", rates(d, 1));
        // A rotation re-creates both pages, each keeping its kind.
        c.recreate();
        String kinds = "";
        // Every fragment in the manager is cast to eGameRatesFragment, and the check depends on
        // the order staying regular first, then Starline.
        for (Fragment f : c.get().getSupportFragmentManager().getFragments()) kinds += ((eGameRatesFragment) f).starline + " ";
        assertEquals("false true ", kinds);
    }

    /** Both sheets ask for today and the seven days before it, under the keys of their endpoints. */
    @Test
    public void historiesAskForTheLastSevenDays() throws Exception {
        // The backend must release the port before fake() can bind it.
        backend.stop();
        Map<String, JSONObject> sent = new ConcurrentHashMap<>();
        HttpServer fake = fake("{\"status\":false}", sent);
        try {
            Starline s = launch(Starline.class);
            s.layout.bidHistory.performClick();
            s.layout.winHistory.performClick();
            // Bodies are keyed by path, so the order in which the two requests arrive does not
            // matter.
            waitFor(() -> sent.containsKey("/starline_winning_history") && sent.containsKey("/starline_bid_history"));
            JSONObject b = sent.get("/starline_bid_history"), w = sent.get("/starline_winning_history");
            // The from date is seven days before today, so the range covers eight days; if today
            // is the 10th, from is the 3rd.
            String want = LocalDate.now().minusDays(7) + " " + TODAY;
            // The bid endpoint uses bid_from/bid_to, while the win endpoint uses
            // date_from/date_to.
            assertEquals(want, b.getString("bid_from") + " " + b.getString("bid_to"));
            assertEquals(want, w.getString("date_from") + " " + w.getString("date_to"));
        } finally {
            fake.stop(0);
        }
    }

    /** No history shows the empty text; a pull to refresh then replaces the rows, never adds to them. */
    @Test
    public void emptyStateThenRefreshReplacesRows() throws Exception {
        signUp("9000000001");
        HomeActivity home = home();
        for (int id : new int[]{R.id.drawer_bid_history, R.id.drawer_win_history}) {
            Dialog d = open(home.drawer.getView(id));
            assertEquals(View.VISIBLE, d.findViewById(R.id.noHistory).getVisibility());
            // An empty sheet also shows a toast naming its kind.
            assertEquals(id == R.id.drawer_bid_history ? "No bid history found" : "No win history found", lastToast());
            assertEquals(0, rows(d).size());
            // Adds exactly one entry of the kind this sheet lists, so the refresh below must show
            // one row.
            if (id == R.id.drawer_bid_history) bid(PostTo.SUBMIT_BID, "Noon Market", "Single Digit", "5", "", "20");
            else post(PostTo.USER_WITHDRAW_FUND_REQUEST, new JSONObject().put("payment_method", 1).put("request_amount", 10));
            // Refreshing twice and still seeing one row shows that rows are replaced, not
            // appended.
            for (int i = 0; i < 2; i++) {
                refresh(d);
                assertEquals(1, rows(d).size());
                assertEquals(View.GONE, d.findViewById(R.id.noHistory).getVisibility());
            }
        }
    }

    /** A refresh whose reply holds no entries clears the rows shown. */
    @Test
    public void emptyReplyClearsShownRows() throws Exception {
        signUp("9000000001");
        bid(PostTo.SUBMIT_BID, "Noon Market", "Single Digit", "5", "", "20");
        post(PostTo.USER_WITHDRAW_FUND_REQUEST, new JSONObject().put("payment_method", 1).put("request_amount", 10));
        HomeActivity home = home();
        Dialog[] sheets = {open(home.drawer.getView(R.id.drawer_bid_history)), open(home.drawer.getView(R.id.drawer_win_history))};
        // Each sheet must show its one row before the backend stops, otherwise the later drop to 0
        // would prove nothing.
        for (Dialog d : sheets) waitFor(() -> shown(d) == 1);
        backend.stop();
        // The reply reports success but carries empty bid_data and win_data arrays.
        HttpServer fake = fake("{\"status\":true,\"bid_data\":[],\"win_data\":[]}", new ConcurrentHashMap<>());
        try {
            for (Dialog d : sheets) {
                refresh(d);
                waitFor(() -> shown(d) == 0);
            }
        } finally {
            fake.stop(0);
        }
    }

    /** Answers every request on the stand-in's port with reply, keeping each body by its path. */
    static HttpServer fake(String reply, Map<String, JSONObject> sent) throws Exception {
        // A backlog of 0 means the system default; the port is fixed because the app's requests go
        // there.
        HttpServer fake = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 8765), 0);
        fake.createContext("/", ex -> {
            try {
                // A body that is not JSON throws here and is rethrown before any reply is written.
                sent.put(ex.getRequestURI().getPath(), new JSONObject(new String(ex.getRequestBody().readAllBytes(), UTF_8)));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            byte[] out = reply.getBytes(UTF_8);
            // The length is sent exactly, and close() ends the exchange.
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        fake.start();
        return fake;
    }

    static int shown(Dialog d) {
        // Counts laid-out children rather than adapter items, so it reflects what is on screen.
        return ((ViewGroup) d.findViewById(R.id.GamesListView)).getChildCount();
    }

    /** Pulls the sheet to refresh and waits for the reply. */
    static void refresh(Dialog d) throws Exception {
        SwipeRefreshLayout srl = d.findViewById(R.id.swipeRefreshLayout);
        // SwipeRefreshLayout offers no public way to fire its listener, so the private mListener
        // field is read reflectively; a renamed field would fail with NoSuchFieldException.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        // The spinner is set first, so the wait below ends only when the sheet's reload turns it
        // off.
        srl.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(srl)).onRefresh();
        waitFor(() -> !srl.isRefreshing());
    }

    HomeActivity home() {
        HomeActivity home = launch(HomeActivity.class);
        waitFor(() -> home.drawer != null);
        return home;
    }

    /** Taps the entry and waits for the sheet to load. */
    static Dialog open(View entry) {
        entry.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // The sheet counts as loaded once it has rows or shows noHistory; a load that does neither
        // keeps this waiting.
        waitFor(() -> rows(d).size() > 0 || d.findViewById(R.id.noHistory).getVisibility() == View.VISIBLE);
        return d;
    }

    /** The sheet's rows, each bound as the list binds it: "title|result|date|open|close|". */
    @SuppressWarnings("unchecked")
    static List<String> rows(Dialog d) {
        RecyclerView list = d.findViewById(R.id.GamesListView);
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = list.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; a != null && i < a.getItemCount(); i++) {
            // Uses view type 0 for every position and binds each one into a new holder, so items
            // beyond the visible area are read too.
            RecyclerView.ViewHolder h = a.createViewHolder(list, 0);
            a.bindViewHolder(h, i);
            String b = "";
            for (int id : new int[]{R.id.bid_history_title, R.id.bid_history_result, R.id.bid_history_status,
                    R.id.bid_history_openTime, R.id.bid_history_closeTime})
                b += text(h.itemView, id) + "|";
            out.add(b);
        }
        return out;
    }

    /** The shown rows of one rates page: "title rate|". */
    static String rates(Dialog d, int page) {
        // ViewPager2 keeps its pages in an inner RecyclerView as its first child, so the page
        // index is that list's adapter position.
        RecyclerView pages = (RecyclerView) ((ViewGroup) d.findViewById(R.id.viewPager)).getChildAt(0);
        // Waits until the page's rate text is filled, not just bound.
        waitFor(() -> pages.findViewHolderForAdapterPosition(page) != null
                && text(pages.findViewHolderForAdapterPosition(page).itemView, R.id.sub_games_viewer_layout_item_rate).length() > 0);
        ViewGroup rows = pages.findViewHolderForAdapterPosition(page).itemView.findViewById(R.id.sub_games_viewer_layout_container);
        String b = "";
        // Starts at child 1, skipping the first child, and counts only visible rows, so hidden
        // game types are left out.
        for (int i = 1; i < rows.getChildCount(); i++)
            if (rows.getChildAt(i).getVisibility() == View.VISIBLE)
                b += text(rows.getChildAt(i), R.id.sub_games_viewer_layout_item_title) + " " + text(rows.getChildAt(i), R.id.sub_games_viewer_layout_item_rate) + "|";
        return b;
    }

    static CharSequence text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText();
    }

    /** A bid in the form BiddingSheet posts. */
    static void bid(PostTo to, String game, String pana, String digits, String close, String points) throws Exception {
        // One result row in the shape the sheet sends; totalbit repeats points, and both session
        // fields are "Open".
        JSONObject row = new JSONObject().put("session", "Open").put("digits", digits).put("closedigits", close).put("points", points);
        post(to, new JSONObject().put("new_result", new JSONObject().put("Gamename", game).put("totalbit", points).put("gameid", "1")
                .put("pana", pana).put("bid_date", TODAY).put("session", "Open").put("result", new JSONArray().put(row))));
    }
}
