/*
 * Shows the payout rates for seven game types, for either the regular or the starline market.
 * onCreateView inflates the layout, fills fixed game names and requests rates from the server. The
 * callback joins each pair of rate values with separator and binds names and rates into rows 1 to
 * 7 of the container. In starline mode it hides the Jodi, Half Sangam and Full Sangam rows; on
 * failure it shows the server message in a Toast. The starline flag travels in the fragment
 * arguments so it survives re-creation.
 */
package com.Belnono.BulletGames.Activity.DrawerNav.Pages;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.Belnono.R;
import com.Belnono.Utils.API.Collection.SubGameView;
import com.Belnono.Utils.API.PostTo;
import com.Belnono.Utils.API.Server;

import java.util.ArrayList;

import org.json.JSONObject;

public class eGameRatesFragment extends Fragment {

    /**
     * Chooses the endpoint in gettingRates and the rows the callback hides. onCreateView reloads
     * it from the arguments, so the value set in the constructor is not the only source.
     */
    public boolean starline;
    Activity activity;
    ArrayList<String> games, rates;
    ArrayList<SubGameView> subGameViews = new ArrayList<>();
    /**
     * Sits between the two values of each rate pair: values A and B display as "A Ka B".
     */
    String separator = " Ka ";

    /**
     * Used by the system when it re-creates the fragment; the flag comes back from the arguments.
     */
    public eGameRatesFragment() {
    }

    public eGameRatesFragment(boolean starline, Activity activity) {
        this.starline = starline;
        this.activity = activity;
        Bundle arguments = new Bundle();
        arguments.putBoolean("starline", starline);
        setArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_e_game_rates, container, false);
        // Reassigned here because the no-argument constructor leaves activity null after
        // re-creation, and gettingRates and the Toast need it.
        activity = requireActivity();
        starline = requireArguments().getBoolean("starline");

        this.games = new ArrayList<>();
        this.rates = new ArrayList<>();

        // This order matches the rates built in the callback and the rows read from the layout, so
        // index i of games, rates and subGameViews always describes the same game.
        games.add("Single Digit");
        games.add("Jodi Digit");
        games.add("Single Pana");
        games.add("Double Pana");
        games.add("Triple Pana");
        games.add("Half Sangam");
        games.add("Full Sangam");

        this.gettingRates((response, message, success) -> {
            if (success) {
                JSONObject rateData = response.getJSONArray("game_rates").getJSONObject(0);

                rates.clear();
                rates.add(rateData.getString("single_digit_val_1") + separator + rateData.getString("single_digit_val_2"));
                // In starline mode the jodi keys are not read at all and the row gets an empty
                // rate. The half and full sangam entries below follow the same rule.
                rates.add((starline) ? "" : rateData.getString("jodi_digit_val_1") + separator + rateData.getString("jodi_digit_val_2"));
                rates.add(rateData.getString("single_pana_val_1") + separator + rateData.getString("single_pana_val_2"));
                rates.add(rateData.getString("double_pana_val_1") + separator + rateData.getString("double_pana_val_2"));
                rates.add(rateData.getString("tripple_pana_val_1") + separator + rateData.getString("tripple_pana_val_2"));
                rates.add((starline) ? "" : rateData.getString("half_sangam_val_1") + separator + rateData.getString("half_sangam_val_2"));
                rates.add((!starline) ? rateData.getString("full_sangam_val_1") + separator + rateData.getString("full_sangam_val_2") : "");

                ViewGroup rows = view.findViewById(R.id.sub_games_viewer_layout_container);

                // Views from an earlier onCreateView belong to a discarded layout
                subGameViews.clear();

                // Layout children 1 to 7 map to the seven games and child 0 is skipped, so the
                // container needs at least eight children.
                for (int i = 1; i < 8; i++) {
                    View v = rows.getChildAt(i);

                    subGameViews.add(new SubGameView(v.findViewById(R.id.sub_games_viewer_layout_item_root),
                            v.findViewById(R.id.sub_games_viewer_layout_item_ic),
                            v.findViewById(R.id.sub_games_viewer_layout_item_title),
                            v.findViewById(R.id.sub_games_viewer_layout_item_rate)));
                }

                int i = 0;
                for (SubGameView sv : subGameViews) {
                    sv.title.setText(games.get(i));
                    sv.rate.setText(rates.get(i));
                    ++i;
                }

                // Indices 1, 5 and 6 are Jodi Digit, Half Sangam and Full Sangam, the same entries
                // whose rates were left empty for starline.
                subGameViews.get(1).root.setVisibility((starline) ? View.GONE : View.VISIBLE);
                subGameViews.get(5).root.setVisibility((starline) ? View.GONE : View.VISIBLE);
                subGameViews.get(6).root.setVisibility((starline) ? View.GONE : View.VISIBLE);

            } else {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        });

        return view;
    }

    void gettingRates(Server.OnResult result) {
        // Posts to the starline or the regular rates endpoint depending on the flag, and hands the
        // response to result.
        new Server(activity, (starline ? PostTo.STARLINE_GAME_RATES : PostTo.GAME_RATES), false).POST(result);
    }
}
