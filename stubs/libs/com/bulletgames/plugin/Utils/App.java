// Stand-in for an outside library that no registry serves: written from the app's calls.
package com.bulletgames.plugin.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.lang.reflect.InvocationTargetException;

public class App {
    public static void OpenURL(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void Dial(Context context, String phone) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static void ShareText(Context context, String text, String title) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(send, title));
    }

    /** The app's label. */
    public static String Name(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getAppLink(Context context) {
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }

    public static void PlayStore(Context context) {
        OpenURL(context, getAppLink(context));
    }

    /** Calls the activity's public no-argument method of that name; does nothing if it has none. */
    public static void sendMessage(Activity activity, String method) {
        try {
            activity.getClass().getMethod(method).invoke(activity);
        } catch (NoSuchMethodException e) {
            // no such method: nothing to do
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
