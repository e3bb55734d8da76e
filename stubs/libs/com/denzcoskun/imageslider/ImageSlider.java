// Stand-in for an outside library that no registry serves: written from the app's calls.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.List;

/** Slides the user swipes through, each an image loaded with Glide. */
public class ImageSlider extends FrameLayout {
    private final ViewPager2 pager;

    public ImageSlider(Context context) {
        this(context, null);
    }

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Unlike the public ImageSlider, this stub shows no page indicator dots and never moves to the
     * next slide on its own; only the user's swipes change the slide.
     */
    public void setImageList(List<SlideModel> slides) {
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ImageView image = (ImageView) holder.itemView;
                image.setScaleType(slides.get(position).scaleType.scaleType);
                Glide.with(image).load(slides.get(position).imageUrl).into(image);
            }

            @Override
            public int getItemCount() {
                return slides.size();
            }
        });
    }
}
