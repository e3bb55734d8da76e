/*
 * Bottom sheet for placing one bid on a game. A caller opens it with selected for regular or
 * starline games, or with selectedGali; both reset the inputs, load suggestion lists for the game
 * type and fetch the game's bid limits and date. A bid number is accepted only if it is in
 * autoSuggestedNumbers, which updateUI swaps as the Open/Close tab changes, and the amount must
 * lie within the fetched limits. apply then wraps the bid in a "new_result" object and posts it to
 * the endpoint picked by the gali and starLine flags. The constructor used sets the mode: the
 * one-argument form sets gali, the two-argument form sets starLine.
 */
package com.Belnono.BulletGames.Activity;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import com.Belnono.BulletGames.BiddingArrays.ArrayHolder;
import com.Belnono.BulletGames.BiddingArrays.BidArray;
import com.Belnono.R;
import com.Belnono.Utils.API.Collection.Game;
import com.Belnono.Utils.API.PostTo;
import com.Belnono.Utils.API.Server;
import com.Belnono.Utils.API.User;
import com.bulletgames.plugin.Application.Dialog.BottomSheetDialog;
import com.bulletgames.plugin.Utils.App;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BiddingSheet {

    /**
     * Set by the limits response and sent as bid_date.
     */
    String new_date;
    Activity activity;
    BidArray array;
    ArrayHolder holder;
    TextInputEditText textAmount;
    BottomSheetDialog dialog;
    AutoCompleteTextView autoCompleteTextView;
    View buttonApply;
    TabLayout tabLayout;
    /**
     * Kept as the server's strings and parsed again on each Apply tap.
     */
    String maxBid, minBid;
    Server dateServer;
    /**
     * Reused across openings; requestLimitsAndDate overwrites game_id each time.
     */
    JSONObject dateServerJson;
    Game game;
    int gameType;
    boolean starLine, gali;

    /**
     * Chooses "Close" or "Open" in apply; the gali branch never reads it.
     */
    boolean isClose = true;
    /**
     * Whitelist for the bid number, replaced by updateUI; it starts empty, so no input passes
     * until a selected call has run.
     */
    ArrayList<String> autoSuggestedNumbers = new ArrayList<>();

    public BiddingSheet(Activity activity) {
        this.activity = activity;
        // With gali true, apply and updateUI always take their gali branch for sheets built here,
        // and starLine stays false.
        gali = true;
        dialog = new BottomSheetDialog(activity, R.layout.bidding_sheet_layout, true);
        dialog.setClearDIM();

        tabLayout = dialog.getView(R.id.tabView);
        tabLayout.setVisibility(View.GONE);
        buttonApply = dialog.getView().findViewById(R.id.apply_button);
        textAmount = dialog.getView().findViewById(R.id.enterAmount_bid);
        autoCompleteTextView = dialog.getView(R.id.bid_bid_listing_autoComplete);

        array = new BidArray();
        // starLine is still false here, so the holder and the close/open card below are set up for
        // regular games.
        holder = new ArrayHolder(starLine);

        dialog.getView(R.id.card_bid_close_open).setVisibility(starLine ? View.GONE : View.VISIBLE);
        dateServerJson = new JSONObject();
        dateServer = new Server(activity, PostTo.GET_CURRENT_DATE);
    }

    public BiddingSheet(Activity activity, boolean starLine) {
        this.activity = activity;
        // Assigned first because the holder and the card visibility below both read it.
        this.starLine = starLine;
        dialog = new BottomSheetDialog(activity, R.layout.bidding_sheet_layout, true);
        dialog.setClearDIM();

        tabLayout = dialog.getView(R.id.tabView);
        buttonApply = dialog.getView().findViewById(R.id.apply_button);
        textAmount = dialog.getView().findViewById(R.id.enterAmount_bid);
        autoCompleteTextView = dialog.getView(R.id.bid_bid_listing_autoComplete);

        array = new BidArray();
        holder = new ArrayHolder(starLine);

        dialog.getView(R.id.card_bid_close_open).setVisibility(starLine ? View.GONE : View.VISIBLE);
        dateServerJson = new JSONObject();
        dateServer = new Server(activity, PostTo.GET_CURRENT_DATE);
    }

    public void selected(String session, Game game, int gameType) {
        // Runs before updateUI, which reads holder.numbersOpen and numbersClose.
        holder.freshLists(gameType);
        textAmount.setText("");
        autoCompleteTextView.setText("");
        autoCompleteTextView.requestFocus();
        // The type is passed as text, for example 3 becomes "3".
        array.applyLists(starLine, gameType + "");
        // gameType and game must be set before requestLimitsAndDate and updateUI, which read them.
        this.gameType = gameType;
        this.game = game;

        requestLimitsAndDate();

        if (!starLine) {
            final TabLayout.Tab openTab = tabLayout.getTabAt(0);
            // Session "2" allows only close bids: the open tab is dimmed and disabled, and the
            // close tab is selected.
            if (session.equals("2")) {
                if (openTab != null) {
                    final View view = openTab.view;
                    view.setEnabled(false);
                    view.setAlpha(0.5F);
                    view.setClickable(false);
                }
                isClose = true;
                tabLayout.selectTab(tabLayout.getTabAt(1), true);
                updateUI(true);
            } else {
                if (openTab != null) {
                    final View view = openTab.view;
                    view.setEnabled(true);
                    view.setAlpha(1.0F);
                    view.setClickable(true);
                }
                // Any other session value keeps both tabs usable and starts on the open tab.
                Objects.requireNonNull(tabLayout.getTabAt(0)).select();
                array.setChecked(false, true);
                isClose = false;
                updateUI(false);
                // Cleared first so repeated openings do not stack listeners that each rerun
                // updateUI.
                tabLayout.clearOnTabSelectedListeners();
                tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // For example, tapping the close tab calls setChecked(starLine, false),
                        // loads the close list and sets isClose true.
                        array.setChecked(starLine, tab == tabLayout.getTabAt(0));
                        updateUI(tab == tabLayout.getTabAt(1));
                        isClose = tab == tabLayout.getTabAt(1);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                });
            }
            dialog.textSet(R.id.bidding_sheet_layout_name, game.getMatchName());
        } else {
            // Starline has no sessions, so the open list is used and apply sends "Open".
            updateUI(false);
        }

        dialog.show();
        // Replaced on every opening, so a tap always works with the latest game and type.
        buttonApply.setOnClickListener(v -> onApplyClicked());

    }

    public void selectedGali(String session, Game game, int gameType) {
        // Shows the game type number as a toast.
        Toast.makeText(activity, gameType + "", Toast.LENGTH_SHORT).show();

        holder.freshLists(gameType);
        textAmount.setText("");
        autoCompleteTextView.setText("");
        autoCompleteTextView.requestFocus();
        array.applyLists(starLine, gameType + "");
        this.gameType = gameType;
        this.game = game;

        requestLimitsAndDate();
        // The gali branch of updateUI ignores the argument, so no tab handling is needed here.
        updateUI(false);

        dialog.show();
        buttonApply.setOnClickListener(v -> onApplyClicked());
    }

    /**
     * Asks the server for the bid limits and the bid date of the game on the sheet.
     */
    private void requestLimitsAndDate() {
        try {
            dateServerJson.put("game_id", game.getMatchId());
            // maxBid, minBid and new_date are filled only when this response arrives. Until then
            // they are null, and the apply check refuses the amount.
            dateServer.POST(dateServerJson, (object, msg, status) -> {
                if (!status) {
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                    return;
                }
                maxBid = object.getString("max_bid_amount");
                minBid = object.getString("min_bid_amount");
                new_date = object.getString("new_date");
                dialog.textSet(R.id.bidding_sheet_layout_date, new_date);
            });
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Checks run in order: the number must be in the suggestions, both fields must be filled, then
     * the amount must be within bounds. For example, an unlisted number is refused as an invalid
     * bid value even if the amount is empty.
     */
    private void onApplyClicked() {
        String bidInput = autoCompleteTextView.getText().toString().trim();
        String bidAmount = Objects.requireNonNull(textAmount.getText()).toString().trim();
        if (autoSuggestedNumbers.contains(bidInput)) {
            if (!bidAmount.isEmpty() && !bidInput.isEmpty()) {
                // Both bounds are inclusive. For example, with min 10 and max 1000, both 10
                // and 1000 are accepted. A non-numeric amount, one outside int range, or a tap
                // before the limits arrive is refused as an invalid amount.
                try {
                    // For example, with min "10" an amount of "5" gets the first toast, and
                    // nothing is posted.
                    if (Integer.parseInt(bidAmount) < Integer.parseInt(minBid)) {
                        Toast.makeText(activity, "Amount must greater than " + minBid, Toast.LENGTH_SHORT).show();
                    } else if (Integer.parseInt(bidAmount) > Integer.parseInt(maxBid)) {
                        Toast.makeText(activity, "Amount must smaller than " + maxBid, Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            apply(bidInput, bidAmount);
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                    }
                } catch (NumberFormatException e) {
                    Toast.makeText(activity, "Enter valid amount", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity, "Field must not be Empty!", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "Enter valid bid value", Toast.LENGTH_SHORT).show();
        }
    }

    void apply(String input, String amount) throws JSONException {
        // gali picks the gali endpoint; those bids always go with session "Open".
        if (gali) {
            JSONObject json = new JSONObject();
            json.put("new_result", applyBID_formGali(input, amount));
            new Server(activity, PostTo.GALIDISSAWAR_SUBMIT_BID).POST(json, (response, msg, status) -> {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                // The wallet refresh message is sent after every response, but the sheet closes
                // only when status is true.
                App.sendMessage(activity, "UpdateWallet");
                if (status)
                    dialog.dismissWithAnimation(true);
            });
        } else {
            // Starline ignores this and sends "Open" on the next line.
            String session = isClose ? "Close" : "Open";
            JSONObject json = new JSONObject();
            json.put("new_result", applyBID_form(starLine ? "Open" : session, input, amount));
            new Server(activity, starLine ? PostTo.STARLINE_SUBMIT_BID : PostTo.SUBMIT_BID).POST(json, (response, msg, status) -> {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                App.sendMessage(activity, "UpdateWallet");
                if (status)
                    dialog.dismissWithAnimation(true);
            });
        }
    }

    /**
     * The body holds the stored user's id, the game name and id, the amount as totalbit, the type
     * name as pana, the fetched date, the session and a one-bid result array. For example, type 1
     * on the open tab with input "5" and amount "100" gives pana "Single Digit", totalbit "100"
     * and result [{session "Open", digits "5", closedigits "", points "100"}].
     */
    private JSONObject applyBID_form(String session, String input, String amount) throws JSONException {
        JSONObject object = new JSONObject();
        final JSONArray resultArray = makeBid(session, input, amount);

        object.put("user_id", new User().getInstance(activity).getUserID());
        object.put("Gamename", game.getMatchName());
        object.put("totalbit", amount);
        object.put("gameid", game.getMatchId());
        object.put("pana", getNameByID(gameType));
        // apply is reached only after minBid and maxBid parse, and they are set in the same
        // callback as new_date, so this is the fetched date.
        object.put("bid_date", new_date);
        object.put("session", session);
        object.put("result", resultArray);

        return object;
    }

    private JSONObject applyBID_formGali(String input, String amount) throws JSONException {
        JSONObject object = new JSONObject();
        final JSONArray resultArray = makeBidGali(input, amount);

        object.put("user_id", new User().getInstance(activity).getUserID());
        object.put("Gamename", game.getMatchName());
        object.put("totalbit", amount);
        object.put("gameid", game.getMatchId());
        object.put("pana", getGaliNameByID(gameType));
        object.put("bid_date", new_date);
        object.put("session", "Open");
        object.put("result", resultArray);

        return object;
    }

    /**
     * All three branches put the input in digits and an empty closedigits, so the entry depends
     * only on session, input and amount.
     */
    private JSONArray makeBid(String session, String input, String amount) throws JSONException {
        JSONArray resultArray = new JSONArray();
        JSONObject bidObject = new JSONObject();

        bidObject.put("session", session);
        if (starLine) {
            bidObject.put("digits", input);
            bidObject.put("closedigits", "");
        } else if (isClose) {
            bidObject.put("digits", input);
            bidObject.put("closedigits", "");
        } else {
            bidObject.put("digits", input);
            bidObject.put("closedigits", "");
        }
        bidObject.put("points", amount);

        resultArray.put(bidObject);
        return resultArray;
    }

    private JSONArray makeBidGali(String input, String amount) throws JSONException {
        JSONArray resultArray = new JSONArray();

        JSONObject bidObject = new JSONObject();
        bidObject.put("session", "Open");
        bidObject.put("digits", input);
        bidObject.put("closedigits", "");
        bidObject.put("points", amount);

        resultArray.put(bidObject);
        return resultArray;
    }


    /**
     * The adapter is cleared first so the dropdown never keeps the earlier list. Gali passes
     * gameType == 3 to ArrayHolder.gali. Among regular types only 6 and 7 use the close list, and
     * only when the close tab is chosen; for example, type 6 on the close tab uses numbersClose,
     * while type 3 always uses numbersOpen.
     */
    void updateUI(boolean is_close_selected) {
        autoCompleteTextView.setAdapter(null);
        if (gali) {
            autoSuggestedNumbers = ArrayHolder.gali(gameType == 3);
            final ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_dropdown_item_1line, autoSuggestedNumbers);
            autoCompleteTextView.setAdapter(adapter);
        } else {
            if (gameType != 6 && gameType != 7) {
                autoSuggestedNumbers = holder.numbersOpen;
                final ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_dropdown_item_1line, autoSuggestedNumbers);
                autoCompleteTextView.setAdapter(adapter);
            } else {
                autoSuggestedNumbers = is_close_selected ? holder.numbersClose : holder.numbersOpen;
                final ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_dropdown_item_1line, autoSuggestedNumbers);
                autoCompleteTextView.setAdapter(adapter);

            }
        }
    }

    /**
     * Ids 1 to 7 map to names sent as pana; any other id returns the fallback string.
     */
    private String getNameByID(int id) {
        if (id == 1)
            return "Single Digit";
        else if (id == 2)
            return "Jodi Digit";
        else if (id == 3)
            return "Single Pana";
        else if (id == 4)
            return "Double Pana";
        else if (id == 5)
            return "Triple Pana";
        else if (id == 6)
            return "Half Sangam";
        else if (id == 7)
            return "Full Sangam";
        else
            return "What?? Are you hacker?";
    }

    /**
     * Gali ids 1 to 3 map to names; any other id returns the same fallback string.
     */
    private String getGaliNameByID(int id) {
        if (id == 1)
            return "Left Digit";
        else if (id == 2)
            return "Right Digit";
        else if (id == 3)
            return "Jodi Pana";
        else
            return "What?? Are you hacker?";
    }


}
