/*
 * Turns the activity_starline view tree into a binding whose public fields point at six required
 * children. inflate builds the tree and passes its root to bind. bind finds each child by id
 * beneath that root and either returns a fully filled binding or throws, so no field is null once
 * an instance exists. Callers hand getRoot to setContentView or a parent and use the fields for
 * the children.
 */
package com.Belnono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Belnono.R;
import com.bulletgames.plugin.Views.RecycleListView.RecyclerListView;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of activity_starline: the back icon, the wallet text, the two history buttons and
 * the refreshable games list. The root must be a LinearLayout.
 */
public final class ActivityStarlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerListView GamesListView;

  @NonNull
  public final MaterialButton bidHistory;

  @NonNull
  public final ImageView icDrawerOffset;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView walletID;

  @NonNull
  public final MaterialButton winHistory;

  /**
   * Private, so every instance comes through bind, which has already found all six views.
   */
  private ActivityStarlineBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerListView GamesListView, @NonNull MaterialButton bidHistory,
      @NonNull ImageView icDrawerOffset, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView walletID, @NonNull MaterialButton winHistory) {
    this.rootView = rootView;
    this.GamesListView = GamesListView;
    this.bidHistory = bidHistory;
    this.icDrawerOffset = icDrawerOffset;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.walletID = walletID;
    this.winHistory = winHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStarlineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the XML root gets no layout params of its own; the container it is later
    // added to decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStarlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so bind gets the layout root rather than
    // the parent; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_starline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStarlineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss, so only that id is reported.
    missingId: {
      id = R.id.GamesListView;
      // findChildViewById searches every descendant of rootView and returns null, not an
      // exception, when no view has the id. A view of another class under the id fails this
      // assignment with ClassCastException instead.
      RecyclerListView GamesListView = ViewBindings.findChildViewById(rootView, id);
      if (GamesListView == null) {
        break missingId;
      }

      id = R.id.bid_history;
      MaterialButton bidHistory = ViewBindings.findChildViewById(rootView, id);
      if (bidHistory == null) {
        break missingId;
      }

      id = R.id.ic_drawer_offset;
      ImageView icDrawerOffset = ViewBindings.findChildViewById(rootView, id);
      if (icDrawerOffset == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.walletID;
      TextView walletID = ViewBindings.findChildViewById(rootView, id);
      if (walletID == null) {
        break missingId;
      }

      id = R.id.win_history;
      MaterialButton winHistory = ViewBindings.findChildViewById(rootView, id);
      if (winHistory == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the root cast still assumes
      // activity_starline's root is a LinearLayout.
      return new ActivityStarlineBinding((LinearLayout) rootView, GamesListView, bidHistory,
          icDrawerOffset, swipeRefreshLayout, walletID, winHistory);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing walletID is
    // reported by that name rather than by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout lacking any of these ids fails on inflate rather than
    // later, when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
