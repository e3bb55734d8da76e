/*
 * Keeps typed references to the bank_details view tree: its ConstraintLayout root, one button, one
 * title text view, five text input layouts and five edit texts. Both inflate overloads build the
 * tree and pass it to bind. bind checks every required child in a fixed order, then either builds
 * the object through the private constructor or throws naming the first absent ID. All public
 * fields are final and set once, so after bind returns they never change.
 */
package com.Belnono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Belnono.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BankDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton etDConformUpdate;

  @NonNull
  public final TextInputEditText etDEdittext1;

  @NonNull
  public final TextInputEditText etDEdittext2;

  @NonNull
  public final TextInputEditText etDEdittext3;

  @NonNull
  public final TextInputEditText etDEdittext4;

  @NonNull
  public final TextInputEditText etDEdittext5;

  @NonNull
  public final TextInputLayout etDLayout1;

  @NonNull
  public final TextInputLayout etDLayout2;

  @NonNull
  public final TextInputLayout etDLayout3;

  @NonNull
  public final TextInputLayout etDLayout4;

  @NonNull
  public final TextInputLayout etDLayout5;

  /**
   * Holds the root itself rather than a looked-up child, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout etDRoot;

  @NonNull
  public final TextView etDTitle;

  private BankDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton etDConformUpdate, @NonNull TextInputEditText etDEdittext1,
      @NonNull TextInputEditText etDEdittext2, @NonNull TextInputEditText etDEdittext3,
      @NonNull TextInputEditText etDEdittext4, @NonNull TextInputEditText etDEdittext5,
      @NonNull TextInputLayout etDLayout1, @NonNull TextInputLayout etDLayout2,
      @NonNull TextInputLayout etDLayout3, @NonNull TextInputLayout etDLayout4,
      @NonNull TextInputLayout etDLayout5, @NonNull ConstraintLayout etDRoot,
      @NonNull TextView etDTitle) {
    this.rootView = rootView;
    this.etDConformUpdate = etDConformUpdate;
    this.etDEdittext1 = etDEdittext1;
    this.etDEdittext2 = etDEdittext2;
    this.etDEdittext3 = etDEdittext3;
    this.etDEdittext4 = etDEdittext4;
    this.etDEdittext5 = etDEdittext5;
    this.etDLayout1 = etDLayout1;
    this.etDLayout2 = etDLayout2;
    this.etDLayout3 = etDLayout3;
    this.etDLayout4 = etDLayout4;
    this.etDLayout5 = etDLayout5;
    this.etDRoot = etDRoot;
    this.etDTitle = etDTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build the root's layout parameters
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the layout's own root instead of the
    // parent. The optional attach happens next, and bind then receives that root.
    View root = inflater.inflate(R.layout.bank_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.etD_conformUpdate;
      // The result is typed to the variable, so a view carrying this ID but of another class fails
      // with ClassCastException here instead of reaching the null check.
      MaterialButton etDConformUpdate = ViewBindings.findChildViewById(rootView, id);
      if (etDConformUpdate == null) {
        break missingId;
      }

      id = R.id.etD_edittext1;
      // The edit texts and then the layouts are checked one by one, and only the first miss is
      // reported. With etD_edittext3 and etD_layout1 both absent, the message names etD_edittext3.
      TextInputEditText etDEdittext1 = ViewBindings.findChildViewById(rootView, id);
      if (etDEdittext1 == null) {
        break missingId;
      }

      id = R.id.etD_edittext2;
      TextInputEditText etDEdittext2 = ViewBindings.findChildViewById(rootView, id);
      if (etDEdittext2 == null) {
        break missingId;
      }

      id = R.id.etD_edittext3;
      TextInputEditText etDEdittext3 = ViewBindings.findChildViewById(rootView, id);
      if (etDEdittext3 == null) {
        break missingId;
      }

      id = R.id.etD_edittext4;
      TextInputEditText etDEdittext4 = ViewBindings.findChildViewById(rootView, id);
      if (etDEdittext4 == null) {
        break missingId;
      }

      id = R.id.etD_edittext5;
      TextInputEditText etDEdittext5 = ViewBindings.findChildViewById(rootView, id);
      if (etDEdittext5 == null) {
        break missingId;
      }

      id = R.id.etD_layout1;
      TextInputLayout etDLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (etDLayout1 == null) {
        break missingId;
      }

      id = R.id.etD_layout2;
      TextInputLayout etDLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (etDLayout2 == null) {
        break missingId;
      }

      id = R.id.etD_layout3;
      TextInputLayout etDLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (etDLayout3 == null) {
        break missingId;
      }

      id = R.id.etD_layout4;
      TextInputLayout etDLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (etDLayout4 == null) {
        break missingId;
      }

      id = R.id.etD_layout5;
      TextInputLayout etDLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (etDLayout5 == null) {
        break missingId;
      }

      // Cast between lookups, so a root of the wrong class throws ClassCastException before
      // etD_title is checked.
      ConstraintLayout etDRoot = (ConstraintLayout) rootView;

      id = R.id.etD_title;
      TextView etDTitle = ViewBindings.findChildViewById(rootView, id);
      if (etDTitle == null) {
        break missingId;
      }

      // rootView is cast again for the first argument. Both casts give the same object, so
      // rootView and etDRoot stay identical.
      return new BankDetailsBinding((ConstraintLayout) rootView, etDConformUpdate, etDEdittext1,
          etDEdittext2, etDEdittext3, etDEdittext4, etDEdittext5, etDLayout1, etDLayout2, etDLayout3,
          etDLayout4, etDLayout5, etDRoot, etDTitle);
    }
    // id keeps the last value assigned before the break, which is the ID whose lookup returned
    // null. getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
