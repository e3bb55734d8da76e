/*
 * Binds the gali_game_item layout, whose root is a MaterialCardView with no named children, so the
 * binding holds only that root.
 */
package com.Belnono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.Belnono.R;
import com.google.android.material.card.MaterialCardView;

public final class GaliGameItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private GaliGameItemBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GaliGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GaliGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent after inflation, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.gali_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GaliGameItemBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly because there are no child lookups that would fail first.
    // A root of another view type still fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GaliGameItemBinding((MaterialCardView) rootView);
  }
}
