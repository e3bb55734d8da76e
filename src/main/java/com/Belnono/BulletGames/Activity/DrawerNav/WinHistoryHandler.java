/*
 * Lists the user's winnings over the last seven days in a bottom sheet. The constructors pick the
 * endpoint: the one-argument form always uses one fixed endpoint, while the two-argument form
 * chooses between the starline and regular history. Both show() and a pull-to-refresh call init,
 * which clears the list, posts the date range, fills items from win_data and rebinds the list
 * view. swipeRefreshed marks loads that came from a swipe, so only those stop the refresh
 * indicator.
 */
package com.Belnono.BulletGames.Activity.DrawerNav;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.Belnono.R;
import com.Belnono.Utils.API.Collection.WidHistoryItem;
import com.Belnono.Utils.API.PostTo;
import com.Belnono.Utils.API.Server;
import com.Belnono.databinding.BidHistoryLayoutBinding;
import com.bulletgames.plugin.Application.Dialog.ProgressDialog;
import com.bulletgames.plugin.Application.Dialog.v2.BottomSheetDialog;
import com.bulletgames.plugin.Views.RecycleListView.util.rViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WinHistoryHandler extends BottomSheetDialog<BidHistoryLayoutBinding> {
    Activity activity;
    Server server;
    ProgressDialog dialog;
    /**
     * True only while a load started by a swipe is in progress, so only that load clears the
     * refresh indicator.
     */
    boolean swipeRefreshed = false;
    /**
     * One list is reused across loads and cleared at the start of each init.
     */
    ArrayList<WidHistoryItem> items = new ArrayList<>();
    /**
     * Set only by the two-argument constructor. Otherwise it keeps the default false, but the
     * one-argument constructor does not read it.
     */
    boolean starLine;

    public WinHistoryHandler(Activity context) {
        super(context, BidHistoryLayoutBinding.class, true);
        this.activity = context;
        layout.title.setText("Win History");
        setLock(true);
        this.server = new Server(activity, PostTo.GALIDISSAWAR_WINNING_HISTORY);
        dialog = new ProgressDialog(context);
        dialog.setMessage("Please Wait..");

        layout.swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshed = true;
            init();
        });

        layout.icBackOffset.setOnClickListener(v -> dismissWithAnimation(true));
        swipeRefreshed = false;
    }

    public WinHistoryHandler(Activity context, boolean starLine) {
        super(context, BidHistoryLayoutBinding.class, true);
        this.activity = context;
        this.starLine = starLine;
        layout.title.setText("Win History");
        setLock(true);
        this.server = new Server(activity, starLine ? PostTo.STARLINE_WINNING_HISTORY : PostTo.WINNING_HISTORY);
        dialog = new ProgressDialog(context);
        dialog.setMessage("Please Wait..");

        layout.swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshed = true;
            init();
        });

        layout.icBackOffset.setOnClickListener(v -> dismissWithAnimation(true));
        swipeRefreshed = false;
    }

    @Override
    public void show() {
        // A load started by opening the sheet is not a swipe, so the flag is reset before init.
        swipeRefreshed = false;
        init();
        super.show();
    }

    private void init() {
        dialog.show();
        // The list is cleared before the request, so a failed reply leaves it empty.
        items.clear();
        Calendar calendar = Calendar.getInstance();

        // Define a date format
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        // Get the current date
        String currentDate = dateFormat.format(calendar.getTime());

        // Subtract 7 days from the current date
        calendar.add(Calendar.DAY_OF_YEAR, -7);
        // Calendar.add rolls back across month and year boundaries, so the range always covers
        // seven days before today through today, both formatted as yyyy-MM-dd.
        String dateBeforeAWeek = dateFormat.format(calendar.getTime());


        JSONObject object = new JSONObject();
        try {
            object.put("date_from", dateBeforeAWeek);
            object.put("date_to", currentDate);

            server.POST(object, (result, message, success) -> {
                // The progress dialog is hidden whether the request succeeded or failed.
                dialog.hide();
                if (success) {
                    JSONArray array = result.getJSONArray("win_data");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject item = array.getJSONObject(i);

                        items.add(new WidHistoryItem(item.getString("amount"), item.getString("transaction_type"), item.getString("transaction_note"), item.getString("amount_status"), item.getString("wining_date")));
                    }
                } else {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
                // The list is rebound after every reply, including failures, so stale rows never
                // remain.
                layout.GamesListView.inject(items, (rViewHolder holder, WidHistoryItem item, int position) -> {
                    // transaction_type is mapped as 2 PhonePe, 1 Google Pay and 0 Paytm, matching
                    // the codes in Wallet.updateUPI.
                    holder.textSet(R.id.bid_history_title, "Paid : " + (Objects.equals(item.getTransactionType(), "2") ? "PhonePe" : Objects.equals(item.getTransactionType(), "1") ? "Google Pay" : Objects.equals(item.getTransactionType(), "0") ? "Paytm" : "Hacker!!"));
                    holder.textSet(R.id.bid_history_result, "₹" + item.getAmount() + " " + "(" + item.getAmountStatus() + ")");
                    holder.textSet(R.id.bid_history_status, item.getDate());
                    holder.textSet(R.id.bid_history_openTime, "Note: " + item.getTransactionNote());
                    holder.textSet(R.id.bid_history_closeTime, "");
                });
                if (swipeRefreshed) {
                    layout.swipeRefreshLayout.setRefreshing(false);
                }
                // The no-history view appears only when the request fails. A successful reply with
                // an empty win_data still hides it and shows an empty list.
                layout.noHistory.setVisibility(success ? View.GONE : View.VISIBLE);
            });
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

}
