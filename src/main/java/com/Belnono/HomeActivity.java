/*
 * Main screen after sign-in. onCreate sends the stored player_id to the dashboard endpoint. The
 * response sets the user's wallet and betting state, and only then are the listeners, the games
 * list, the image slider and the drawer set up. The betting state hides or shows wallet, history,
 * rate, slider and Gali controls, and switches a WhatsApp button the opposite way. The drawer also
 * holds a profile sheet that edits name and email through the profile update endpoint. Each
 * success updates the shared User object, saves it, and refreshes every label that shows those
 * fields.
 */
package com.Belnono;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Toast;

import com.Belnono.BulletGames.Activity.DrawerNav.BidHistoryHandler;
import com.Belnono.BulletGames.Activity.DrawerNav.GameRates;
import com.Belnono.BulletGames.Activity.DrawerNav.Wallet;
import com.Belnono.BulletGames.Activity.DrawerNav.WinHistoryHandler;
import com.Belnono.BulletGames.Activity.GamesListRecycler;
import com.Belnono.BulletGames.Activity.ImageSliderHandler;
import com.Belnono.BulletGames.Project;
import com.Belnono.Utils.API.PostTo;
import com.Belnono.Utils.API.Server;
import com.Belnono.Utils.API.User;
import com.Belnono.databinding.ActivityHomeBinding;
import com.bulletgames.plugin.ActivityBase.BulletAppActivity;
import com.bulletgames.plugin.Application.Dialog.BottomSheetDialog;
import com.bulletgames.plugin.Application.Dialog.EdittextDialog;
import com.bulletgames.plugin.Application.Drawer.MaterialDrawer;
import com.bulletgames.plugin.Application.Navigation.NavigationBackPressed;
import com.bulletgames.plugin.Application.Prefs;
import com.bulletgames.plugin.Application.StatusBar;
import com.bulletgames.plugin.Utils.App;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends BulletAppActivity<ActivityHomeBinding> {


    /**
     * Assigned only after a successful dashboard response, so it stays null if that request fails.
     */
    GamesListRecycler recycler;
    MaterialDrawer drawer;
    BottomSheetDialog drawer_see_profile_dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new StatusBar(getWindow()).setColor(getColor(R.color.statusBar));

        Server server = new Server(this, PostTo.GET_DASHBOARD_DATA);
        JSONObject jsonObject = new JSONObject();
        try {
            // The player_id comes from the User stored in preferences. A JSONException here
            // becomes an unchecked RuntimeException.
            jsonObject.put("player_id", new User().getInstance(this).getUserID());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        server.POST(jsonObject, (data, message, isSuccess) -> {
            // All UI wiring sits inside the success branch. On failure the screen only shows a
            // toast, and the drawer, buttons and games list stay unset.
            if (isSuccess) {
                User user = new User().getInstance(this);
                user.setWallet(data.getString("wallet_amt"));
                // betting_status "1" sets state to true, and any other string sets it to false.
                // The later visibility calls all read this flag.
                user.setState(data.getString("betting_status").equals("1"));
                // The User is saved before DrawerView, which loads it again and so sees the new
                // wallet and state.
                User.setInstance(this, user);
                DrawerView();
                layout.whatsAppOpen2.setOnClickListener(view -> Project.OpenWhatsApp(this));
                layout.starLineActivity.setOnClickListener(view -> startActivity(Starline.class));
                layout.whatsAppOpen3.setOnClickListener(view -> Project.OpenWhatsApp(this));
                layout.whaspp.setOnClickListener(view -> Project.OpenWhatsApp(this));
                // This button is the inverse of the controls below. It shows when state is false,
                // and they show when state is true.
                layout.whaspp.setVisibility(user.isState() ? View.GONE : View.VISIBLE);
                layout.starline.setOnClickListener(view -> startActivity(Starline.class));
                recycler = new GamesListRecycler(layout.GamesListView, layout.swipeRefreshLayout, false);
                // Sends a second dashboard request, without player_id, only to refresh the balance
                // text.
                UpdateWallet();
                new ImageSliderHandler(this, layout.imageSlider);
                layout.imageSlider.setVisibility(user.isState() ? View.VISIBLE : View.GONE);
                layout.walletAaa.setVisibility(user.isState() ? View.VISIBLE : View.GONE);
                layout.layer1.setVisibility(user.isState() ? View.VISIBLE : View.GONE);
                layout.gali.setVisibility(user.isState() ? View.VISIBLE : View.GONE);
                layout.gali.setOnClickListener(view -> startActivity(GaliGame.class));
            } else {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Builds the drawer and the profile sheet from one User loaded at this point. That same object
     * is captured by the edit dialogs, so a successful name edit is already present when a later
     * email edit sends its request, and the reverse.
     */
    private void DrawerView() {
        User user = new User().getInstance(this);
        drawer = new MaterialDrawer(this, R.layout.material_drawer_layout, true);
        drawer.setClearDIM();
        // These four drawer entries follow the same betting state as the home controls.
        drawer.getView(R.id.drawer_wallet).setVisibility(user.isState() ? View.VISIBLE : View.GONE);
        drawer.getView(R.id.drawer_win_history).setVisibility(user.isState() ? View.VISIBLE : View.GONE);
        drawer.getView(R.id.drawer_bid_history).setVisibility(user.isState() ? View.VISIBLE : View.GONE);
        drawer.getView(R.id.drawer_game_rates).setVisibility(user.isState() ? View.VISIBLE : View.GONE);


        layout.icDrawerOffset.setOnClickListener(view -> drawer.show());

        drawer_see_profile_dialog = new BottomSheetDialog(this, R.layout.full_profile_d_layout, true);
        drawer_see_profile_dialog.textSet(R.id.fp_phone, "Phone : " + user.getPhone());
        drawer_see_profile_dialog.textSet(R.id.fp_name, "Name : " + user.getUserName());
        drawer_see_profile_dialog.textSet(R.id.fp_email, "Email : " + user.getEmail());
        drawer.textSet(R.id.userName, user.getUserName());
        drawer.textSet(R.id.email, user.getEmail());

        // The name dialog opens pre-filled with the current name.
        drawer_see_profile_dialog.getView(R.id.fp_button_name).setOnClickListener(v -> new EdittextDialog(this)
                .setHint("Edit your name")
                .setText(user.getUserName())
                .setInputType(InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
                .setMultiline(true)
                .setTitle("Editing your @name")
                .setConformButton("Confirm", new EdittextDialog.OnButton() {
                    @Override
                    public String confirm(String text) {
                        if (text.isEmpty())
                            return "Should not be empty!";
                        JSONObject obj = new JSONObject();
                        try {
                            // The update always sends both fields, so the unchanged email is sent
                            // along with the new name.
                            obj.put("user_name", text);
                            obj.put("email", user.getEmail());
                            new Server(getApplicationContext(), PostTo.PROFILE_UPDATE)
                                    .POST(obj, (data, message, isSuccess) -> {
                                        // Only success is handled. On failure the old name stays
                                        // on screen and the stored User is unchanged.
                                        if (isSuccess) {
                                            user.setUserName(text);
                                            User.setInstance(getApplicationContext(), user);
                                            // Both the sheet and the drawer labels are refreshed,
                                            // so the two views stay in step with the saved User.
                                            drawer_see_profile_dialog.textSet(R.id.fp_name, "Name : " + user.getUserName());
                                            drawer_see_profile_dialog.textSet(R.id.fp_email, "Email : " + user.getEmail());
                                            drawer.textSet(R.id.userName, user.getUserName());
                                            drawer.textSet(R.id.email, user.getEmail());
                                            Toast.makeText(HomeActivity.this, message, Toast.LENGTH_SHORT).show();
                                        }
                                    });
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                        return "";
                    }

                    @Override
                    public void cancelled() {

                    }
                }).show());

        drawer_see_profile_dialog.getView(R.id.fp_button_delete).setOnClickListener(vv -> Project.OpenWhatsApp(this));
        drawer_see_profile_dialog.getView(R.id.fp_button_email).setOnClickListener(vv -> {
            new EdittextDialog(this)
                    .setHint("Edit your email")
                    .setText(user.getEmail())
                    .setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                    .setMultiline(true)
                    .setTitle("Editing your e@mail")
                    .setConformButton("Confirm", new EdittextDialog.OnButton() {
                        @Override
                        public String confirm(String text) {
                            if (text.isEmpty())
                                return "Should not be empty!";
                            JSONObject obj = new JSONObject();
                            try {
                                // Mirrors the name edit: the current name is resent unchanged with
                                // the new email.
                                obj.put("user_name", user.getUserName());
                                obj.put("email", text);
                                new Server(getApplicationContext(), PostTo.PROFILE_UPDATE)
                                        .POST(obj, (data, message, isSuccess) -> {
                                            if (isSuccess) {
                                                // The email is set only after the server confirms,
                                                // then saved and shown in both views.
                                                user.setEmail(text);
                                                User.setInstance(getApplicationContext(), user);
                                                drawer_see_profile_dialog.textSet(R.id.fp_name, "Name : " + user.getUserName());
                                                drawer_see_profile_dialog.textSet(R.id.fp_email, "Email : " + user.getEmail());
                                                drawer.textSet(R.id.userName, user.getUserName());
                                                drawer.textSet(R.id.email, user.getEmail());
                                                Toast.makeText(HomeActivity.this, message, Toast.LENGTH_SHORT).show();
                                            }
                                        });
                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }
                            return "";
                        }

                        @Override
                        public void cancelled() {

                        }
                    }).show();
        });
        // These dialogs are built once per DrawerView call and reused for every tap. The history
        // handlers get a false flag, where GaliGame uses the one-argument constructors.
        Wallet wallet = new Wallet(this);
        WinHistoryHandler winHistoryHandler = new WinHistoryHandler(this, false);
        BidHistoryHandler bidHistoryHandler = new BidHistoryHandler(this, false);
        GameRates gameRates = new GameRates(this);
        drawer.getView(R.id.drawer_see_profile).setOnClickListener(view -> drawer_see_profile_dialog.show());
        drawer.getView(R.id.drawer_wallet).setOnClickListener(view -> wallet.show());
        // The home wallet button and the drawer wallet entry open the same Wallet instance.
        layout.walletAaa.setOnClickListener(view -> wallet.show());
        drawer.getView(R.id.drawer_bid_history).setOnClickListener(view -> bidHistoryHandler.show());
        drawer.getView(R.id.drawer_win_history).setOnClickListener(view -> winHistoryHandler.show());
        drawer.getView(R.id.drawer_game_rates).setOnClickListener(view -> gameRates.show());
        drawer.getView(R.id.whatsApp_open1).setOnClickListener(view -> Project.OpenWhatsApp(this));
        drawer.getView(R.id.openStore).setOnClickListener(view -> App.PlayStore(this));
        drawer.getView(R.id.dial).setOnClickListener(view -> Project.Dial(this));
        drawer.getView(R.id.share).setOnClickListener(view -> Project.Share(this));
        layout.addFund.setOnClickListener(view -> wallet.addFund());
        layout.withdraw.setOnClickListener(view -> wallet.withdraw());
        // Logout clears all stored preferences, including the saved User, before opening
        // MainActivity.
        drawer.getView(R.id.logOut).setOnClickListener(view -> {
            Prefs prefs = new Prefs(this);
            prefs.clear();
            startActivity(MainActivity.class);
        });
        new NavigationBackPressed(this);

    }

    /**
     * Same flow as in GaliGame. Shows "...." until the reply, then writes wallet_amt into the
     * stored User and displays it. On failure it shows the message in a toast.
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
