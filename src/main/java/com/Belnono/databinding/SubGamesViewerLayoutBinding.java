/*
 * Binds the sub_games_viewer_layout tree to typed fields: a LinearLayout root with a TextView and
 * an inner LinearLayout container. inflate builds the tree and delegates to bind. bind finds the
 * TextView first and the container second, and throws on the first one that is absent.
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

public final class SubGamesViewerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameGameItem;

  /**
   * This field shares its resource id, sub_games_viewer_layout_container, with the container field
   * of FragmentEGameRatesBinding. Each binding looks it up only below its own root.
   */
  @NonNull
  public final LinearLayout subGamesViewerLayoutContainer;

  private SubGamesViewerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameGameItem, @NonNull LinearLayout subGamesViewerLayoutContainer) {
    this.rootView = rootView;
    this.nameGameItem = nameGameItem;
    this.subGamesViewerLayoutContainer = subGamesViewerLayoutContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubGamesViewerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubGamesViewerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and is attached afterwards only on request.
    // attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.sub_games_viewer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubGamesViewerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.name_game_item;
      // If this lookup fails, the container lookup is skipped and the error names name_game_item.
      TextView nameGameItem = ViewBindings.findChildViewById(rootView, id);
      if (nameGameItem == null) {
        break missingId;
      }

      id = R.id.sub_games_viewer_layout_container;
      LinearLayout subGamesViewerLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (subGamesViewerLayoutContainer == null) {
        break missingId;
      }

      return new SubGamesViewerLayoutBinding((LinearLayout) rootView, nameGameItem,
          subGamesViewerLayoutContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
