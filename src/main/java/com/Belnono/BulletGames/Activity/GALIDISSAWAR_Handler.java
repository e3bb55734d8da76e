/*
 * Loads the Gali market list from the server and binds each game into a recycler row, showing its
 * open time, its open result and whether the market is open or closed. The constructor shows a
 * progress dialog and starts the first load, and each pull-to-refresh shows the dialog again and
 * reloads. Every response replaces the game list and rebinds all rows, and the dialog is hidden
 * one second later whether the call succeeded or failed. Tapping an open market asks the sub-game
 * viewer for a bid type, checks the game's status with the server, and then passes that status to
 * the bidding sheet.
 */
package com.Belnono.BulletGames.Activity;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.Belnono.BulletGames.Activity.DrawerNav.Pages.QuizDialog2;
import com.Belnono.R;
import com.Belnono.Utils.API.Collection.Game;
import com.Belnono.Utils.API.PostTo;
import com.Belnono.Utils.API.Server;
import com.Belnono.Utils.API.User;
import com.bulletgames.plugin.Application.Dialog.ProgressDialog;
import com.bulletgames.plugin.Utils.App;
import com.bulletgames.plugin.Views.RecycleListView.RecyclerListView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class GALIDISSAWAR_Handler {

    ArrayList<Game> games = new ArrayList<>();
    ArrayList<Game> games2 = new ArrayList<>();
    RecyclerListView listView;
    Activity activity;
    User user;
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

    public GALIDISSAWAR_Handler(RecyclerListView listView, SwipeRefreshLayout swipeRefreshLayout){
        this.listView = listView;
        activity = (Activity) listView.getContext();
        user = new User(). getInstance(activity);
        sheet = new BiddingSheet(activity);
        this.swipeRefreshLayout = swipeRefreshLayout;
        dialog = new ProgressDialog(activity);
        dialog.setMessage("Wait..");
        dialog.show();
        // A swipe shows the dialog again, sends the UpdateWallet message through App, and reloads.
        // The spinner keeps running until the response callback turns it off.
        swipeRefreshLayout.setOnRefreshListener(()->{ dialog.show(); App.sendMessage(activity,"UpdateWallet"); refresh();});
        server = new Server(activity, PostTo.GET_DASHBOARD_DATA);
        firstLoad = true;
        subGamesViewer = new SubGamesViewer(activity);
        refresh();
    }

    /**
     * Public entry point for reloading. The checked JSONException from loadData is rethrown
     * unchecked, so neither the constructor nor the refresh listener has to handle it.
     */
    public void refresh(){
        try {
            loadData();

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    private void loadData() throws JSONException {
        JSONObject object = new JSONObject();
        // Each load builds a fresh client for the Gali game endpoint and posts an empty JSON body.
        server = new Server(activity , PostTo.GALIDISSAWAR_GAME);
        server.POST(object, (data, message, status) -> {
            if (status){
                // On success the list is replaced, not appended, and every row is rebound. On
                // failure the old rows stay and the server's message is shown.
                games = Game.parseGaliGames(data);
                useGames();
            }else
                Toast.makeText(activity,message,Toast.LENGTH_SHORT).show();
            if (!firstLoad)
                swipeRefreshLayout.setRefreshing(false);
            else
                firstLoad = false;
            // This runs after success and failure alike, so the dialog is always hidden after a
            // response. The one-second delay keeps it visible briefly even when the reply is fast.
            new Handler().postDelayed(() -> dialog.hide(), 1000);
        });
    }

    /**
     * Binds every game to a row, recomputing each value from the game and from user.isState().
     * That flag decides between the bidding flow and the quiz dialog.
     */
    void useGames(){
        listView.inject(games,(holder,game,position) -> {

            // Closed unless the status explicitly marks the market as open
            boolean isClosed = true;
            if (game.getMsgStatus() == 2){
                isClosed = true;
            }else if(game.getMsgStatus() == 1){
                isClosed = false;
            }

            // An empty open result is shown as "**", and any other value is shown unchanged.
            String result = getResult(game);

            ImageView item_chart = holder.getView(R.id.item_chart);
            View bottom_lay = holder.getView(R.id.bottom_lay);
            // The bottom layout, which holds the play button, is made visible only when
            // user.isState() is true.
            if (user.isState())
                bottom_lay.setVisibility(View.VISIBLE);
            ImageView closedIV = holder.getView(R.id.closedIV);
            TextView closedTV = holder.getView(R.id.closedTV);
            item_chart.setImageDrawable(activity.getDrawable(R.drawable.double_star_ic));

            holder.textSet(R.id.gameItem_title,game.getMatchName());

            holder.textSet(R.id.gameItem_openTime,"Open : "+game.getOpenTime());

            holder.textSet(R.id.gameItem_result, result);

            TextView gameItem_status = holder.getView(R.id.gameItem_status);

            // Gali rows have no close time, so that field is hidden in every row.
            holder.getView(R.id.gameItem_closeTime).setVisibility(View.GONE);

            if (isClosed){
                gameItem_status.setText("Market Closed");
            }else {
                gameItem_status.setText("Market Open");
            }

            // A closed market gets a disabled, half-transparent button with the close icon and no
            // click handler. An open market gets the play icon and a handler that starts bidding.
            if (user.isState()){
                holder.getView(R.id.aaa).setEnabled(!isClosed);
                holder.getView(R.id.aaa).setAlpha(isClosed ? 0.5f : 1f);
                closedIV.setImageDrawable(activity.getDrawable( isClosed ? R.drawable.new_close : R.drawable.play_button));
                closedTV.setText(isClosed ? "Closed" : "Play");
                if (!isClosed) {
                    holder.getView(R.id.aaa).setOnClickListener(v1 -> {
                        // The viewer reports the chosen bid type as dType, and only then is the
                        // game status fetched. As a result the sheet receives the server's current
                        // game_status, not the status the row was bound with.
                        subGamesViewer.selectingSubGameForGali(game, dType -> {
                            Server statusServer = new Server(activity, PostTo.CHECK_GAME_STATUS, false);
                            JSONObject postModel = new JSONObject();
                            try {
                                postModel.put("game_id", game.getMatchId());
                                statusServer.POST(postModel, (data, message, status) -> {
                                    if (status)
                                        sheet.selectedGali(data.getString("game_status"), game, dType);
                                    else
                                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();

                                });
                            } catch (JSONException e) {
                                // A JSONException raised while building the request is rethrown
                                // unchecked from inside the selection callback.
                                throw new RuntimeException(e);
                            }
                        });
                    });
                }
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
     * For example, an empty open result gives "**", and "5" stays "5".
     */
    private String getResult(Game game) {
        return game.getOpenResult().isEmpty() ?"**":game.getOpenResult();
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
