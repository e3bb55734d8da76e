/*
 * Turns a server reply into a list of markets. parseGameList and parseGaliGames each walk the
 * "result" array and pass every item to parse, which fills the fields all markets share.
 * parseGameList also reads the off-day and chart fields when starLine is false; otherwise, and for
 * Gali, those keep their empty defaults. Getters expose the values, and nothing changes them after
 * parsing.
 */
package com.Belnono.Utils.API.Collection;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One market. The replies of GET_DASHBOARD_DATA, STARLINE_GAME and GALIDISSAWAR_GAME hold the
 * market list under "result": [ {game_id, game_name, open_time, close_time, open_result,
 * close_result, msg_status (1 running, 2 closed), market_off_day ("Sunday,Monday"; regular only),
 * web_chart_url (regular only)} ].
 * Results are "" until declared: regular open "123-4" and close "5-678"; starline open "123" and
 * close "4"; Gali Disawar open is the jodi, e.g. "45".
 */
public class Game {
    String matchId;
    String matchName;
    int msgStatus;
    String openTime;
    String closeTime;
    String openResult;
    String closeResult;
    /**
     * Empty rather than null, so starline and Gali markets, which skip these keys, still return a
     * string.
     */
    String marketOffDay = "";
    String webChartUrl = "";

    public static ArrayList<Game> parseGameList(boolean starLine, JSONObject reply) throws JSONException {
        ArrayList<Game> games = new ArrayList<>();
        // A reply without "result" throws JSONException; an empty array gives an empty list.
        JSONArray array = reply.getJSONArray("result");
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            Game game = parse(item);
            if (!starLine) {
                // getString throws when the key is absent, so one regular market missing either
                // key fails the whole list.
                game.marketOffDay = item.getString("market_off_day");
                game.webChartUrl = item.getString("web_chart_url");
            }
            games.add(game);
        }
        return games;
    }

    /**
     * Gives the same list as parseGameList(true, reply).
     */
    public static ArrayList<Game> parseGaliGames(JSONObject reply) throws JSONException {
        ArrayList<Game> games = new ArrayList<>();
        JSONArray array = reply.getJSONArray("result");
        for (int i = 0; i < array.length(); i++)
            games.add(parse(array.getJSONObject(i)));
        return games;
    }

    private static Game parse(JSONObject item) throws JSONException {
        Game game = new Game();
        game.matchId = item.getString("game_id");
        game.matchName = item.getString("game_name");
        // Required keys use get methods and throw if absent; only the two results fall back to an
        // empty string.
        game.msgStatus = item.getInt("msg_status");
        game.openTime = item.getString("open_time");
        game.closeTime = item.getString("close_time");
        game.openResult = item.optString("open_result", "");
        game.closeResult = item.optString("close_result", "");
        return game;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getMatchName() {
        return matchName;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public String getOpenResult() {
        return openResult;
    }

    public String getCloseResult() {
        return closeResult;
    }

    public String getMarketOffDay() {
        return marketOffDay;
    }

    public String getWebChartUrl() {
        return webChartUrl;
    }
}
