/*
 * Holds typed references to the tvLanguageName and tvStationCount views of one
 * mym_radio_row_language_list row. Inflation hands the row to bind, which finds the two views in
 * that order among the root's descendants. It then casts the root to LinearLayout, or throws
 * naming the first absent id.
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

public final class MymRadioRowLanguageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLanguageName;

  @NonNull
  public final TextView tvStationCount;

  private MymRadioRowLanguageListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLanguageName, @NonNull TextView tvStationCount) {
    this.rootView = rootView;
    this.tvLanguageName = tvLanguageName;
    this.tvStationCount = tvStationCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MymRadioRowLanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the row has no parent layout params until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MymRadioRowLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view at the row root; attaching is done below, and
    // only on request.
    View root = inflater.inflate(R.layout.mym_radio_row_language_list, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MymRadioRowLanguageListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.tvLanguageName;
      TextView tvLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageName == null) {
        break missingId;
      }

      id = R.id.tvStationCount;
      TextView tvStationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStationCount == null) {
        break missingId;
      }

      return new MymRadioRowLanguageListBinding((LinearLayout) rootView, tvLanguageName,
          tvStationCount);
    }
    // getResourceName gives the id's package:type/name form; if the id had no resource entry, it
    // would throw before the NullPointerException is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
