// Stand-in for an outside library that no registry serves: written from the app's calls.
package com.bulletgames.plugin.Views.RecycleListView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bulletgames.plugin.Views.RecycleListView.util.rViewHolder;

import java.util.List;

/** A vertical list whose rows use the item layout named by the XML attribute layoutId. */
public class RecyclerListView extends RecyclerView {
    private int itemLayout;

    public RecyclerListView(Context context) {
        this(context, null);
    }

    public RecyclerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        int attr = getResources().getIdentifier("layoutId", "attr", context.getPackageName());
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        itemLayout = a.getResourceId(0, 0);
        a.recycle();
    }

    /** Shows the items, one row each; binder fills each row. */
    public <T> void inject(List<T> items, Binder<T> binder) {
        setAdapter(new Adapter<rViewHolder>() {
            @NonNull
            @Override
            public rViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new rViewHolder(LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull rViewHolder holder, int position) {
                binder.bind(holder, items.get(position), position);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }

    public interface Binder<T> {
        void bind(rViewHolder holder, T item, int position);
    }
}
