/*
 * Binds the mym_radio_fragment_favorite_stations layout: a ConstraintLayout root holding a station
 * RecyclerView and an embedded empty-list view. The embedded view is wrapped in a
 * MymRadioEmptyListLayoutBinding, so the screen's empty state is reached through that nested
 * binding's fields. As in the other bindings, the inflate overloads end in bind, which throws on
 * the first id it cannot find.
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

public final class MymRadioFragmentFavoriteStationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding, not a raw view. Its getRoot() and emptyListLayout are the embedded
   * ConstraintLayout itself.
   */
  @NonNull
  public final MymRadioEmptyListLayoutBinding emptyListLayout;

  @NonNull
  public final RecyclerView rvStationList;

  private MymRadioFragmentFavoriteStationsBinding(@NonNull ConstraintLayout rootView,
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
  public static MymRadioFragmentFavoriteStationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MymRadioFragmentFavoriteStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching happens through addView when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.mym_radio_fragment_favorite_stations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MymRadioFragmentFavoriteStationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.emptyListLayout;
      View emptyListLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyListLayout == null) {
        break missingId;
      }
      // The found view must also satisfy MymRadioEmptyListLayoutBinding.bind: it must be a
      // ConstraintLayout containing btnStartBrowsing, imageView and tvEmptyMessage. Otherwise that
      // call throws with the inner view's id before rvStationList is checked.
      MymRadioEmptyListLayoutBinding binding_emptyListLayout = MymRadioEmptyListLayoutBinding.bind(emptyListLayout);

      id = R.id.rvStationList;
      RecyclerView rvStationList = ViewBindings.findChildViewById(rootView, id);
      if (rvStationList == null) {
        break missingId;
      }

      // The outer root is cast to ConstraintLayout only after both lookups succeed.
      return new MymRadioFragmentFavoriteStationsBinding((ConstraintLayout) rootView,
          binding_emptyListLayout, rvStationList);
    }
    // An empty-list view that is missing outright is reported here under emptyListLayout, since it
    // is looked up before rvStationList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
