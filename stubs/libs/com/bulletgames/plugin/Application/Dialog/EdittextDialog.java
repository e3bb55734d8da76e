// Stand-in for an outside library that no registry serves: written from the app's calls.
package com.bulletgames.plugin.Application.Dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** An alert dialog asking for one line (or more) of text. */
public class EdittextDialog {
    private final Context context;
    private final TextInputLayout layout;
    private final TextInputEditText edit;
    private int inputType = InputType.TYPE_CLASS_TEXT;
    private boolean multiline;
    private String title, button;
    private OnButton onButton;

    public EdittextDialog(Context context) {
        this.context = context;
        layout = new TextInputLayout(context);
        edit = new TextInputEditText(layout.getContext());
        layout.addView(edit);
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad / 2, pad, 0);
    }

    public EdittextDialog setHint(String hint) {
        layout.setHint(hint);
        return this;
    }

    public EdittextDialog setText(String text) {
        edit.setText(text);
        return this;
    }

    public EdittextDialog setInputType(int inputType) {
        this.inputType = inputType;
        return this;
    }

    public EdittextDialog setMultiline(boolean multiline) {
        this.multiline = multiline;
        return this;
    }

    public EdittextDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public EdittextDialog setConformButton(String text, OnButton onButton) {
        this.button = text;
        this.onButton = onButton;
        return this;
    }

    /** A non-empty answer from confirm is shown as the field's error and the dialog stays open. */
    public void show() {
        int type = inputType;
        // The app passes bare variations (e.g. TYPE_TEXT_VARIATION_PERSON_NAME): they are text.
        if ((type & InputType.TYPE_MASK_CLASS) == 0) type |= InputType.TYPE_CLASS_TEXT;
        if (multiline) type |= InputType.TYPE_TEXT_FLAG_MULTI_LINE;
        edit.setInputType(type);
        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setTitle(title)
                .setView(layout)
                .setPositiveButton(button, null)
                .setNegativeButton(android.R.string.cancel, (d, w) -> d.cancel())
                .setOnCancelListener(d -> onButton.cancelled())
                .show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            String error = onButton.confirm(String.valueOf(edit.getText()));
            if (error == null || error.isEmpty()) dialog.dismiss();
            else layout.setError(error);
        });
    }

    public interface OnButton {
        String confirm(String text);

        void cancelled();
    }
}
