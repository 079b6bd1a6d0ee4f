/*
 * Binds the st_fragment_home layout, which has a LinearLayout root, to fourteen required
 * descendant views. These are four numbered image views, a layout, image and text view each for
 * location and no_location, and four more RelativeLayout sections. inflate produces the view tree
 * and hands it to bind, which resolves each view by id in declaration order. bind builds the
 * binding only if all fourteen exist. The fields are set once in the private constructor and are
 * final, so a binding always points at the same views.
 */
package com.melralix.hudnavigationapp21.satellite_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.satellite_tracker.R;

public final class StFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageview1;

  @NonNull
  public final ImageView imageview2;

  @NonNull
  public final ImageView imageview3;

  @NonNull
  public final ImageView imageview4;

  /**
   * This and the other RelativeLayout fields must match the widget class used in the layout.
   * Changing a view's class there without changing it here fails on assignment in bind.
   */
  @NonNull
  public final RelativeLayout liveSatelliteViewLayout;

  @NonNull
  public final ImageView locationImage;

  @NonNull
  public final RelativeLayout locationLayout;

  @NonNull
  public final TextView locationTextview;

  @NonNull
  public final ImageView noLocationImage;

  @NonNull
  public final RelativeLayout noLocationLayout;

  @NonNull
  public final TextView noLocationTextview;

  @NonNull
  public final RelativeLayout satelliteArViewLayout;

  @NonNull
  public final RelativeLayout satelliteMapViewLayout;

  @NonNull
  public final RelativeLayout satelliteTrackerLayout;

  private StFragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageview1,
      @NonNull ImageView imageview2, @NonNull ImageView imageview3, @NonNull ImageView imageview4,
      @NonNull RelativeLayout liveSatelliteViewLayout, @NonNull ImageView locationImage,
      @NonNull RelativeLayout locationLayout, @NonNull TextView locationTextview,
      @NonNull ImageView noLocationImage, @NonNull RelativeLayout noLocationLayout,
      @NonNull TextView noLocationTextview, @NonNull RelativeLayout satelliteArViewLayout,
      @NonNull RelativeLayout satelliteMapViewLayout,
      @NonNull RelativeLayout satelliteTrackerLayout) {
    this.rootView = rootView;
    this.imageview1 = imageview1;
    this.imageview2 = imageview2;
    this.imageview3 = imageview3;
    this.imageview4 = imageview4;
    this.liveSatelliteViewLayout = liveSatelliteViewLayout;
    this.locationImage = locationImage;
    this.locationLayout = locationLayout;
    this.locationTextview = locationTextview;
    this.noLocationImage = noLocationImage;
    this.noLocationLayout = noLocationLayout;
    this.noLocationTextview = noLocationTextview;
    this.satelliteArViewLayout = satelliteArViewLayout;
    this.satelliteMapViewLayout = satelliteMapViewLayout;
    this.satelliteTrackerLayout = satelliteTrackerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws a NullPointerException at addView. Otherwise a
    // null parent is accepted and the root is returned unattached.
    View root = inflater.inflate(R.layout.st_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StFragmentHomeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // Fourteen lookups run in sequence, each reassigning id first. For example, if imageview_1
    // through imageview_4 are found but live_satellite_view_layout is absent, the fifth lookup
    // breaks out with id equal to R.id.live_satellite_view_layout. The nine later ids are then
    // never looked up.
    missingId: {
      id = R.id.imageview_1;
      // findChildViewById searches the root's children and their descendants, so these views may
      // sit at any depth below the root.
      ImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      id = R.id.imageview_2;
      ImageView imageview2 = ViewBindings.findChildViewById(rootView, id);
      if (imageview2 == null) {
        break missingId;
      }

      id = R.id.imageview_3;
      ImageView imageview3 = ViewBindings.findChildViewById(rootView, id);
      if (imageview3 == null) {
        break missingId;
      }

      id = R.id.imageview_4;
      ImageView imageview4 = ViewBindings.findChildViewById(rootView, id);
      if (imageview4 == null) {
        break missingId;
      }

      id = R.id.live_satellite_view_layout;
      RelativeLayout liveSatelliteViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveSatelliteViewLayout == null) {
        break missingId;
      }

      id = R.id.location_image;
      ImageView locationImage = ViewBindings.findChildViewById(rootView, id);
      if (locationImage == null) {
        break missingId;
      }

      // The location views and the no_location views below are all required, so both sets must
      // exist in the layout at the same time.
      id = R.id.location_layout;
      RelativeLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.location_textview;
      TextView locationTextview = ViewBindings.findChildViewById(rootView, id);
      if (locationTextview == null) {
        break missingId;
      }

      id = R.id.no_location_image;
      ImageView noLocationImage = ViewBindings.findChildViewById(rootView, id);
      if (noLocationImage == null) {
        break missingId;
      }

      id = R.id.no_location_layout;
      RelativeLayout noLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (noLocationLayout == null) {
        break missingId;
      }

      id = R.id.no_location_textview;
      TextView noLocationTextview = ViewBindings.findChildViewById(rootView, id);
      if (noLocationTextview == null) {
        break missingId;
      }

      id = R.id.satellite_ar_view_layout;
      RelativeLayout satelliteArViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (satelliteArViewLayout == null) {
        break missingId;
      }

      id = R.id.satellite_map_view_layout;
      RelativeLayout satelliteMapViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (satelliteMapViewLayout == null) {
        break missingId;
      }

      id = R.id.satellite_tracker_layout;
      RelativeLayout satelliteTrackerLayout = ViewBindings.findChildViewById(rootView, id);
      if (satelliteTrackerLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup passes, so a missing view is
      // reported before a wrong root type would be.
      return new StFragmentHomeBinding((LinearLayout) rootView, imageview1, imageview2, imageview3,
          imageview4, liveSatelliteViewLayout, locationImage, locationLayout, locationTextview,
          noLocationImage, noLocationLayout, noLocationTextview, satelliteArViewLayout,
          satelliteMapViewLayout, satelliteTrackerLayout);
    }
    // The message uses the resource name of the id where the sequence stopped, in the form
    // package:id/name, rather than the numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
