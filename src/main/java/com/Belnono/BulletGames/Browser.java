/*
 * Bottom sheet showing a web page in a WebView, loading the given url when built; the drawer
 * handle dismisses it, and loadUrl changes the page in place.
 */
package com.Belnono.BulletGames;

import android.app.Activity;
import android.webkit.WebView;

import com.Belnono.databinding.WebViewContainerBinding;
import com.bulletgames.plugin.Application.Dialog.v2.BottomSheetDialog;

public class Browser extends BottomSheetDialog<WebViewContainerBinding> {
    WebView view;

    public Browser(Activity activity, String url) {
        super(activity, WebViewContainerBinding.class, true);
        view = getView().view;
        getView().icDrawerOffset.setOnClickListener((l) -> dismissWithAnimation(true));
        // Enabled before the first loadUrl so that page's scripts run.
        view.getSettings().setJavaScriptEnabled(true);
        view.loadUrl(url);
    }

    public void loadUrl(String url) {
        view.loadUrl(url);
    }
}
