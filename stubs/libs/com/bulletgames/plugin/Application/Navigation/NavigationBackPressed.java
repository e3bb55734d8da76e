// Stand-in for an outside library that no registry serves: written from the app's calls.
package com.bulletgames.plugin.Application.Navigation;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

/** Back on this activity leaves the app (closes it and the activities below it, e.g. a splash). */
public class NavigationBackPressed {
    public NavigationBackPressed(Activity activity) {
        ComponentActivity owner = (ComponentActivity) activity;
        owner.getOnBackPressedDispatcher().addCallback(owner, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                activity.finishAffinity();
            }
        });
    }
}
