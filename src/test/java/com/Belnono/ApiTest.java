/*
 * Exercises the Server POST path end to end against the local Backend. The post helper turns the
 * callback into a data, message and status triple by pumping the main looper until the status
 * arrives. The tests cover whether the stored user is sent, the reply when the Backend is down,
 * and how Game parses each kind of market list.
 */
package com.Belnono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.Belnono.Utils.API.Collection.Game;
import com.Belnono.Utils.API.PostTo;
import com.Belnono.Utils.API.Server;

import java.util.ArrayList;

import standin.Backend;

import org.json.JSONObject;
import org.junit.Test;

/** The API layer: the identity flag, the answer when no server listens, the market lists. */
public class ApiTest extends AppTest {

    private static Object[] post(Server server) {
        // Slots 0 to 2 hold data, message and status. A non-null status is the only sign that the
        // callback ran, since data can be an empty object.
        Object[] got = new Object[3];
        server.POST((data, message, status) -> {
            got[0] = data;
            got[1] = message;
            got[2] = status;
        });
        waitFor(() -> got[2] != null);
        return got;
    }

    @Test
    public void identityGoesOnlyWithTheTwoArgumentServer() throws Exception {
        signUp("9000000002");
        // After signUp the two-argument Server reads wallet 1000 for the stored user, while the
        // same request built with false reads 0.
        assertEquals("1000", ((JSONObject) post(new Server(context(), PostTo.GET_DASHBOARD_DATA))[0]).getString("wallet_amt"));
        assertEquals("0", ((JSONObject) post(new Server(context(), PostTo.GET_DASHBOARD_DATA, false))[0]).getString("wallet_amt"));
    }

    @Test
    public void noServerGivesStatusFalseAndWhy() {
        // With the Backend stopped the request cannot connect; the finally starts it again even
        // when an assertion fails.
        backend.stop();
        try {
            Object[] got = post(new Server(context(), PostTo.GAME_RATES, false));
            assertFalse((Boolean) got[2]);
            assertTrue((String) got[1], ((String) got[1]).startsWith("Could not reach the server"));
            // On failure data is an empty JSONObject rather than null, so a callback can read it
            // without a null check.
            assertEquals(0, ((JSONObject) got[0]).length());
        } finally {
            backend = Backend.start();
        }
    }

    @Test
    public void marketListsAreParsedPerKind() throws Exception {
        ArrayList<Game> regular = Game.parseGameList(false, (JSONObject) post(new Server(context(), PostTo.GET_DASHBOARD_DATA))[0]);
        Game evening = regular.get(2);
        assertEquals("3", evening.getMatchId());
        assertEquals(2, evening.getMsgStatus());
        assertEquals("123-6", evening.getOpenResult());
        assertEquals("8-459", evening.getCloseResult());
        assertEquals("http://localhost:8765/chart/3", evening.getWebChartUrl());
        assertTrue(regular.get(3).getMarketOffDay().contains("Monday"));
        ArrayList<Game> starline = Game.parseGameList(true, (JSONObject) post(new Server(context(), PostTo.STARLINE_GAME))[0]);
        assertEquals("Starline 12:00 PM", starline.get(1).getMatchName());
        assertEquals("", starline.get(1).getMarketOffDay());
        ArrayList<Game> gali = Game.parseGaliGames((JSONObject) post(new Server(context(), PostTo.GALIDISSAWAR_GAME))[0]);
        assertEquals("45", gali.get(1).getOpenResult());
        assertEquals("", gali.get(0).getOpenResult());
    }
}
