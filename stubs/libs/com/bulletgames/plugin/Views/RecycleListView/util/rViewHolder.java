// Stand-in for an outside library that no registry serves: written from the app's calls.
package com.bulletgames.plugin.Views.RecycleListView.util;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class rViewHolder extends RecyclerView.ViewHolder {
    public rViewHolder(View itemView) {
        super(itemView);
    }

    public <T extends View> T getView(int id) {
        return itemView.findViewById(id);
    }

    /** Sets the text unless it is null; returns the TextView either way. */
    public TextView textSet(int id, String text) {
        TextView view = getView(id);
        if (text != null) view.setText(text);
        return view;
    }
}
