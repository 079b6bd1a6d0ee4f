/*
 * Holds typed references to the rvStationList and tvTopInfo views of the
 * mym_radio_fragment_recommended layout. The inflate overloads build the tree and delegate to
 * bind. bind checks rvStationList and then tvTopInfo, casts the root to LinearLayout and throws on
 * the first absent child.
 */
package com.melralix.hudnavigationapp21.radio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.radio.R;

public final class MymRadioFragmentRecommendedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvStationList;

  @NonNull
  public final TextView tvTopInfo;

  private MymRadioFragmentRecommendedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvStationList, @NonNull TextView tvTopInfo) {
    this.rootView = rootView;
    this.rvStationList = rvStationList;
    this.tvTopInfo = tvTopInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MymRadioFragmentRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MymRadioFragmentRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns this layout's root rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.mym_radio_fragment_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MymRadioFragmentRecommendedBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // findChildViewById searches only the root's descendants, so the root itself can't satisfy
    // either id. A break leaves id on the lookup that failed.
    missingId: {
      id = R.id.rvStationList;
      RecyclerView rvStationList = ViewBindings.findChildViewById(rootView, id);
      if (rvStationList == null) {
        break missingId;
      }

      id = R.id.tvTopInfo;
      TextView tvTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTopInfo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view exception.
      return new MymRadioFragmentRecommendedBinding((LinearLayout) rootView, rvStationList,
          tvTopInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
