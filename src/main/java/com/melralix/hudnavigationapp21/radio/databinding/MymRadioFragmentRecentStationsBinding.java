/*
 * Holds typed references to the mym_radio_fragment_recent_stations layout: its rvStationList and a
 * nested binding for the emptyListLayout view. Inflation feeds bind, which looks up each child in
 * order and binds emptyListLayout through MymRadioEmptyListLayoutBinding. It then casts the root
 * to ConstraintLayout, or throws naming the first absent id.
 */
package com.melralix.hudnavigationapp21.radio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.radio.R;

public final class MymRadioFragmentRecentStationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MymRadioEmptyListLayoutBinding emptyListLayout;

  @NonNull
  public final RecyclerView rvStationList;

  private MymRadioFragmentRecentStationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MymRadioEmptyListLayoutBinding emptyListLayout,
      @NonNull RecyclerView rvStationList) {
    this.rootView = rootView;
    this.emptyListLayout = emptyListLayout;
    this.rvStationList = rvStationList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MymRadioFragmentRecentStationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MymRadioFragmentRecentStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that this layout's own root is returned for bind, while the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.mym_radio_fragment_recent_stations, parent, false);
    // parent must be non-null here, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MymRadioFragmentRecentStationsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.emptyListLayout;
      View emptyListLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyListLayout == null) {
        break missingId;
      }
      // The nested view is bound before rvStationList is searched, so any exception from that bind
      // is thrown before rvStationList is checked.
      MymRadioEmptyListLayoutBinding binding_emptyListLayout = MymRadioEmptyListLayoutBinding.bind(emptyListLayout);

      id = R.id.rvStationList;
      RecyclerView rvStationList = ViewBindings.findChildViewById(rootView, id);
      if (rvStationList == null) {
        break missingId;
      }

      return new MymRadioFragmentRecentStationsBinding((ConstraintLayout) rootView,
          binding_emptyListLayout, rvStationList);
    }
    // Example: if emptyListLayout is found but rvStationList is not, id was last set to
    // R.id.rvStationList, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
