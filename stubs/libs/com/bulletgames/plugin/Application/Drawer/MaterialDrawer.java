// Stand-in for an outside library that no registry serves: written from the app's calls.
package com.bulletgames.plugin.Application.Drawer;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/** A side sheet: a dialog holding the layout at the start edge, full height, 4/5 of the width. */
public class MaterialDrawer {
    private final Dialog dialog;
    private final View root;

    public MaterialDrawer(Activity activity, int layoutRes, boolean cancelable) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        root = dialog.getLayoutInflater().inflate(layoutRes, null);
        dialog.setContentView(root);
        dialog.setCancelable(cancelable);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.START);
        window.setLayout(activity.getResources().getDisplayMetrics().widthPixels * 4 / 5,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setClearDIM() {
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public View getView(int id) {
        return root.findViewById(id);
    }

    public void textSet(int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    public void show() {
        dialog.show();
    }
}
