// Stand-in for an outside library that no registry serves: written from the app's calls.
package com.bulletgames.plugin.Application.Dialog;

import android.content.Context;

/** Android's progress dialog: a spinner and a message; hide() hides it, show() shows it again. */
@SuppressWarnings("deprecation")
public class ProgressDialog extends android.app.ProgressDialog {
    public ProgressDialog(Context context) {
        super(context);
    }
}
