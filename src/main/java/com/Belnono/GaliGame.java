/*
 * Shows the Gali game screen: a refreshable games list, the wallet balance, bid and win history,
 * and a results chart in a browser. The balance is fetched from the dashboard endpoint when the
 * screen opens. The fetched value is written back into the stored User before it is shown.
 */
package com.Belnono;

import android.os.Bundle;
import android.widget.Toast;

import com.Belnono.BulletGames.Activity.DrawerNav.BidHistoryHandler;
import com.Belnono.BulletGames.Activity.DrawerNav.WinHistoryHandler;
import com.Belnono.BulletGames.Activity.GALIDISSAWAR_Handler;
import com.Belnono.BulletGames.Browser;
import com.Belnono.Utils.API.PostTo;
import com.Belnono.Utils.API.Server;
import com.Belnono.Utils.API.User;
import com.Belnono.databinding.ActivityGaliGameBinding;
import com.bulletgames.plugin.ActivityBase.BulletAppActivity;
import com.bulletgames.plugin.Application.StatusBar;

public class GaliGame extends BulletAppActivity<ActivityGaliGameBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new StatusBar(getWindow()).setColor(getColor(R.color.statusBar));
        UpdateWallet();
        new GALIDISSAWAR_Handler(layout.GamesListView, layout.swipeRefreshLayout);

        // Both history handlers are built once here and reused on each tap, so every tap calls
        // show on the same instance.
        BidHistoryHandler bidHandler = new BidHistoryHandler(this);
        WinHistoryHandler winHandler = new WinHistoryHandler(this);
        layout.bidHistory.setOnClickListener(view -> bidHandler.show());
        layout.winHistory.setOnClickListener(view -> winHandler.show());

        Browser browser = new Browser(this, "https://results.example/game-result-chart-details-gali-diswar");
        // This icon closes the screen instead of opening a drawer.
        layout.icDrawerOffset.setOnClickListener(view -> finish());
        layout.chart.setOnClickListener(view -> browser.show());
    }

    /**
     * Shows "...." until the response arrives. On success it loads the stored User, sets
     * wallet_amt, saves the User with setInstance, and shows the saved value. On failure it toasts
     * the server message and leaves "...." in place.
     */
    public void UpdateWallet() {
        layout.walletID.setText("....");
        new Server(this, PostTo.GET_DASHBOARD_DATA)
                .POST((data, message, isSuccess) -> {
                    if (isSuccess) {
                        User user = new User().getInstance(this);
                        user.setWallet(data.getString("wallet_amt"));
                        User.setInstance(this, user);
                        layout.walletID.setText(user.getWallet());
                    } else {
                        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
