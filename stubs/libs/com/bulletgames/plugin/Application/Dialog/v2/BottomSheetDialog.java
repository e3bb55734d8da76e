// Stand-in for an outside library that no registry serves: written from the app's calls.
package com.bulletgames.plugin.Application.Dialog.v2;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** A Material bottom sheet, opened full height, holding the binding of the given class. */
public class BottomSheetDialog<B extends ViewBinding> {
    private final com.google.android.material.bottomsheet.BottomSheetDialog sheet;
    public final B layout;

    @SuppressWarnings("unchecked")
    public BottomSheetDialog(Activity activity, Class<B> binding, boolean cancelable) {
        sheet = new com.google.android.material.bottomsheet.BottomSheetDialog(activity);
        try {
            layout = (B) binding.getMethod("inflate", LayoutInflater.class).invoke(null, sheet.getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        sheet.setContentView(layout.getRoot());
        sheet.setCancelable(cancelable);
        sheet.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public B getView() {
        return layout;
    }

    public void show() {
        sheet.show();
    }

    public void dismissWithAnimation(boolean animate) {
        sheet.setDismissWithAnimation(animate);
        sheet.dismiss();
    }

    /** true: the sheet cannot be dragged away. */
    public void setLock(boolean lock) {
        sheet.getBehavior().setDraggable(!lock);
    }
}
