/*
 * Starline screen: it shows the wallet balance, a swipe-refreshable games list and the bid and win
 * history views, and its back icon closes the activity. The wallet balance comes from the server
 * through UpdateWallet, whose result arrives later in a callback.
 */
package com.Belnono;

import android.os.Bundle;
import android.widget.Toast;

import com.Belnono.BulletGames.Activity.DrawerNav.BidHistoryHandler;
import com.Belnono.BulletGames.Activity.DrawerNav.WinHistoryHandler;
import com.Belnono.BulletGames.Activity.GamesListRecycler;
import com.Belnono.Utils.API.PostTo;
import com.Belnono.Utils.API.Server;
import com.Belnono.Utils.API.User;
import com.Belnono.databinding.ActivityStarlineBinding;
import com.bulletgames.plugin.ActivityBase.BulletAppActivity;
import com.bulletgames.plugin.Application.StatusBar;

public class Starline extends BulletAppActivity<ActivityStarlineBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        (new StatusBar(getWindow())).setColor(getColor(R.color.statusBar));

        UpdateWallet();

        new GamesListRecycler(
                layout.GamesListView,
                layout.swipeRefreshLayout,
                true
        );

        // Both history handlers are built once here, and every tap calls show() on the same
        // object.
        var winHistory = new WinHistoryHandler(
                this,
                true
        );
        var bidHistory = new BidHistoryHandler(
                this,
                true
        );

        layout.icDrawerOffset.setOnClickListener(view -> {
            finish();
        });

        layout.bidHistory.setOnClickListener(view -> bidHistory.show());

        layout.winHistory.setOnClickListener(view -> winHistory.show());

    }

    public void UpdateWallet() {
        // The dots are a placeholder until the callback overwrites them, and they remain if the
        // request fails.
        layout.walletID.setText("....");
        (new Server(
                this,
                PostTo.GET_DASHBOARD_DATA
        )).POST(
                (data, message, status) -> {
                    if (status) {
                        // The amount is set on the User from getInstance, which is passed back to
                        // User.setInstance before the label reads it through getWallet.
                        User userData = new User().getInstance(this);
                        userData.setWallet(data.getString("wallet_amt"));
                        User.setInstance(this, userData);
                        layout.walletID.setText(userData.getWallet());
                    } else {
                        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                    }
                }
        );
    }
}
