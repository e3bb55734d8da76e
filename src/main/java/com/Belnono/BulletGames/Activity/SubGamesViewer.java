/*
 * Presents a bottom-sheet picker of sub-game types for one game, each row showing a name and its
 * rate, and reports the chosen row's 1-based number to a listener. Each constructor fills the game
 * names and fetches rates from an endpoint chosen by the mode. On success it collects the seven
 * row views; on failure it dismisses the sheet and shows the server message. selectingSubGame or
 * selectingSubGameForGali then labels and wires those rows, so they rely on the rates reply having
 * arrived. Rows, names and rates share one index order.
 */
package com.Belnono.BulletGames.Activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.Belnono.R;
import com.Belnono.Utils.API.Collection.Game;
import com.Belnono.Utils.API.Collection.SubGameView;
import com.Belnono.Utils.API.PostTo;
import com.Belnono.Utils.API.Server;
import com.bulletgames.plugin.Application.Dialog.BottomSheetDialog;

import java.util.ArrayList;

import org.json.JSONObject;

public class SubGamesViewer {

    Activity activity;
    BottomSheetDialog dialog;
    ArrayList<String> games;
    /**
     * Joins the two values of each rate pair; e.g. values 10 and 95 give "10 Ka 95".
     */
    String rateSeparator=" Ka ";
    ArrayList<String> rates;
    /**
     * Filled with the seven rows on each successful rates reply, in container order, so its
     * indexes line up with games and rates.
     */
    ArrayList<SubGameView> subGameViews =new ArrayList<>();
    /**
     * Chooses the Starline rates endpoint and which rows selectingSubGame hides.
     */
    boolean starLine;

