/*
 * Fetches slider image URLs from the server and shows them in the given image slider, each scaled
 * to fit, starting a request as soon as it is constructed.
 */
package com.Belnono.BulletGames.Activity;

import android.app.Activity;

import com.Belnono.Utils.API.PostTo;
import com.Belnono.Utils.API.Server;
import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class ImageSliderHandler {
    List<SlideModel> modelList = new ArrayList<>();
    Activity activity;
    ImageSlider slider;
    Server server;

    public ImageSliderHandler(Activity activity, ImageSlider slider){
        this.activity = activity;
        this.slider = slider;
        server = new Server(activity, PostTo.GET_SLIDER_IMAGES,false);
        init();
    }

    public void init() {
        // Cleared before each request so that calling init again does not stack old slides onto
        // new ones.
        modelList.clear();
        server.POST((data, message, status) -> {
            if (status) {
                try {
                    JSONArray sliderData = data.getJSONArray("sliderdata");
                    // An empty slider array leaves the slider's current images unchanged.
                    if (sliderData.length() != 0) {
                        for (int i = 1; i < sliderData.length(); i++)
                            modelList.add(new SlideModel(sliderData.getJSONObject(i).getString("slider_image"), ScaleTypes.FIT));
                        slider.setImageList(modelList);
                    }
                } catch (JSONException e) {
                    // Malformed slider data is ignored
                }
            }
        });
    }
}
