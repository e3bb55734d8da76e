/*
 * Opens every activity, sheet and dialog once, in one test, and checks that each shows a view from
 * its layout. Activities are launched directly. Dialogs are opened by a click or by constructing
 * and showing them, then the newest Robolectric dialog is checked, so each assertShows must follow
 * straight after the step that opens its dialog.
 */
package com.Belnono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.Belnono.BulletGames.Activity.DrawerNav.BidHistoryHandler;
import com.Belnono.BulletGames.Activity.DrawerNav.GameRates;
import com.Belnono.BulletGames.Activity.DrawerNav.Pages.QuizDialog;
import com.Belnono.BulletGames.Activity.DrawerNav.Pages.QuizDialog2;
import com.Belnono.BulletGames.Activity.DrawerNav.Wallet;
import com.Belnono.BulletGames.Activity.DrawerNav.WinHistoryHandler;
import com.Belnono.BulletGames.Browser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Each screen, sheet and dialog of the app opens with its layout. */
public class ScreensTest extends AppTest {

    private static void assertShows(int id) {
        // Only the newest dialog is looked at, so a step that opened none would be checked against
        // the dialog before it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(id));
    }

    private static void assertScreen(Class<? extends Activity> cls, int id) {
        // The class's simple name is the failure message, so a missing view names its activity.
        assertNotNull(cls.getSimpleName(), launch(cls).findViewById(id));
    }

    @Test
    public void everyScreenSheetAndDialogOpensWithItsLayout() {
        // The main screen must put exactly one view into the content frame.
        assertEquals(1, ((ViewGroup) launch(MainActivity.class).findViewById(android.R.id.content)).getChildCount());
        assertScreen(AuthenticationActivity.class, R.id.log_button);
        // The screens from here on need a signed-up user.
        signUp("9000000001");
        assertScreen(Starline.class, R.id.bid_history);
        assertScreen(GaliGame.class, R.id.chart);
        assertEquals(1, ((ViewGroup) launch(GALIDISSAWAR.class).findViewById(android.R.id.content)).getChildCount());
        HomeActivity home = launch(HomeActivity.class);
        RecyclerView list = home.findViewById(R.id.GamesListView);
        // The list fills only after the dashboard reply, and the tap on its first row below needs
        // a row.
        waitFor(() -> list.getChildCount() > 0);

        home.findViewById(R.id.ic_drawer_offset).performClick();
        assertShows(R.id.logOut);
        // This click is made in the drawer dialog just checked, not on home.
        ShadowDialog.getLatestDialog().findViewById(R.id.drawer_see_profile).performClick();
        assertShows(R.id.fp_phone);
        list.getChildAt(0).findViewById(R.id.aaa).performClick();
        assertShows(R.id.sub_games_viewer_layout_container);
        new Wallet(home).show();
        assertShows(R.id.walletAMT);
        ShadowDialog.getLatestDialog().findViewById(R.id.wallet_layout_bank).performClick();
        assertShows(R.id.etD_edittext5);
        new Wallet(home).addFund();
        assertShows(R.id.qr);
        new Wallet(home).withdraw();
        assertShows(R.id.www);
        new BidHistoryHandler(home, false).show();
        assertShows(R.id.noHistory);
        new WinHistoryHandler(home).show();
        assertShows(R.id.noHistory);
        new GameRates(home).show();
        assertShows(R.id.viewPager);
        // The URL points at the chart page that Backend serves on port 8765.
        new Browser(home, "http://localhost:8765/chart/1").show();
        assertShows(R.id.view);
        // Both quiz classes take the same layout; QuizDialog2 is told apart by its step_view.
        new QuizDialog(home, R.layout.dialog_quiz).show();
        assertShows(R.id.option_a);
        new QuizDialog2(home, R.layout.dialog_quiz).show();
        assertShows(R.id.step_view);
    }
}
