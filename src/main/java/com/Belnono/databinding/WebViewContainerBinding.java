/*
 * Gives typed access to web_view_container's close icon and WebView. inflate builds the tree, bind
 * finds both children under the root by id, and the private constructor stores them. Either a
 * binding with both views set comes back or bind throws, naming the first absent id.
 */
package com.Belnono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Belnono.R;

/**
 * Holds the views of web_view_container: the close icon and the WebView. The root must be a
 * LinearLayout.
 */
public final class WebViewContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icDrawerOffset;

  @NonNull
  public final WebView view;

  private WebViewContainerBinding(@NonNull LinearLayout rootView, @NonNull ImageView icDrawerOffset,
      @NonNull WebView view) {
    this.rootView = rootView;
    this.icDrawerOffset = icDrawerOffset;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so bind gets the layout root rather than
    // the parent; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.web_view_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss, so only that id is reported.
    missingId: {
      id = R.id.ic_drawer_offset;
      // Looked up first, so if both ids are absent the message names ic_drawer_offset.
      ImageView icDrawerOffset = ViewBindings.findChildViewById(rootView, id);
      if (icDrawerOffset == null) {
        break missingId;
      }

      id = R.id.view;
      // A view with id view that is not a WebView fails this assignment with ClassCastException
      // instead of the missing-view error.
      WebView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root class fails here.
      return new WebViewContainerBinding((LinearLayout) rootView, icDrawerOffset, view);
    }
    // id still holds the value set before the failed lookup, for example R.id.view when only the
    // WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
