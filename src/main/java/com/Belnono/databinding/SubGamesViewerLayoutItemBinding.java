/*
 * Binds the sub_games_viewer_layout_item tree to typed fields: a MaterialCardView root holding an
 * ImageView and two TextViews. bind resolves the ImageView, then the rate TextView, then the title
 * TextView. It also stores the root itself under a second field, so getRoot and
 * subGamesViewerLayoutItemRoot return the same card.
 */
package com.Belnono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Belnono.R;
import com.google.android.material.card.MaterialCardView;

public final class SubGamesViewerLayoutItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView subGamesViewerLayoutItemIc;

  @NonNull
  public final TextView subGamesViewerLayoutItemRate;

  /**
   * This is not a child view: bind assigns the cast root to it, so it is the same object as
   * rootView.
   */
  @NonNull
  public final MaterialCardView subGamesViewerLayoutItemRoot;

  @NonNull
  public final TextView subGamesViewerLayoutItemTitle;

  private SubGamesViewerLayoutItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView subGamesViewerLayoutItemIc,
      @NonNull TextView subGamesViewerLayoutItemRate,
      @NonNull MaterialCardView subGamesViewerLayoutItemRoot,
      @NonNull TextView subGamesViewerLayoutItemTitle) {
    this.rootView = rootView;
    this.subGamesViewerLayoutItemIc = subGamesViewerLayoutItemIc;
    this.subGamesViewerLayoutItemRate = subGamesViewerLayoutItemRate;
    this.subGamesViewerLayoutItemRoot = subGamesViewerLayoutItemRoot;
    this.subGamesViewerLayoutItemTitle = subGamesViewerLayoutItemTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubGamesViewerLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubGamesViewerLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true the root is added here,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.sub_games_viewer_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubGamesViewerLayoutItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.sub_games_viewer_layout_item_ic;
      ImageView subGamesViewerLayoutItemIc = ViewBindings.findChildViewById(rootView, id);
      if (subGamesViewerLayoutItemIc == null) {
        break missingId;
      }

      id = R.id.sub_games_viewer_layout_item_rate;
      TextView subGamesViewerLayoutItemRate = ViewBindings.findChildViewById(rootView, id);
      if (subGamesViewerLayoutItemRate == null) {
        break missingId;
      }

      // This cast sits between the rate and title lookups. A root of the wrong type therefore
      // throws ClassCastException only after the first two views were found. If either of those
      // was missing, the missing-view error is thrown first instead.
      MaterialCardView subGamesViewerLayoutItemRoot = (MaterialCardView) rootView;

      id = R.id.sub_games_viewer_layout_item_title;
      TextView subGamesViewerLayoutItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (subGamesViewerLayoutItemTitle == null) {
        break missingId;
      }

      // The root reference is passed twice, once as rootView and once as
      // subGamesViewerLayoutItemRoot.
      return new SubGamesViewerLayoutItemBinding((MaterialCardView) rootView,
          subGamesViewerLayoutItemIc, subGamesViewerLayoutItemRate, subGamesViewerLayoutItemRoot,
          subGamesViewerLayoutItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
