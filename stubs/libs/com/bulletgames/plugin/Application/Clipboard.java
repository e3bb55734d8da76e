// Stand-in for an outside library that no registry serves: written from the app's calls.
package com.bulletgames.plugin.Application;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class Clipboard {
    public static void copy(Context context, String text) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText(text, text));
    }
}
