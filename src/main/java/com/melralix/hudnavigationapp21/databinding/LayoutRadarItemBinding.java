/*
 * Binds a row made of a LinearLayout holding two TextViews, radarName and radarDistance. Both
 * inflate overloads route through bind, which finds the two views by id in turn. It either returns
 * a binding over them or throws a NullPointerException naming the first missing id.
 */
package com.melralix.hudnavigationapp21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.R;

public final class LayoutRadarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView radarDistance;

  @NonNull
  public final TextView radarName;

  private LayoutRadarItemBinding(@NonNull LinearLayout rootView, @NonNull TextView radarDistance,
      @NonNull TextView radarName) {
    this.rootView = rootView;
    this.radarDistance = radarDistance;
    this.radarName = radarName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRadarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRadarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does that, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_radar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRadarItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // id is updated before each lookup, so the exit path reports the one that failed: a row that
    // has radarDistance but lacks radarName reports radarName.
    missingId: {
      id = R.id.radarDistance;
      TextView radarDistance = ViewBindings.findChildViewById(rootView, id);
      if (radarDistance == null) {
        break missingId;
      }

      id = R.id.radarName;
      TextView radarName = ViewBindings.findChildViewById(rootView, id);
      if (radarName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new LayoutRadarItemBinding((LinearLayout) rootView, radarDistance, radarName);
    }
    // Resolves the id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
