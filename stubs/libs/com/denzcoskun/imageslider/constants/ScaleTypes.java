// Stand-in for an outside library that no registry serves: written from the app's calls.
package com.denzcoskun.imageslider.constants;

import android.widget.ImageView;

public enum ScaleTypes {
    /**
     * The public library's ScaleTypes also offers CENTER_CROP and CENTER_INSIDE; this stub has
     * only FIT.
     */
    FIT(ImageView.ScaleType.FIT_XY);

    public final ImageView.ScaleType scaleType;

    ScaleTypes(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }
}
