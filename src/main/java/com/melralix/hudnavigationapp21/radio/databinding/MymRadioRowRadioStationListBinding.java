/*
 * Binds one station-list row. inflate builds the row from its layout and hands it to bind, which
 * finds the favourite toggle, icon and name views, or throws a NullPointerException naming the
 * first one it cannot find. The returned object holds those views as final fields, so each lookup
 * runs once per binding.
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

/** Holds the favourite toggle, icon and name views of one mym_radio_row_radio_station_list row. */
public final class MymRadioRowRadioStationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFavor;

  @NonNull
  public final ImageView ivStationIcon;

  @NonNull
  public final TextView tvStationName;

  private MymRadioRowRadioStationListBinding(@NonNull LinearLayout rootView,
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
  public static MymRadioRowRadioStationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters.
    // Attaching, when asked, happens on the next line, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.mym_radio_row_radio_station_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MymRadioRowRadioStationListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the view that was missing.
    // Lookups run in the order favourite, icon, name, and only the first absent one is reported.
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

      // The cast requires the layout's root view to be a LinearLayout.
      return new MymRadioRowRadioStationListBinding((LinearLayout) rootView, ivFavor,
          ivStationIcon, tvStationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
