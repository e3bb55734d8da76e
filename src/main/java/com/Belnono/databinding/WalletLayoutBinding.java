/*
 * Binds wallet_layout's tree: inflate builds it, bind locates eight required descendants by id
 * beneath the root, and the private constructor stores them in public final fields. Lookups follow
 * the field order, so when several ids are absent the error names the first one: ic_back_offset
 * before walletAMT before the buttons. A returned binding always has every field set; otherwise
 * bind throws. getRoot exposes the LinearLayout to attach or to set as content.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Belnono.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of wallet_layout: the back icon, the balance text and the six wallet buttons. The
 * root must be a LinearLayout.
 */
public final class WalletLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icBackOffset;

  @NonNull
  public final TextView walletAMT;

  @NonNull
  public final MaterialButton walletLayoutGPay;

  @NonNull
  public final MaterialButton walletLayoutAddFund;

  @NonNull
  public final MaterialButton walletLayoutBank;

  @NonNull
  public final MaterialButton walletLayoutPaytm;

  @NonNull
  public final MaterialButton walletLayoutPhonePe;

  @NonNull
  public final MaterialButton walletLayoutWithdraw;

  private WalletLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView icBackOffset,
      @NonNull TextView walletAMT, @NonNull MaterialButton walletLayoutGPay,
      @NonNull MaterialButton walletLayoutAddFund, @NonNull MaterialButton walletLayoutBank,
      @NonNull MaterialButton walletLayoutPaytm, @NonNull MaterialButton walletLayoutPhonePe,
      @NonNull MaterialButton walletLayoutWithdraw) {
    this.rootView = rootView;
    this.icBackOffset = icBackOffset;
    this.walletAMT = walletAMT;
    this.walletLayoutGPay = walletLayoutGPay;
    this.walletLayoutAddFund = walletLayoutAddFund;
    this.walletLayoutBank = walletLayoutBank;
    this.walletLayoutPaytm = walletLayoutPaytm;
    this.walletLayoutPhonePe = walletLayoutPhonePe;
    this.walletLayoutWithdraw = walletLayoutWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and the caller adds getRoot
    // wherever it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so bind gets the layout root rather than
    // the parent; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.wallet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss, so only that id is reported.
    missingId: {
      id = R.id.ic_back_offset;
      // Searches rootView and all its descendants, not only its direct children. A view of a
      // different class under the id ends in ClassCastException at this assignment rather than in
      // the missing-view error.
      ImageView icBackOffset = ViewBindings.findChildViewById(rootView, id);
      if (icBackOffset == null) {
        break missingId;
      }

      id = R.id.walletAMT;
      TextView walletAMT = ViewBindings.findChildViewById(rootView, id);
      if (walletAMT == null) {
        break missingId;
      }

      id = R.id.wallet_layout_GPay;
      // All six buttons are typed MaterialButton, so a plain Button under one of these ids would
      // fail the assignment in the same way.
      MaterialButton walletLayoutGPay = ViewBindings.findChildViewById(rootView, id);
      if (walletLayoutGPay == null) {
        break missingId;
      }

      id = R.id.wallet_layout_add_fund;
      MaterialButton walletLayoutAddFund = ViewBindings.findChildViewById(rootView, id);
      if (walletLayoutAddFund == null) {
        break missingId;
      }

      id = R.id.wallet_layout_bank;
      MaterialButton walletLayoutBank = ViewBindings.findChildViewById(rootView, id);
      if (walletLayoutBank == null) {
        break missingId;
      }

      id = R.id.wallet_layout_paytm;
      MaterialButton walletLayoutPaytm = ViewBindings.findChildViewById(rootView, id);
      if (walletLayoutPaytm == null) {
        break missingId;
      }

      id = R.id.wallet_layout_phonePe;
      MaterialButton walletLayoutPhonePe = ViewBindings.findChildViewById(rootView, id);
      if (walletLayoutPhonePe == null) {
        break missingId;
      }

      id = R.id.wallet_layout_withdraw;
      MaterialButton walletLayoutWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (walletLayoutWithdraw == null) {
        break missingId;
      }

      // The LinearLayout cast is not checked beforehand; any other root class in wallet_layout
      // fails here with ClassCastException.
      return new WalletLayoutBinding((LinearLayout) rootView, icBackOffset, walletAMT,
          walletLayoutGPay, walletLayoutAddFund, walletLayoutBank, walletLayoutPaytm,
          walletLayoutPhonePe, walletLayoutWithdraw);
    }
    // Runs only after a break, when id still holds the first absent id. For example, with only
    // wallet_layout_bank missing, the message ends in that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout missing any of the ids fails while binding, never later through
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
