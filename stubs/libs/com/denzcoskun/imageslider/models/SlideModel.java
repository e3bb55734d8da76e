// Stand-in for an outside library that no registry serves: written from the app's calls.
package com.denzcoskun.imageslider.models;

import com.denzcoskun.imageslider.constants.ScaleTypes;

public class SlideModel {
    public final String imageUrl;
    public final ScaleTypes scaleType;

    public SlideModel(String imageUrl, ScaleTypes scaleType) {
        this.imageUrl = imageUrl;
        this.scaleType = scaleType;
    }
}
