/*
 * Static contact and sharing helpers: they open a wa.me chat or the dialer with the admin phone
 * stored on the current user, or share a text built from the app name and link. The overload for
 * the authentication screen opens a fixed wa.me number instead.
 */
package com.Belnono.BulletGames;

import android.content.Context;

import com.Belnono.AuthenticationActivity;
import com.Belnono.Utils.API.User;
import com.bulletgames.plugin.Utils.App;

public class Project {
    public static void OpenWhatsApp(Context context) {
        App.OpenURL(context, "https://wa.me/" + new User().getInstance(context).getAdminPhone());
    }

    public static void Dial(Context context) {
        App.Dial(context, new User().getInstance(context).getAdminPhone());
    }

    public static void Share(Context context) {
        App.ShareText(context, "Here is your fav app *" + App.Name(context) + "* click  " + App.getAppLink(context) + ", Download Now!!", App.Name(context));
    }

    public static void OpenWhatsApp(AuthenticationActivity activity, boolean isReg) {
        App.OpenURL(activity, "https://wa.me/+10000000000");
    }
}
