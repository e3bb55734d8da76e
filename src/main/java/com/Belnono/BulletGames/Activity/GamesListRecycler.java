/*
 * Loads either the regular market list or the starline list, chosen once by a constructor flag,
 * and binds each game into a recycler row with its times, a formatted result and a market status.
 * A regular load posts the player ID to the dashboard endpoint and writes the returned wallet
 * amount into the stored user. A starline load posts an empty body to the starline endpoint. A
 * progress dialog covers the first load and each pull-to-refresh and is hidden one second after
 * every response. Tapping an open market checks the game status with the server before opening the
 * bidding sheet.
 */
package com.Belnono.BulletGames.Activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.Belnono.BulletGames.Activity.DrawerNav.Pages.QuizDialog2;
import com.Belnono.BulletGames.Browser;
import com.Belnono.R;
import com.Belnono.Utils.API.Collection.Game;
import com.Belnono.Utils.API.PostTo;
import com.Belnono.Utils.API.Server;
import com.Belnono.Utils.API.User;
import com.bulletgames.plugin.Application.Dialog.ProgressDialog;
import com.bulletgames.plugin.Utils.App;
import com.bulletgames.plugin.Views.RecycleListView.RecyclerListView;

import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class GamesListRecycler {

    ArrayList<Game> games = new ArrayList<>();
    RecyclerListView listView;
    Activity activity;
    User user;
    /**
     * Fixed at construction. It selects the endpoint, the parser flag, the row texts and icon, the
     * result format, and the mode passed to the bidding sheet and the sub-game viewer.
     */
    boolean starLine;
    BiddingSheet sheet;
    SwipeRefreshLayout swipeRefreshLayout;
    ProgressDialog dialog;
    Server server;
    /**
     * True until the first server response arrives. The first load is not started by a swipe, so
     * only later responses need to stop the refresh spinner.
     */
    boolean firstLoad;
    SubGamesViewer subGamesViewer;

    public GamesListRecycler(RecyclerListView listView, SwipeRefreshLayout swipeRefreshLayout,boolean starLine){
        this.listView = listView;
        activity = (Activity) listView.getContext();
        user = new User(). getInstance(activity);
        this.starLine = starLine;
        sheet = new BiddingSheet(activity,starLine);
        this.swipeRefreshLayout = swipeRefreshLayout;
        dialog = new ProgressDialog(activity);
        dialog.setMessage("Wait..");
        dialog.show();
        // A swipe shows the dialog again, sends the UpdateWallet message through App, and reloads.
        // The spinner keeps running until the response callback turns it off.
        swipeRefreshLayout.setOnRefreshListener(()->{ dialog.show(); App.sendMessage(activity,"UpdateWallet"); refresh();});
        // Used by the regular load. The starline load replaces this field with its own client on
        // every refresh.
        server = new Server(activity, PostTo.GET_DASHBOARD_DATA);
        firstLoad = true;
        subGamesViewer = new SubGamesViewer(activity,starLine);
        refresh();
    }

    public void refresh(){
        try {
            // Starline mode returns early, so exactly one of the two loads runs per refresh.
            if (starLine){
                loadDataStarLine();
                return;
            }
            loadData();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    private void loadData() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("player_id",user.getUserID());
        server.POST(object, (data, message, status) -> {
            if (status){
                // The stored user is read, given the new wallet amount and stored back before the
                // list is rebuilt, so every successful regular load also refreshes the wallet.
                User newUser = new User().getInstance(activity);
                newUser.setWallet(data.getString("wallet_amt"));
                User.setInstance(activity,newUser);
                // The parser flag matches the mode: false here and true in the starline load. The
                // list is replaced and every row is rebound.
                games = Game.parseGameList(false,data);
                useGames();
            }else
                Toast.makeText(activity,message,Toast.LENGTH_SHORT).show();
            if (!firstLoad)
                swipeRefreshLayout.setRefreshing(false);
            else
                firstLoad = false;
            // This runs after success and failure alike, so the dialog is always hidden one second
            // after a response.
            new Handler().postDelayed(() -> dialog.hide(), 1000);
        });
    }

    private void loadDataStarLine() throws JSONException {
        JSONObject object = new JSONObject();
        // Each starline load builds a new client for the starline endpoint and posts an empty JSON
        // body, with no player ID.
        server = new Server(activity,PostTo.STARLINE_GAME);
        server.POST(object, (data, message, status) -> {
            if (status){
                games = Game.parseGameList(true,data);
                useGames();
            }else
                Toast.makeText(activity,message,Toast.LENGTH_SHORT).show();
            if (!firstLoad)
                swipeRefreshLayout.setRefreshing(false);
            else
                firstLoad = false;
            new Handler().postDelayed(() -> dialog.hide(), 1000);
        });
    }

    void useGames(){
        // The row state comes from msgStatus, the mode, user.isState() and, for regular games,
        // today's weekday. All of these are recomputed for every row on every bind.
        listView.inject(games,(holder,game,position) -> {

            // Closed unless the status explicitly marks the market as open
            boolean isClosed = true;
            if (game.getMsgStatus() == 2){
                isClosed = true;
            }else if(game.getMsgStatus() == 1){
                isClosed = false;
            }

            String result = getResult(game);

            ImageView item_chart = holder.getView(R.id.item_chart);

            View bottom_lay = holder.getView(R.id.bottom_lay);
            if (user.isState())
                bottom_lay.setVisibility(View.VISIBLE);
            ImageView closedIV = holder.getView(R.id.closedIV);
            TextView closedTV = holder.getView(R.id.closedTV);
            // Starline rows show the logo icon, and regular rows show the chart icon.
            item_chart.setImageDrawable(activity.getDrawable(starLine ? R.drawable.ic_logo_third : R.drawable.new_graph));
            // Only regular rows of a user for whom isState() is true get a chart click, which
            // opens the game's web chart URL in a Browser.
            if (!starLine)
                if (user.isState())
                    item_chart.setOnClickListener(v -> {
                        Browser browser = new Browser(activity,game.getWebChartUrl());
                        browser.show();
                    });

            {
                // A regular title is the match name, with " Quiz" appended when user.isState() is
                // false. A starline title is always "...".
                holder.textSet(R.id.gameItem_title, !starLine ? game.getMatchName()+(user.isState()?"":" Quiz"):"...");

                holder.textSet(R.id.gameItem_openTime,"Open : "+game.getOpenTime());

                // Starline rows get an empty close time here, and that field is hidden later in
                // the starline branch.
                holder.textSet(R.id.gameItem_closeTime,!starLine ?"Close : "+game.getCloseTime():"");

                // textSet returns the view, so the visibility applies to the same result field.
                // The result is hidden when user.isState() is false.
                holder.textSet(R.id.gameItem_result, result).setVisibility(user.isState()?View.VISIBLE:View.GONE);
                // A result equal to the mode's all-empty pattern, "***-**-***" for regular or
                // "***-*" for starline, is drawn grey. Any partly or fully known result is drawn
                // green.
                if (result.equals(starLine?"***-*":"***-**-***"))
                    holder.textSet(R.id.gameItem_result, null).setTextColor(Color.parseColor("#717171"));
                else
                    holder.textSet(R.id.gameItem_result, null).setTextColor(Color.parseColor("#28A404"));
            }

            TextView gameItem_status = holder.getView(R.id.gameItem_status);
            if (!starLine) {
                // Off days apply only to regular games and can override the open status that comes
                // from msgStatus.
                String marketOffDay = game.getMarketOffDay();
                LocalDateTime now;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    now = LocalDateTime.now();
                } else {
                    Calendar calendar = Calendar.getInstance();
                    now = LocalDateTime.of(
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH) + 1, // Calendar months are 0-based
                            calendar.get(Calendar.DAY_OF_MONTH),
                            calendar.get(Calendar.HOUR_OF_DAY),
                            calendar.get(Calendar.MINUTE)
                    );
                }
                DayOfWeek day = now.getDayOfWeek();

                // A value such as "Sunday, saturday" splits into two names. It marks the row
                // closed today when the current weekday is SATURDAY or SUNDAY.
                String[] offDays = marketOffDay.split(",");
                boolean isOffDay = false;

                // Check if today is one of the off days
                for (String offDayName : offDays) {
                    try {
                        // Each name is trimmed and upper-cased, so " monday" matches MONDAY.
                        // Abbreviations such as "Mon", and empty entries, throw and are skipped.
                        DayOfWeek offDay = DayOfWeek.valueOf(offDayName.trim().toUpperCase());
                        if (day == offDay) {
                            isOffDay = true;
                            break;
                        }
                    } catch (IllegalArgumentException e) {
                        // Invalid day names are ignored
                    }
                }

                // An off day forces isClosed to true, so the play button below is disabled even
                // when msgStatus reports the market as open.
                if (isOffDay) {
                    gameItem_status.setText("Market Closed Today");
                    isClosed = true;
                    System.out.println("The market is closed today.");
                } else {
                    if (isClosed) {
                        gameItem_status.setText("Market Closed");
                    } else {
                        gameItem_status.setText("Market is Running");
                    }
                }
            }else{
                if (game.getMsgStatus() == 2){
                    isClosed = true;
                }else if(game.getMsgStatus() == 1){
                    isClosed = false;
                }

                // Starline games have no close time, so the field is hidden.
                holder.getView(R.id.gameItem_closeTime).setVisibility(View.GONE);

                if (isClosed){
                    gameItem_status.setText("Market Closed");
                }else {
                    gameItem_status.setText("Market Open");
                }
            }

            // Only users for whom isState() is true get the bidding button. A closed market shows
            // the close icon, 0.8 alpha and no new click handler.
            if (user.isState()){
                holder.getView(R.id.aaa).setEnabled(!isClosed);
                holder.getView(R.id.aaa).setAlpha(isClosed ? 0.8f : 1f);
                closedIV.setImageDrawable(activity.getDrawable( isClosed ? R.drawable.new_close : R.drawable.play_button));
                closedTV.setText(isClosed ? "Closed" : "Play");
                // Removes any colour filter on the icon before the new drawable is shown.
                closedIV.clearColorFilter();
                if (!isClosed)
                    holder.getView(R.id.aaa).setOnClickListener(v -> subGamesViewer.selectingSubGame(game, dType -> {
                        Server statusServer = new Server(activity,PostTo.CHECK_GAME_STATUS,false);
                        JSONObject postModel = new JSONObject();
                        try {
                            postModel.put("game_id",game.getMatchId());
                            statusServer.POST(postModel, (data, message, status) -> {
                                if (!status)
                                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                                else if (dType == 2 || dType == 7 || dType == 6){
                                    if (data.getString("game_status").equals("1"))
                                        sheet.selected("1",game,dType);
                                    else {
                                        if (dType == 2) {
                                            Toast.makeText(activity, "Open session is completed. You can't place bid on Jodi Digit", Toast.LENGTH_SHORT).show();
                                        } else if (dType == 7) {
                                            Toast.makeText(activity, "Open session is completed. You can't place bid on Full Sangam", Toast.LENGTH_SHORT).show();
                                        }else{
                                            Toast.makeText(activity, "Open session is completed. You can't place bid on Half Sangam", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }else{
                                    // Every other bid type passes the server's game_status to the
                                    // sheet unchanged.
                                    sheet.selected(data.getString("game_status"),game,dType);
                                }
                            });
                        } catch (JSONException e) {
                            // A JSONException raised while building the request is rethrown
                            // unchecked from inside the selection callback.
                            throw new RuntimeException(e);
                        }
                    }));
            }else{
                // When user.isState() is false, the button is always enabled and opens the quiz
                // dialog whatever the market status.
                holder.getView(R.id.aaa).setEnabled(true);
                holder.getView(R.id.aaa).setAlpha(1f);
                holder.getView(R.id.aaa).setOnClickListener(v -> {
                    new QuizDialog2(activity, R.layout.dialog_quiz).show();
                });
            }
        });
    }

    /**
     * Regular mode: empty open and close give "***-**-***", both present are concatenated, open
     * "123-4" alone gives "123-4*-***", and close "5-678" alone gives "***-*5-678". Starline mode:
     * both empty give "***-*", both present are joined with "-", open alone gets "-*" appended,
     * and close alone gets "***-" in front.
     */
    private String getResult(Game game) {
        return !starLine ? (game.getOpenResult().isEmpty() && game.getCloseResult().isEmpty() ? "***-**-***" : !game.getOpenResult().isEmpty() && !game.getCloseResult().isEmpty() ? game.getOpenResult() + game.getCloseResult() : !game.getOpenResult().isEmpty() ? game.getOpenResult() + "*-***" : "***-*" + game.getCloseResult()):(game.getOpenResult().isEmpty() && game.getCloseResult().isEmpty() ? "***-*" : !game.getOpenResult().isEmpty() && !game.getCloseResult().isEmpty() ? game.getOpenResult() + "-" + game.getCloseResult() : !game.getOpenResult().isEmpty() ? game.getOpenResult() + "-*" : "***-" + game.getCloseResult());
    }

    private void startCountdown(TextView holder, long hours, long minutes, long seconds) {
        // Convert the total time to seconds
        long[] remainingTimeInSeconds = {hours * 3600 + minutes * 60 + seconds};

        // Create a Handler to handle the countdown
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (remainingTimeInSeconds[0] > 0) {
                    long currentHours = remainingTimeInSeconds[0] / 3600;
                    long currentMinutes = (remainingTimeInSeconds[0] % 3600) / 60;
                    long currentSeconds = remainingTimeInSeconds[0] % 60;

                    // Update your UI with the current time
                    String timeFormatted = String.format("%02d:%02d:%02d", currentHours, currentMinutes, currentSeconds);
                    holder.setText(timeFormatted);
                    remainingTimeInSeconds[0]--;

                    // Run the runnable again after 1 second
                    handler.postDelayed(this, 1000);
                } else {
                    // Time is up
                    holder.setText("00:00:00");
                    holder.setText("Market Closed");
                    System.out.println("Market is closed.");
                }
            }
        };

        // Start the countdown
        handler.post(runnable);
    }
}
