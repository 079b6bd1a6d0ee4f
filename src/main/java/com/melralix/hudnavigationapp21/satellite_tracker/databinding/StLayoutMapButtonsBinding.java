/*
 * Binds the map buttons layout, rooted at a LinearLayout, to typed fields for its close, location,
 * satellite details and zoom controls. inflate builds the tree and passes its root to bind. bind
 * resolves each child id in order and throws with the resource name of the first one it cannot
 * find. The rootLayout field is the root view itself and is not looked up as a child.
 */
package com.melralix.hudnavigationapp21.satellite_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.satellite_tracker.R;

public final class StLayoutMapButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeLayout;

  @NonNull
  public final LinearLayout myLocationLayout;

  /**
   * Refers to the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout satelliteLocationLayout;

  @NonNull
  public final LinearLayout seeSatelliteDetailsLayout;

  @NonNull
  public final TextView seeSatelliteDetailsTextview;

  /**
   * A separate view from zoomInLayout, with its own id and a different type.
   */
  @NonNull
  public final ConstraintLayout zoomIn;

  @NonNull
  public final LinearLayout zoomInLayout;

  @NonNull
  public final LinearLayout zoomOutLayout;

  private StLayoutMapButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeLayout, @NonNull LinearLayout myLocationLayout,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout satelliteLocationLayout,
      @NonNull LinearLayout seeSatelliteDetailsLayout, @NonNull TextView seeSatelliteDetailsTextview,
      @NonNull ConstraintLayout zoomIn, @NonNull LinearLayout zoomInLayout,
      @NonNull LinearLayout zoomOutLayout) {
    this.rootView = rootView;
    this.closeLayout = closeLayout;
    this.myLocationLayout = myLocationLayout;
    this.rootLayout = rootLayout;
    this.satelliteLocationLayout = satelliteLocationLayout;
    this.seeSatelliteDetailsLayout = seeSatelliteDetailsLayout;
    this.seeSatelliteDetailsTextview = seeSatelliteDetailsTextview;
    this.zoomIn = zoomIn;
    this.zoomInLayout = zoomInLayout;
    this.zoomOutLayout = zoomOutLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StLayoutMapButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StLayoutMapButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens in the addView call below,
    // and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.st_layout_map_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StLayoutMapButtonsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id holding the view that was not found,
    // skipping the return and reaching the throw below.
    missingId: {
      id = R.id.close_layout;
      ImageView closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.my_location_layout;
      LinearLayout myLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (myLocationLayout == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is used, and this step fails only if the root
      // is not a LinearLayout, in which case the cast throws ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.satellite_location_layout;
      LinearLayout satelliteLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (satelliteLocationLayout == null) {
        break missingId;
      }

      id = R.id.see_satellite_details_layout;
      LinearLayout seeSatelliteDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (seeSatelliteDetailsLayout == null) {
        break missingId;
      }

      id = R.id.see_satellite_details_textview;
      TextView seeSatelliteDetailsTextview = ViewBindings.findChildViewById(rootView, id);
      if (seeSatelliteDetailsTextview == null) {
        break missingId;
      }

      id = R.id.zoomIn;
      ConstraintLayout zoomIn = ViewBindings.findChildViewById(rootView, id);
      if (zoomIn == null) {
        break missingId;
      }

      id = R.id.zoom_in_layout;
      LinearLayout zoomInLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomInLayout == null) {
        break missingId;
      }

      id = R.id.zoom_out_layout;
      LinearLayout zoomOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomOutLayout == null) {
        break missingId;
      }

      // rootView and rootLayout both receive the same object.
      return new StLayoutMapButtonsBinding((LinearLayout) rootView, closeLayout, myLocationLayout,
          rootLayout, satelliteLocationLayout, seeSatelliteDetailsLayout,
          seeSatelliteDetailsTextview, zoomIn, zoomInLayout, zoomOutLayout);
    }
    // Only reached by a break, so id names the first absent view in lookup order; for example, if
    // both zoom layouts are absent, the message names zoom_in_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
