/*
 * Holds typed references to the ivFavor, ivStationIcon and tvStationName views of one
 * mym_radio_row_favorite_radio_station_list row. Either inflate overload produces the row and
 * passes it to bind. bind resolves the three views in that order, casts the root to LinearLayout
 * and throws on the first one it cannot find.
 */
package com.melralix.hudnavigationapp21.radio.databinding;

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

import com.melralix.hudnavigationapp21.radio.R;

public final class MymRadioRowFavoriteRadioStationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFavor;

  @NonNull
  public final ImageView ivStationIcon;

  @NonNull
  public final TextView tvStationName;

  private MymRadioRowFavoriteRadioStationListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFavor, @NonNull ImageView ivStationIcon,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.ivFavor = ivFavor;
    this.ivStationIcon = ivStationIcon;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MymRadioRowFavoriteRadioStationListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and false, so no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MymRadioRowFavoriteRadioStationListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the row root rather than parent; attaching,
    // when asked for, happens just below.
    View root = inflater.inflate(R.layout.mym_radio_row_favorite_radio_station_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MymRadioRowFavoriteRadioStationListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // findChildViewById searches only the root's descendants. A break jumps past the return to the
    // throw, with id still set to the lookup that failed.
    missingId: {
      id = R.id.ivFavor;
      ImageView ivFavor = ViewBindings.findChildViewById(rootView, id);
      if (ivFavor == null) {
        break missingId;
      }

      id = R.id.ivStationIcon;
      ImageView ivStationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStationIcon == null) {
        break missingId;
      }

      id = R.id.tvStationName;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      return new MymRadioRowFavoriteRadioStationListBinding((LinearLayout) rootView, ivFavor,
          ivStationIcon, tvStationName);
    }
    // Example: if only tvStationName is absent, the first two lookups pass, id ends as
    // R.id.tvStationName, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
