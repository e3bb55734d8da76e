/*
 * Splash screen: it colours the status bar and goes full screen, then moves on to the home screen
 * if User.isAuthenticated reports a session, otherwise to the authentication screen.
 */
package com.Belnono;

import android.os.Bundle;
import android.view.WindowManager;

import com.Belnono.Utils.API.User;
import com.Belnono.databinding.ActivityMainBinding;
import com.bulletgames.plugin.ActivityBase.BulletAppActivity;
import com.bulletgames.plugin.Application.StatusBar;

public class MainActivity extends BulletAppActivity<ActivityMainBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        (new StatusBar(getWindow())).setColor(getColor(R.color.statusBar));

        // FLAG_FULLSCREEN is passed as both value and mask, so only that flag is turned on and the
        // window's other flags stay as they are.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        // Splash: continue to the home or login screen after a short delay
        startActivity(
                (User.isAuthenticated(this) ? HomeActivity.class : AuthenticationActivity.class),
                2000L
        );

    }
}
