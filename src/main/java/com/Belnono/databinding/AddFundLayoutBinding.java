/*
 * Wraps an inflated add_fund_layout view tree and keeps typed references to its ConstraintLayout
 * root and to the five children found by ID, so callers reach them without repeated lookups. Both
 * inflate overloads build the tree and hand it to bind. bind checks each child in turn, then
 * either calls the private constructor or throws naming the first absent ID. bind also accepts a
 * tree inflated elsewhere, provided its root is a ConstraintLayout.
 */
package com.Belnono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Belnono.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class AddFundLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton etDConform;

  @NonNull
  public final MaterialButton etDConformUPICOPY;

  @NonNull
  public final TextInputEditText etDEdittext;

  @NonNull
  public final TextInputLayout etDLayout;

  /**
   * Not found by ID: bind stores the root view itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout etDRoot;

  @NonNull
  public final ImageView qr;

  private AddFundLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton etDConform, @NonNull MaterialButton etDConformUPICOPY,
      @NonNull TextInputEditText etDEdittext, @NonNull TextInputLayout etDLayout,
      @NonNull ConstraintLayout etDRoot, @NonNull ImageView qr) {
    this.rootView = rootView;
    this.etDConform = etDConform;
    this.etDConformUPICOPY = etDConformUPICOPY;
    this.etDEdittext = etDEdittext;
    this.etDLayout = etDLayout;
    this.etDRoot = etDRoot;
    this.qr = qr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the new root. Attaching is left to the
    // addView below, so the returned view is always the layout's own root. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.add_fund_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFundLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.etD_conform;
      MaterialButton etDConform = ViewBindings.findChildViewById(rootView, id);
      if (etDConform == null) {
        break missingId;
      }

      id = R.id.etD_conformUPI_COPY;
      MaterialButton etDConformUPICOPY = ViewBindings.findChildViewById(rootView, id);
      if (etDConformUPICOPY == null) {
        break missingId;
      }

      id = R.id.etD_edittext;
      TextInputEditText etDEdittext = ViewBindings.findChildViewById(rootView, id);
      if (etDEdittext == null) {
        break missingId;
      }

      id = R.id.etD_layout;
      TextInputLayout etDLayout = ViewBindings.findChildViewById(rootView, id);
      if (etDLayout == null) {
        break missingId;
      }

      // This cast runs before the qr lookup, so a root of another class fails with
      // ClassCastException even when qr is also missing.
      ConstraintLayout etDRoot = (ConstraintLayout) rootView;

      id = R.id.qr;
      ImageView qr = ViewBindings.findChildViewById(rootView, id);
      if (qr == null) {
        break missingId;
      }

      return new AddFundLayoutBinding((ConstraintLayout) rootView, etDConform, etDConformUPICOPY,
          etDEdittext, etDLayout, etDRoot, qr);
    }
    // Reached only through a break, so id still holds the failed lookup. A missing etD_edittext,
    // for instance, gives a message ending in a name of the form package:id/etD_edittext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
