/*
 * Binds a layout whose root is a FrameLayout to three typed fields: a container and two text views
 * that sit with it. inflate inflates the layout without attaching it, optionally adds it to a
 * parent, and then passes the root to bind. bind requires all three children, and the first one
 * missing makes it throw a NullPointerException that names its id.
 */
package com.melralix.hudnavigationapp21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.R;

public final class ActivityRadarMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final TextView mapSpeed;

  @NonNull
  public final TextView mapSpeedUnit;

  /**
   * Private, so the only way in is through bind after its null checks.
   */
  private ActivityRadarMapBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mapContainer, @NonNull TextView mapSpeed,
      @NonNull TextView mapSpeedUnit) {
    this.rootView = rootView;
    this.mapContainer = mapContainer;
    this.mapSpeed = mapSpeed;
    this.mapSpeedUnit = mapSpeedUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRadarMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRadarMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as this layout's root, which bind then casts to
    // FrameLayout; attaching happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(2131558441, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRadarMapBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The ids are checked in field order, so if mapSpeed and mapSpeedUnit are both absent, the
      // message names mapSpeed.
      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.mapSpeed;
      TextView mapSpeed = ViewBindings.findChildViewById(rootView, id);
      if (mapSpeed == null) {
        break missingId;
      }

      id = R.id.mapSpeedUnit;
      TextView mapSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (mapSpeedUnit == null) {
        break missingId;
      }

      return new ActivityRadarMapBinding((FrameLayout) rootView, mapContainer, mapSpeed,
          mapSpeedUnit);
    }
    // Only reached by breaking out of the block, so id is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
