/*
 * Wraps the fragment_e_game_rates layout. inflate loads the layout, and bind checks that its one
 * named child, a LinearLayout container, exists before keeping a reference to it. The root must be
 * a FrameLayout, because bind casts it without checking.
 */
package com.Belnono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Belnono.R;

public final class FragmentEGameRatesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout subGamesViewerLayoutContainer;

  private FragmentEGameRatesBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout subGamesViewerLayoutContainer) {
    this.rootView = rootView;
    this.subGamesViewerLayoutContainer = subGamesViewerLayoutContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEGameRatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEGameRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent so it can build layout params from it, but it attaches nothing.
    // Attaching happens below only when asked, so a call with attachToParent true and a null
    // parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_e_game_rates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEGameRatesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.sub_games_viewer_layout_container;
      // The search covers only the views below the root. A null result here sends control past the
      // block to the error path, which names this id.
      LinearLayout subGamesViewerLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (subGamesViewerLayoutContainer == null) {
        break missingId;
      }

      return new FragmentEGameRatesBinding((FrameLayout) rootView, subGamesViewerLayoutContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
