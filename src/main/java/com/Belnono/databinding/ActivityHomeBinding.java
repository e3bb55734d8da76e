/*
 * Looks up the fifteen child views of the home screen once and keeps them in final fields, so the
 * activity reaches the wallet, slider, buttons and games list directly. inflate creates the layout
 * and passes its root to bind, which checks each id in field order and either builds the binding
 * or throws, naming the first missing id.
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
import com.denzcoskun.imageslider.ImageSlider;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of activity_home: the drawer icon, the wallet box, the slider, the button rows
 * and the refreshable games list. The root must be a LinearLayout.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout, the same type bind casts to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field is non-null once built, since bind throws before construction when any view is
   * missing.
   */
  @NonNull
  public final RecyclerListView GamesListView;

  @NonNull
  public final MaterialButton addFund;

  @NonNull
  public final MaterialButton gali;

  /**
   * Bound to ic_drawer_offset, the id the Gali game binding also uses.
   */
  @NonNull
  public final ImageView icDrawerOffset;

  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final LinearLayout layer1;

  /**
   * starLineActivity and starline come from different ids and types, a card and an image.
   */
  @NonNull
  public final MaterialCardView starLineActivity;

  @NonNull
  public final ImageView starline;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView walletID;

  @NonNull
  public final LinearLayout walletAaa;

  @NonNull
  public final MaterialButton whaspp;

  /**
   * Bound to whatsApp_open2, an id the authentication binding reads as well.
   */
  @NonNull
  public final MaterialButton whatsAppOpen2;

  @NonNull
  public final MaterialButton whatsAppOpen3;

  @NonNull
  public final MaterialButton withdraw;

  /**
   * Private, so instances come only from bind, after all fifteen lookups succeeded.
   */
  private ActivityHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerListView GamesListView, @NonNull MaterialButton addFund,
      @NonNull MaterialButton gali, @NonNull ImageView icDrawerOffset,
      @NonNull ImageSlider imageSlider, @NonNull LinearLayout layer1,
      @NonNull MaterialCardView starLineActivity, @NonNull ImageView starline,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView walletID,
      @NonNull LinearLayout walletAaa, @NonNull MaterialButton whaspp,
      @NonNull MaterialButton whatsAppOpen2, @NonNull MaterialButton whatsAppOpen3,
      @NonNull MaterialButton withdraw) {
    this.rootView = rootView;
    this.GamesListView = GamesListView;
    this.addFund = addFund;
    this.gali = gali;
    this.icDrawerOffset = icDrawerOffset;
    this.imageSlider = imageSlider;
    this.layer1 = layer1;
    this.starLineActivity = starLineActivity;
    this.starline = starline;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.walletID = walletID;
    this.walletAaa = walletAaa;
    this.whaspp = whaspp;
    this.whatsAppOpen2 = whatsAppOpen2;
    this.whatsAppOpen3 = whatsAppOpen3;
    this.withdraw = withdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so bind gets the layout root rather than
    // the parent; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, an attaching parent already holds the root.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss, so only that id is reported.
    missingId: {
      id = R.id.GamesListView;
      // findChildViewById searches below the root only, so the root's own id never matches.
      RecyclerListView GamesListView = ViewBindings.findChildViewById(rootView, id);
      if (GamesListView == null) {
        break missingId;
      }

      id = R.id.addFund;
      MaterialButton addFund = ViewBindings.findChildViewById(rootView, id);
      if (addFund == null) {
        break missingId;
      }

      id = R.id.gali;
      MaterialButton gali = ViewBindings.findChildViewById(rootView, id);
      if (gali == null) {
        break missingId;
      }

      id = R.id.ic_drawer_offset;
      ImageView icDrawerOffset = ViewBindings.findChildViewById(rootView, id);
      if (icDrawerOffset == null) {
        break missingId;
      }

      id = R.id.image_slider;
      // Must be an ImageSlider in the layout; another type under image_slider fails with
      // ClassCastException instead of the missing-view message.
      ImageSlider imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.layer1;
      LinearLayout layer1 = ViewBindings.findChildViewById(rootView, id);
      if (layer1 == null) {
        break missingId;
      }

      id = R.id.starLineActivity;
      MaterialCardView starLineActivity = ViewBindings.findChildViewById(rootView, id);
      if (starLineActivity == null) {
        break missingId;
      }

      id = R.id.starline;
      ImageView starline = ViewBindings.findChildViewById(rootView, id);
      if (starline == null) {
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

      // Underscored ids become camel-case locals and fields: wallet_aaa gives walletAaa.
      id = R.id.wallet_aaa;
      LinearLayout walletAaa = ViewBindings.findChildViewById(rootView, id);
      if (walletAaa == null) {
        break missingId;
      }

      id = R.id.whaspp;
      MaterialButton whaspp = ViewBindings.findChildViewById(rootView, id);
      if (whaspp == null) {
        break missingId;
      }

      id = R.id.whatsApp_open2;
      MaterialButton whatsAppOpen2 = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppOpen2 == null) {
        break missingId;
      }

      // If whatsApp_open3 and withdraw are both absent, the message names whatsApp_open3, since it
      // is checked first.
      id = R.id.whatsApp_open3;
      MaterialButton whatsAppOpen3 = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppOpen3 == null) {
        break missingId;
      }

      id = R.id.withdraw;
      MaterialButton withdraw = ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }

      // A layout whose root is not a LinearLayout fails this cast even when every child was found.
      return new ActivityHomeBinding((LinearLayout) rootView, GamesListView, addFund, gali,
          icDrawerOffset, imageSlider, layer1, starLineActivity, starline, swipeRefreshLayout,
          walletID, walletAaa, whaspp, whatsAppOpen2, whatsAppOpen3, withdraw);
    }
    // Reached only through a break, as the block ends in a return; the label and this local can
    // share the name missingId because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:id/name form, so a missing withdraw button yields a
    // message ending in id/withdraw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
