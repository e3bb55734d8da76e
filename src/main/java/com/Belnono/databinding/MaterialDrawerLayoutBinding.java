/*
 * Binds the material_drawer_layout tree, rooted at a MaterialCardView, to twelve typed fields:
 * nine card views, two text views and one button. inflate produces the tree and passes it to bind,
 * which looks up the twelve children below the root in declaration order and gives up at the first
 * one not found. Only a binding whose fields are all non-null can be built, since the constructor
 * is private and bind calls it after the last check. The error thrown otherwise carries the
 * resource name of the missing id.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class MaterialDrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView dial;

  @NonNull
  public final MaterialCardView drawerBidHistory;

  @NonNull
  public final MaterialCardView drawerGameRates;

  @NonNull
  public final MaterialCardView drawerSeeProfile;

  @NonNull
  public final MaterialCardView drawerWallet;

  @NonNull
  public final MaterialCardView drawerWinHistory;

  @NonNull
  public final TextView email;

  @NonNull
  public final MaterialButton logOut;

  @NonNull
  public final MaterialCardView openStore;

  @NonNull
  public final MaterialCardView share;

  @NonNull
  public final TextView userName;

  @NonNull
  public final MaterialCardView whatsAppOpen1;

  /**
   * The constructor takes every view already resolved and checks nothing for null, so the non-null
   * guarantee rests entirely on bind.
   */
  private MaterialDrawerLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView dial, @NonNull MaterialCardView drawerBidHistory,
      @NonNull MaterialCardView drawerGameRates, @NonNull MaterialCardView drawerSeeProfile,
      @NonNull MaterialCardView drawerWallet, @NonNull MaterialCardView drawerWinHistory,
      @NonNull TextView email, @NonNull MaterialButton logOut, @NonNull MaterialCardView openStore,
      @NonNull MaterialCardView share, @NonNull TextView userName,
      @NonNull MaterialCardView whatsAppOpen1) {
    this.rootView = rootView;
    this.dial = dial;
    this.drawerBidHistory = drawerBidHistory;
    this.drawerGameRates = drawerGameRates;
    this.drawerSeeProfile = drawerSeeProfile;
    this.drawerWallet = drawerWallet;
    this.drawerWinHistory = drawerWinHistory;
    this.email = email;
    this.logOut = logOut;
    this.openStore = openStore;
    this.share = share;
    this.userName = userName;
    this.whatsAppOpen1 = whatsAppOpen1;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent for layout params but attaches nothing. The explicit addView
    // below runs only when attachToParent is true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.material_drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialDrawerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is written before each lookup and read only after a break, so it always holds the id of
    // the view that was not found. Java's definite-assignment rules accept this because every
    // break follows an assignment.
    missingId: {
      id = R.id.dial;
      MaterialCardView dial = ViewBindings.findChildViewById(rootView, id);
      if (dial == null) {
        break missingId;
      }

      id = R.id.drawer_bid_history;
      MaterialCardView drawerBidHistory = ViewBindings.findChildViewById(rootView, id);
      if (drawerBidHistory == null) {
        break missingId;
      }

      id = R.id.drawer_game_rates;
      MaterialCardView drawerGameRates = ViewBindings.findChildViewById(rootView, id);
      if (drawerGameRates == null) {
        break missingId;
      }

      id = R.id.drawer_see_profile;
      MaterialCardView drawerSeeProfile = ViewBindings.findChildViewById(rootView, id);
      if (drawerSeeProfile == null) {
        break missingId;
      }

      id = R.id.drawer_wallet;
      MaterialCardView drawerWallet = ViewBindings.findChildViewById(rootView, id);
      if (drawerWallet == null) {
        break missingId;
      }

      id = R.id.drawer_win_history;
      MaterialCardView drawerWinHistory = ViewBindings.findChildViewById(rootView, id);
      if (drawerWinHistory == null) {
        break missingId;
      }

      // Lookups follow field order, not view type. For example, a missing email TextView is
      // reported even if logOut, openStore and the later views are also missing, because those
      // five are never searched.
      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.logOut;
      MaterialButton logOut = ViewBindings.findChildViewById(rootView, id);
      if (logOut == null) {
        break missingId;
      }

      id = R.id.openStore;
      MaterialCardView openStore = ViewBindings.findChildViewById(rootView, id);
      if (openStore == null) {
        break missingId;
      }

      id = R.id.share;
      MaterialCardView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.whatsApp_open1;
      MaterialCardView whatsAppOpen1 = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppOpen1 == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView. If the layout's root is another type, this throws
      // ClassCastException after all twelve lookups have already passed.
      return new MaterialDrawerLayoutBinding((MaterialCardView) rootView, dial, drawerBidHistory,
          drawerGameRates, drawerSeeProfile, drawerWallet, drawerWinHistory, email, logOut,
          openStore, share, userName, whatsAppOpen1);
    }
    // getResourceName turns the numeric id into its package:type/name form, such as a name ending
    // in drawer_wallet. The message then identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
