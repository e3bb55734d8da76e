// Stand-in for an outside library that no registry serves: written from the app's calls.
package com.bulletgames.plugin.Application.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

/** A dialog showing a layout on a transparent window background. */
public class TransparentDialog {
    public final Dialog dialog;
    private final View root;

    public TransparentDialog(Context context, int layoutRes) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        root = dialog.getLayoutInflater().inflate(layoutRes, null);
        dialog.setContentView(root);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public View getView(int id) {
        return root.findViewById(id);
    }

    public TextView getTextView(int id) {
        return root.findViewById(id);
    }

    public void setAnimated(int windowAnimationStyle) {
        dialog.getWindow().setWindowAnimations(windowAnimationStyle);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
