/*
 * Keeps typed references to the bidding_sheet_layout tree: a LinearLayout root with an apply
 * button, an auto-complete text view, two text views, a card view, an edit text and a tab layout.
 * The inflate overloads build the tree and pass it to bind. bind finds those seven children by ID
 * in a fixed order, throws naming the first absent one, and otherwise builds the object. No field
 * refers to the root; it is reachable only through getRoot.
 */
package com.Belnono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Belnono.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class BiddingSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final AutoCompleteTextView bidBidListingAutoComplete;

  @NonNull
  public final TextView biddingSheetLayoutDate;

  @NonNull
  public final TextView biddingSheetLayoutName;

  @NonNull
  public final MaterialCardView cardBidCloseOpen;

  @NonNull
  public final TextInputEditText enterAmountBid;

  @NonNull
  public final TabLayout tabView;

  private BiddingSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton applyButton,
      @NonNull AutoCompleteTextView bidBidListingAutoComplete,
      @NonNull TextView biddingSheetLayoutDate, @NonNull TextView biddingSheetLayoutName,
      @NonNull MaterialCardView cardBidCloseOpen, @NonNull TextInputEditText enterAmountBid,
      @NonNull TabLayout tabView) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.bidBidListingAutoComplete = bidBidListingAutoComplete;
    this.biddingSheetLayoutDate = biddingSheetLayoutDate;
    this.biddingSheetLayoutName = biddingSheetLayoutName;
    this.cardBidCloseOpen = cardBidCloseOpen;
    this.enterAmountBid = enterAmountBid;
    this.tabView = tabView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BiddingSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root receives no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiddingSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own LinearLayout root, which
    // bind needs for its cast.
    View root = inflater.inflate(R.layout.bidding_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiddingSheetLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.apply_button;
      // A view with this ID that is not a MaterialButton fails with ClassCastException on this
      // assignment rather than being treated as missing.
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.bid_bid_listing_autoComplete;
      // Typed as the platform AutoCompleteTextView, so any subclass of it, including library
      // variants, passes this check.
      AutoCompleteTextView bidBidListingAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (bidBidListingAutoComplete == null) {
        break missingId;
      }

      id = R.id.bidding_sheet_layout_date;
      TextView biddingSheetLayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (biddingSheetLayoutDate == null) {
        break missingId;
      }

      id = R.id.bidding_sheet_layout_name;
      TextView biddingSheetLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (biddingSheetLayoutName == null) {
        break missingId;
      }

      id = R.id.card_bid_close_open;
      MaterialCardView cardBidCloseOpen = ViewBindings.findChildViewById(rootView, id);
      if (cardBidCloseOpen == null) {
        break missingId;
      }

      id = R.id.enterAmount_bid;
      TextInputEditText enterAmountBid = ViewBindings.findChildViewById(rootView, id);
      if (enterAmountBid == null) {
        break missingId;
      }

      id = R.id.tabView;
      TabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a missing child is reported
      // before a root of the wrong class would fail.
      return new BiddingSheetLayoutBinding((LinearLayout) rootView, applyButton,
          bidBidListingAutoComplete, biddingSheetLayoutDate, biddingSheetLayoutName,
          cardBidCloseOpen, enterAmountBid, tabView);
    }
    // id holds the failed ID at the break. With tabView absent, for example, the message ends with
    // a name of the form package:id/tabView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
