/*
 * Holds typed references to the tvGenreName and tvStationCount views of one
 * mym_radio_row_genre_list row. Inflation passes the row to bind, which finds the two views in
 * that order, casts the root to LinearLayout and throws naming the first one absent.
 */
package com.melralix.hudnavigationapp21.radio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.radio.R;

public final class MymRadioRowGenreListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGenreName;

  @NonNull
  public final TextView tvStationCount;

  private MymRadioRowGenreListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGenreName, @NonNull TextView tvStationCount) {
    this.rootView = rootView;
    this.tvGenreName = tvGenreName;
    this.tvStationCount = tvStationCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MymRadioRowGenreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MymRadioRowGenreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps the parent's layout params and returns the
    // row root for bind.
    View root = inflater.inflate(R.layout.mym_radio_row_genre_list, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MymRadioRowGenreListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // If tvGenreName is absent, the break fires before tvStationCount is searched, so only the
    // first absent id is ever reported.
    missingId: {
      id = R.id.tvGenreName;
      TextView tvGenreName = ViewBindings.findChildViewById(rootView, id);
      if (tvGenreName == null) {
        break missingId;
      }

      id = R.id.tvStationCount;
      TextView tvStationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStationCount == null) {
        break missingId;
      }

      // A root of another type makes this cast throw ClassCastException.
      return new MymRadioRowGenreListBinding((LinearLayout) rootView, tvGenreName, tvStationCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
