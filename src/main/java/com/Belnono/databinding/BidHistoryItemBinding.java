/*
 * Keeps typed references to a bid_history_item card: its MaterialCardView root and five text
 * views. The inflate overloads build the card and pass it to bind. bind finds each text view by
 * ID, throws naming the first absent one, and otherwise wraps them through the private
 * constructor.
 */
package com.Belnono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Belnono.R;
import com.google.android.material.card.MaterialCardView;

public final class BidHistoryItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView bidHistoryCloseTime;

  @NonNull
  public final TextView bidHistoryOpenTime;

  @NonNull
  public final TextView bidHistoryResult;

  @NonNull
  public final TextView bidHistoryStatus;

  @NonNull
  public final TextView bidHistoryTitle;

  private BidHistoryItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView bidHistoryCloseTime, @NonNull TextView bidHistoryOpenTime,
      @NonNull TextView bidHistoryResult, @NonNull TextView bidHistoryStatus,
      @NonNull TextView bidHistoryTitle) {
    this.rootView = rootView;
    this.bidHistoryCloseTime = bidHistoryCloseTime;
    this.bidHistoryOpenTime = bidHistoryOpenTime;
    this.bidHistoryResult = bidHistoryResult;
    this.bidHistoryStatus = bidHistoryStatus;
    this.bidHistoryTitle = bidHistoryTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BidHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BidHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bid_history_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it. false leaves the
    // card detached for the caller to add.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BidHistoryItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.bid_history_closeTime;
      // Checks run in declaration order, so when several text views are missing the error names
      // whichever comes first, e.g. bid_history_openTime ahead of bid_history_title.
      TextView bidHistoryCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (bidHistoryCloseTime == null) {
        break missingId;
      }

      id = R.id.bid_history_openTime;
      TextView bidHistoryOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (bidHistoryOpenTime == null) {
        break missingId;
      }

      id = R.id.bid_history_result;
      TextView bidHistoryResult = ViewBindings.findChildViewById(rootView, id);
      if (bidHistoryResult == null) {
        break missingId;
      }

      id = R.id.bid_history_status;
      TextView bidHistoryStatus = ViewBindings.findChildViewById(rootView, id);
      if (bidHistoryStatus == null) {
        break missingId;
      }

      id = R.id.bid_history_title;
      TextView bidHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (bidHistoryTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups succeed, so missing text views are
      // reported before a root of the wrong class fails the cast.
      return new BidHistoryItemBinding((MaterialCardView) rootView, bidHistoryCloseTime,
          bidHistoryOpenTime, bidHistoryResult, bidHistoryStatus, bidHistoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
