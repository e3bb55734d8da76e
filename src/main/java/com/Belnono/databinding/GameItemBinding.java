/*
 * Binds the game_item layout, a MaterialCardView root with ten views below it, to typed fields so
 * callers can reach them without searching. inflate creates the tree and passes it to bind, which
 * resolves the children one by one. The binding is constructed only once all of them are found;
 * the first missing id ends the search and is reported by resource name. The root is exposed
 * twice, through getRoot and through gameItemCard, and both hold the same object.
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
import com.google.android.material.card.MaterialCardView;

public final class GameItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same object as rootView: bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final MaterialCardView gameItemCard;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final ImageView closedIV;

  @NonNull
  public final TextView closedTV;

  @NonNull
  public final TextView gameItemCloseTime;

  @NonNull
  public final TextView gameItemOpenTime;

  @NonNull
  public final MaterialButton gameItemPlay;

  @NonNull
  public final TextView gameItemResult;

  @NonNull
  public final TextView gameItemStatus;

  @NonNull
  public final TextView gameItemTitle;

  @NonNull
  public final ImageView itemChart;

  private GameItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView gameItemCard, @NonNull LinearLayout bottomLay,
      @NonNull ImageView closedIV, @NonNull TextView closedTV,
      @NonNull TextView gameItemCloseTime, @NonNull TextView gameItemOpenTime,
      @NonNull MaterialButton gameItemPlay, @NonNull TextView gameItemResult,
      @NonNull TextView gameItemStatus, @NonNull TextView gameItemTitle,
      @NonNull ImageView itemChart) {
    this.rootView = rootView;
    this.gameItemCard = gameItemCard;
    this.bottomLay = bottomLay;
    this.closedIV = closedIV;
    this.closedTV = closedTV;
    this.gameItemCloseTime = gameItemCloseTime;
    this.gameItemOpenTime = gameItemOpenTime;
    this.gameItemPlay = gameItemPlay;
    this.gameItemResult = gameItemResult;
    this.gameItemStatus = gameItemStatus;
    this.gameItemTitle = gameItemTitle;
    this.itemChart = itemChart;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attachment is a separate step below. So
    // attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root takes this role directly, so this step has no id and no null check. A root that
      // is not a MaterialCardView throws ClassCastException before any lookup. In that case id is
      // still unassigned, and the error path never reads it.
      MaterialCardView gameItemCard = (MaterialCardView) rootView;

      // Lookups follow this fixed order, and only the first absent id is reported. If bottom_lay
      // and closedIV are found but closedTV is not, the exception names closedTV and the seven
      // later views are never searched.
      id = R.id.bottom_lay;
      LinearLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.closedIV;
      ImageView closedIV = ViewBindings.findChildViewById(rootView, id);
      if (closedIV == null) {
        break missingId;
      }

      id = R.id.closedTV;
      TextView closedTV = ViewBindings.findChildViewById(rootView, id);
      if (closedTV == null) {
        break missingId;
      }

      id = R.id.gameItem_closeTime;
      TextView gameItemCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (gameItemCloseTime == null) {
        break missingId;
      }

      id = R.id.gameItem_openTime;
      TextView gameItemOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (gameItemOpenTime == null) {
        break missingId;
      }

      id = R.id.gameItem_play;
      MaterialButton gameItemPlay = ViewBindings.findChildViewById(rootView, id);
      if (gameItemPlay == null) {
        break missingId;
      }

      id = R.id.gameItem_result;
      TextView gameItemResult = ViewBindings.findChildViewById(rootView, id);
      if (gameItemResult == null) {
        break missingId;
      }

      id = R.id.gameItem_status;
      TextView gameItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (gameItemStatus == null) {
        break missingId;
      }

      id = R.id.gameItem_title;
      TextView gameItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameItemTitle == null) {
        break missingId;
      }

      id = R.id.item_chart;
      ImageView itemChart = ViewBindings.findChildViewById(rootView, id);
      if (itemChart == null) {
        break missingId;
      }

      // rootView and gameItemCard receive the same reference. Every other argument is non-null at
      // this point, because each lookup above either succeeded or left the block.
      return new GameItemBinding((MaterialCardView) rootView, gameItemCard, bottomLay, closedIV,
          closedTV, gameItemCloseTime, gameItemOpenTime, gameItemPlay, gameItemResult,
          gameItemStatus, gameItemTitle, itemChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
