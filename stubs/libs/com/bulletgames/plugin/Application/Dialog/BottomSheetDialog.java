// Stand-in for an outside library that no registry serves: written from the app's calls.
package com.bulletgames.plugin.Application.Dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

/** A Material bottom sheet holding a layout. */
public class BottomSheetDialog {
    private final com.google.android.material.bottomsheet.BottomSheetDialog sheet;
    private final View root;

    public BottomSheetDialog(Activity activity, int layoutRes, boolean cancelable) {
        sheet = new com.google.android.material.bottomsheet.BottomSheetDialog(activity);
        root = sheet.getLayoutInflater().inflate(layoutRes, null);
        sheet.setContentView(root);
        sheet.setCancelable(cancelable);
    }

    public void setClearDIM() {
        sheet.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public View getView() {
        return root;
    }

    public <T extends View> T getView(int id) {
        return root.findViewById(id);
    }

    public void textSet(int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    public void show() {
        sheet.show();
    }

    public void dismissWithAnimation(boolean animate) {
        sheet.setDismissWithAnimation(animate);
        sheet.dismiss();
    }
}
