/*
 * Binds the full_profile_d_layout view tree to typed final fields: a LinearLayout root holding
 * three card views and three text views. inflate builds the tree and hands it to bind. bind looks
 * up each child by id in a fixed order and either returns a fully populated binding or throws, so
 * no instance ever has a null field.
 */
package com.Belnono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Belnono.R;
import com.google.android.material.card.MaterialCardView;

public final class FullProfileDLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView fpButtonDelete;

  @NonNull
  public final MaterialCardView fpButtonEmail;

  @NonNull
  public final MaterialCardView fpButtonName;

  @NonNull
  public final TextView fpEmail;

  @NonNull
  public final TextView fpName;

  @NonNull
  public final TextView fpPhone;

  /**
   * The constructor is private, so every instance comes from bind after all six lookups have
   * succeeded.
   */
  private FullProfileDLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView fpButtonDelete, @NonNull MaterialCardView fpButtonEmail,
      @NonNull MaterialCardView fpButtonName, @NonNull TextView fpEmail, @NonNull TextView fpName,
      @NonNull TextView fpPhone) {
    this.rootView = rootView;
    this.fpButtonDelete = fpButtonDelete;
    this.fpButtonEmail = fpButtonEmail;
    this.fpButtonName = fpButtonName;
    this.fpEmail = fpEmail;
    this.fpName = fpName;
    this.fpPhone = fpPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullProfileDLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullProfileDLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and gets false for attaching. The
    // binding attaches the root itself when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.full_profile_d_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullProfileDLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in field order and stop at the first miss. For example, if the delete and
    // email cards exist but fp_button_name does not, id holds fp_button_name's id when the block
    // is left. The message names that id, and the three text views are never searched.
    missingId: {
      id = R.id.fp_button_delete;
      MaterialCardView fpButtonDelete = ViewBindings.findChildViewById(rootView, id);
      if (fpButtonDelete == null) {
        break missingId;
      }

      id = R.id.fp_button_email;
      MaterialCardView fpButtonEmail = ViewBindings.findChildViewById(rootView, id);
      if (fpButtonEmail == null) {
        break missingId;
      }

      id = R.id.fp_button_name;
      MaterialCardView fpButtonName = ViewBindings.findChildViewById(rootView, id);
      if (fpButtonName == null) {
        break missingId;
      }

      id = R.id.fp_email;
      TextView fpEmail = ViewBindings.findChildViewById(rootView, id);
      if (fpEmail == null) {
        break missingId;
      }

      id = R.id.fp_name;
      TextView fpName = ViewBindings.findChildViewById(rootView, id);
      if (fpName == null) {
        break missingId;
      }

      id = R.id.fp_phone;
      TextView fpPhone = ViewBindings.findChildViewById(rootView, id);
      if (fpPhone == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FullProfileDLayoutBinding((LinearLayout) rootView, fpButtonDelete, fpButtonEmail,
          fpButtonName, fpEmail, fpName, fpPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