    public SubGamesViewer(Activity activity) {
        this.activity=activity;
        dialog=new BottomSheetDialog(activity, R.layout.sub_games_viewer_layout,true);
        dialog.setClearDIM();
        games=new ArrayList<>();
        rates=new ArrayList<>();
        games.add("Left Digit");
        games.add("Right Digit");
        games.add("Jodi Digit");
        games.add("Double Pana");
        games.add("Triple Pana");
        games.add("Half Sangam");
        games.add("Full Sangam");

        // For this endpoint only three rates are stored, which is why selectingSubGameForGali sets
        // rates on just the first three rows.
        gettingRatesGali((data, message, status) -> {
            if(status) {
                // Only the first object of game_rates is read; each pair is built from its _val_1
                // and _val_2 keys.
                JSONObject rateData=data.getJSONArray("game_rates").getJSONObject(0);
                rates.clear();
                rates.add(rateData.getString("single_digit_val_1")+rateSeparator+rateData.getString("single_digit_val_2"));
                rates.add(rateData.getString("single_pana_val_1")+rateSeparator+rateData.getString("single_pana_val_2"));
                rates.add(rateData.getString("double_pana_val_1")+rateSeparator+rateData.getString("double_pana_val_2"));

                ViewGroup container = dialog.getView(R.id.sub_games_viewer_layout_container);
                // Sub game rows are the container's children 2 to 8
                for (int i = 2; i < 9; i++) {
                    // getChildAt gives null past the last child, so the layout must hold at least
                    // nine children.
                    View subGame = container.getChildAt(i);
                    subGameViews.add(new SubGameView(
                            subGame.findViewById(R.id.sub_games_viewer_layout_item_root),
                            subGame.findViewById(R.id.sub_games_viewer_layout_item_ic),
                            subGame.findViewById(R.id.sub_games_viewer_layout_item_title),
                            subGame.findViewById(R.id.sub_games_viewer_layout_item_rate)
                    ));
                }

            } else {
                // On failure no rows are collected, so subGameViews stays empty.
                dialog.dismissWithAnimation(true);
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        });
    }


    public SubGamesViewer(Activity activity,boolean starLine) {
        this.activity=activity;
        this.starLine=starLine;
        dialog=new BottomSheetDialog(activity, R.layout.sub_games_viewer_layout,true);
        dialog.setClearDIM();
        games=new ArrayList<>();
        rates=new ArrayList<>();
        // The order here must match the rates list and the row indexes hidden in selectingSubGame: 1
        // is Jodi, 5 Half Sangam, 6 Full Sangam.
        games.add("Single Digit");
        games.add("Jodi Digit");
        games.add("Single Pana");
        games.add("Double Pana");
        games.add("Triple Pana");
        games.add("Half Sangam");
        games.add("Full Sangam");

        gettingRates((data, message, status) -> {
            if(status) {
                JSONObject rateData=data.getJSONArray("game_rates").getJSONObject(0);
                rates.clear();
                rates.add(rateData.getString("single_digit_val_1")+rateSeparator+rateData.getString("single_digit_val_2"));
                // Starline has no Jodi, Half Sangam or Full Sangam rate, so those slots hold empty
                // strings to keep the indexes aligned with games.
                rates.add(starLine ? "" :(rateData.getString("jodi_digit_val_1")+rateSeparator+rateData.getString("jodi_digit_val_2")));
                rates.add(rateData.getString("single_pana_val_1")+rateSeparator+rateData.getString("single_pana_val_2"));
                rates.add(rateData.getString("double_pana_val_1")+rateSeparator+rateData.getString("double_pana_val_2"));
                rates.add(rateData.getString("tripple_pana_val_1")+rateSeparator+rateData.getString("tripple_pana_val_2"));
                rates.add(starLine ? "" : (rateData.getString("half_sangam_val_1")+rateSeparator+rateData.getString("half_sangam_val_2")));

                rates.add(starLine ? "" : (rateData.getString("full_sangam_val_1")+rateSeparator+ rateData.getString("full_sangam_val_2")));

                ViewGroup container = dialog.getView(R.id.sub_games_viewer_layout_container);
                // Sub game rows are the container's children 2 to 8
                for (int i = 2; i < 9; i++) {
                    View subGame = container.getChildAt(i);
                    subGameViews.add(new SubGameView(
                            subGame.findViewById(R.id.sub_games_viewer_layout_item_root),
                            subGame.findViewById(R.id.sub_games_viewer_layout_item_ic),
                            subGame.findViewById(R.id.sub_games_viewer_layout_item_title),
                            subGame.findViewById(R.id.sub_games_viewer_layout_item_rate)
                    ));
                }

            } else {
                dialog.dismissWithAnimation(true);
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        });
    }




    /**
     * Needs a successful rates reply first, since the rows and rates come from it. Row n (1-based)
     * gets games[n-1] and rates[n-1], and a click reports n and then dismisses; e.g. tapping the
     * third row calls subGameSelected(3).
     */
    public void selectingSubGame(Game game,listener listener) {
        dialog.show();
        ((TextView)dialog.getView(R.id.name_game_item)).setText(
                 game.getMatchName());
        int i=0;
        for (SubGameView sub : subGameViews) {
            i++;
            // Copied to a final local because the click lambda cannot capture the changing
            // counter.
            final int gameNo =i;
                sub.title.setText( games.get(i-1));
                sub.rate.setText(rates.get(i-1));
                sub.root.setOnClickListener( v->{ listener.subGameSelected(gameNo);dialog.dismissWithAnimation(true);});
        }
        // Visibility is set both ways on each call rather than only hidden.
        subGameViews.get(1).root.setVisibility(starLine ? View.GONE : View.VISIBLE);
        subGameViews.get(5).root.setVisibility(starLine ? View.GONE : View.VISIBLE);
        subGameViews.get(6).root.setVisibility(starLine ? View.GONE : View.VISIBLE);
    }


    /**
     * Hides rows 4 to 7 (indexes 3 to 6), leaving Left Digit, Right Digit and Jodi Digit, whose
     * clicks report 1, 2 and 3. The hidden rows still get titles and listeners.
     */
    public void selectingSubGameForGali(Game game, listener listener) {
        dialog.show();
        ((TextView)dialog.getView(R.id.name_game_item)).setText(
                game.getMatchName());
        int i=0;
        for (SubGameView sub : subGameViews) {
            i++;
            final int gameNo =i;
            sub.title.setText( games.get(i-1));
            if(i-1<3){
                sub.rate.setText(rates.get(i-1));
            }

            sub.root.setOnClickListener( v->{ listener.subGameSelected(gameNo);dialog.dismissWithAnimation(true);});
        }


        subGameViews.get(3).root.setVisibility(View.GONE);
        subGameViews.get(4).root.setVisibility(View.GONE);
        subGameViews.get(5).root.setVisibility(View.GONE);
        subGameViews.get(6).root.setVisibility(View.GONE);
    }


    /**
     * Builds a fresh Server on each call with the mode's endpoint and posts no body; onResult
     * receives the reply.
     */
    void gettingRates(Server.OnResult onResult){
        Server server=new Server(activity,starLine ? PostTo.STARLINE_GAME_RATES : PostTo.GAME_RATES,false);
        server.POST(onResult);
    }

    /**
     * Same as gettingRates but always against GALIDISSAWAR_GAME_RATES.
     */
    void gettingRatesGali(Server.OnResult onResult){
        Server server=new Server(activity,PostTo.GALIDISSAWAR_GAME_RATES,false);
        server.POST(onResult);
    }

    /**
     * Callback for the picked row; gameNo is 1-based and counts hidden rows, so in Starline mode
     * the visible rows report 1, 3, 4 and 5.
     */
    public interface listener{
        void subGameSelected(int gameNo);
    }

}
