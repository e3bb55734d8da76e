/*
 * Keeps typed references to the bid_history_layout tree: a RelativeLayout root holding a
 * RecyclerListView, a SwipeRefreshLayout, an ImageView and two text views. The inflate overloads
 * build the tree and pass it to bind. bind looks each of the five up by ID beneath the root,
 * throws naming the first absent ID, and otherwise builds the object.
 */
package com.Belnono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Belnono.R;
import com.bulletgames.plugin.Views.RecycleListView.RecyclerListView;

public final class BidHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerListView GamesListView;

  @NonNull
  public final ImageView icBackOffset;

  @NonNull
  public final TextView noHistory;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  private BidHistoryLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerListView GamesListView, @NonNull ImageView icBackOffset,
      @NonNull TextView noHistory, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.GamesListView = GamesListView;
    this.icBackOffset = icBackOffset;
    this.noHistory = noHistory;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BidHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BidHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bid_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BidHistoryLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.GamesListView;
      // The view with this ID must be a RecyclerListView or a subclass; a view of any other class
      // fails the cast on this assignment.
      RecyclerListView GamesListView = ViewBindings.findChildViewById(rootView, id);
      if (GamesListView == null) {
        break missingId;
      }

      id = R.id.ic_back_offset;
      ImageView icBackOffset = ViewBindings.findChildViewById(rootView, id);
      if (icBackOffset == null) {
        break missingId;
      }

      id = R.id.noHistory;
      TextView noHistory = ViewBindings.findChildViewById(rootView, id);
      if (noHistory == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The refresh layout and the list are found separately from the same root. The lookup
      // searches below the root's children too, so a list nested inside the refresh layout is
      // still found by its own ID.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All five lookups succeed before the root is cast, so a root that is not a RelativeLayout
      // fails only when every child is present.
      return new BidHistoryLayoutBinding((RelativeLayout) rootView, GamesListView, icBackOffset,
          noHistory, swipeRefreshLayout, title);
    }
    // id still holds the failing lookup's ID. For a missing noHistory, the message ends with a
    // name of the form package:id/noHistory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
