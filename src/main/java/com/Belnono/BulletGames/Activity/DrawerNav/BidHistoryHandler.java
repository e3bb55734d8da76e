/*
 * Shows a bottom-sheet list of the user's bids from the past seven days, fetched from one of three
 * history endpoints chosen at construction. Showing the sheet and pulling to refresh both run
 * init. init clears the shared item list, posts the date range, fills the list from the reply and
 * rebinds the rows to it. A progress dialog covers each request and is hidden when the reply
 * arrives, whether it succeeded or not.
 */
package com.Belnono.BulletGames.Activity.DrawerNav;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.Belnono.R;
import com.Belnono.Utils.API.Collection.BidHistoryItem;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BidHistoryHandler extends BottomSheetDialog<BidHistoryLayoutBinding> {

    Activity activity;
    Server server;
    /**
     * swipeRefreshed is set on the first swipe refresh and never cleared, so from then on every
     * load also stops the refresh spinner.
     */
    boolean starLine,gali,swipeRefreshed=false;
    /**
     * Reused across loads and cleared at the start of each init, so rows from an earlier reply are
     * not kept alongside the new ones.
     */
    ArrayList<BidHistoryItem> items=new ArrayList<>();
    ProgressDialog dialog;
    /**
     * Targets GALIDISSAWAR_BID_HISTORY; no request is sent until show is called.
     */
    public BidHistoryHandler(Activity activity) {
        super(activity, BidHistoryLayoutBinding.class,true);
        this.activity=activity;
        this.gali=true;
        layout.title.setText("Bid History");
        this.setLock(true);
        server=new Server(activity, PostTo.GALIDISSAWAR_BID_HISTORY);
        dialog=new ProgressDialog(activity);
        dialog.setMessage("Please Wait..");

        layout.swipeRefreshLayout.setOnRefreshListener(()->{
            swipeRefreshed=true;
            init();
        });
        layout.icBackOffset.setOnClickListener(v->this.dismissWithAnimation(true));
        swipeRefreshed=false;
    }

    /**
     * Same setup as the other constructor except the endpoint: STARLINE_BID_HISTORY when starLine
     * is true, otherwise BID_HISTORY_DATA.
     */
    public BidHistoryHandler(Activity activity,boolean starLine) {

        super(activity,BidHistoryLayoutBinding.class,true);
        this.gali=false;
        this.activity=activity;
        this.starLine=starLine;
        layout.title.setText("Bid History");
        this.setLock(true);
        server=new Server(activity, starLine ? PostTo.STARLINE_BID_HISTORY : PostTo.BID_HISTORY_DATA);
        dialog=new ProgressDialog(activity);
        dialog.setMessage("Please Wait..");

        layout.swipeRefreshLayout.setOnRefreshListener(()->{
            swipeRefreshed=true;
            init();
        });
        layout.icBackOffset.setOnClickListener(v->this.dismissWithAnimation(true));
        swipeRefreshed=false;
    }

    /**
     * init runs before super.show, so the progress dialog and the request start before the sheet
     * itself appears.
     */
    @Override
    public void show() {
        init();
        super.show();
    }

    private void init() {
        dialog.show();
        items.clear();
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String currentDate=dateFormat.format(calendar.getTime());
        // Both bounds come from one Calendar: today is formatted first, then the same instance is
        // moved back seven days. That rolls across month and year ends, so a call on the 3rd of a
        // month gives a start date in the previous month.
        calendar.add(Calendar.DAY_OF_YEAR, -7);
        String dateBeforeAWeek=dateFormat.format(calendar.getTime());

        JSONObject object=new JSONObject();
        try {
            object.put("bid_from",dateBeforeAWeek);
            object.put("bid_to",currentDate);
            // The reply callback does every UI update for this load; when status is false it skips
            // parsing and only shows the server's message.
            server.POST(object, (data, message, status) -> {
                dialog.hide();
                if (status) {
                    JSONObject bid;
                    // Each entry must carry all seven string fields; a missing one makes getString
                    // throw a JSONException.
                    JSONArray array=data.getJSONArray("bid_data");
                    for (int i=0;i<array.length();i++){
                        bid=array.getJSONObject(i);
                        items.add(new BidHistoryItem(
                                bid.getString("game_name"),
                                bid.getString("pana"),
                                bid.getString("session"),
                                bid.getString("digits"),
                                bid.getString("closedigits"),
                                bid.getString("points"),
                                bid.getString("bid_date")));
                    }
                } else {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
                // Bound after every reply, so a reply with no bids also clears the rows shown.
                layout.GamesListView.inject(items,
                        (rViewHolder holder, BidHistoryItem item, int position) -> {
                            holder.textSet(
                                    R.id.bid_history_title,
                                    item.getName()+ " (" +item.getPana()+")");
                            // Shows the points after the rupee sign with the session in brackets,
                            // e.g. points 50 and session X give ₹50 (X).
                            holder.textSet(
                                    R.id.bid_history_result,
                                    "\u20B9"+ item.getPoints()+
                                            " (" +
                                            item.getSession()+
                                            ")");
                            holder.textSet(
                                    R.id.bid_history_status,
                                    item.getDate());
                            // An empty digits string is shown as No Digit rather than a bare Open:
                            // label.
                            holder.textSet(
                                    R.id.bid_history_openTime,
                                    "Open: "+
                                            (item.getDigits().isEmpty() ? "No Digit" : item.getDigits()));
                            holder.textSet(
                                    R.id.bid_history_closeTime,
                                    "Close: "+
                                            (item.getClosedDigit().isEmpty() ? "No Digit" : item.getClosedDigit()));
                        });

                // Stopped only after the rows are bound, so the spinner stays up until the new
                // data is visible.
                if (swipeRefreshed) {
                    layout.swipeRefreshLayout.setRefreshing(false);
                }
                // The empty-state view follows status, not the item count: a successful reply with
                // an empty bid_data array still hides it.
                layout.noHistory.setVisibility(status ? View.GONE : View.VISIBLE);
            });
        } catch (JSONException e) {

            // A JSONException from building the request body is rethrown unchecked to whoever
            // called init.
            throw new RuntimeException(e);
        }

    }
}
