/*
 * Groups the four views of one row in public, mutable fields with no checks, so callers fill or
 * replace them directly.
 */
package com.Belnono.Utils.API.Collection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one row of the sub-games sheet.
 */
public class SubGameView {
    public View root;
    public ImageView ic;
    public TextView title;
    public TextView rate;

    public SubGameView(View root, ImageView ic, TextView title, TextView rate) {
        this.root = root;
        this.ic = ic;
        this.title = title;
        this.rate = rate;
    }
}
