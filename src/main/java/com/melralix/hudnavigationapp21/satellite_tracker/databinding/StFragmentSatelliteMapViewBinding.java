/*
 * Binds the satellite map screen: an osmdroid MapView with compass, azimuth and elevation
 * readouts, menus, a turn message area and two included layouts. The included map buttons and
 * satellite details layouts are each wrapped in their own binding object. inflate builds the view
 * tree and defers to bind, which checks each required child by id and binds the two included
 * layouts as it reaches them. Only after that does it call the private constructor. A missing
 * child ends in a NullPointerException that names its resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.satellite_tracker.R;

import org.osmdroid.views.MapView;

public final class StFragmentSatelliteMapViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView azimuthImageview;

  @NonNull
  public final RelativeLayout azimuthLayout;

  @NonNull
  public final TextView azimuthTextview;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView compassBgImageview;

  @NonNull
  public final ImageView compassNeedleImageview;

  @NonNull
  public final TextView degreeTextview;

  @NonNull
  public final ImageView elevationImageview;

  @NonNull
  public final RelativeLayout elevationLayout;

  @NonNull
  public final TextView elevationTextview;

  /**
   * A binding for the included map buttons layout rather than a view; the buttons inside are
   * reached through its own fields.
   */
  @NonNull
  public final StLayoutMapButtonsBinding mapButtonLayout;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final StLayoutSatelliteDetailsBinding satelliteDetailsLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final LinearLayout turmMessageLayout;

  @NonNull
  public final TextView turnMessageTextview;

  /**
   * Private; bind is the only caller, and it arrives here only after each plain view lookup has
   * returned non-null.
   */
  private StFragmentSatelliteMapViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView azimuthImageview, @NonNull RelativeLayout azimuthLayout,
      @NonNull TextView azimuthTextview, @NonNull LinearLayout bottomLayout,
      @NonNull ImageView compassBgImageview, @NonNull ImageView compassNeedleImageview,
      @NonNull TextView degreeTextview, @NonNull ImageView elevationImageview,
      @NonNull RelativeLayout elevationLayout, @NonNull TextView elevationTextview,
      @NonNull StLayoutMapButtonsBinding mapButtonLayout, @NonNull MapView mapView,
      @NonNull LinearLayout menuLayout,
      @NonNull StLayoutSatelliteDetailsBinding satelliteDetailsLayout,
      @NonNull ConstraintLayout topLayout, @NonNull LinearLayout turmMessageLayout,
      @NonNull TextView turnMessageTextview) {
    this.rootView = rootView;
    this.azimuthImageview = azimuthImageview;
    this.azimuthLayout = azimuthLayout;
    this.azimuthTextview = azimuthTextview;
    this.bottomLayout = bottomLayout;
    this.compassBgImageview = compassBgImageview;
    this.compassNeedleImageview = compassNeedleImageview;
    this.degreeTextview = degreeTextview;
    this.elevationImageview = elevationImageview;
    this.elevationLayout = elevationLayout;
    this.elevationTextview = elevationTextview;
    this.mapButtonLayout = mapButtonLayout;
    this.mapView = mapView;
    this.menuLayout = menuLayout;
    this.satelliteDetailsLayout = satelliteDetailsLayout;
    this.topLayout = topLayout;
    this.turmMessageLayout = turmMessageLayout;
    this.turnMessageTextview = turnMessageTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StFragmentSatelliteMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StFragmentSatelliteMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind expects, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.st_fragment_satellite_map_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StFragmentSatelliteMapViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.azimuth_imageview;
      ImageView azimuthImageview = ViewBindings.findChildViewById(rootView, id);
      if (azimuthImageview == null) {
        break missingId;
      }

      id = R.id.azimuth_layout;
      RelativeLayout azimuthLayout = ViewBindings.findChildViewById(rootView, id);
      if (azimuthLayout == null) {
        break missingId;
      }

      id = R.id.azimuth_textview;
      TextView azimuthTextview = ViewBindings.findChildViewById(rootView, id);
      if (azimuthTextview == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.compass_bg_imageview;
      ImageView compassBgImageview = ViewBindings.findChildViewById(rootView, id);
      if (compassBgImageview == null) {
        break missingId;
      }

      id = R.id.compass_needle_imageview;
      ImageView compassNeedleImageview = ViewBindings.findChildViewById(rootView, id);
      if (compassNeedleImageview == null) {
        break missingId;
      }

      id = R.id.degree_textview;
      TextView degreeTextview = ViewBindings.findChildViewById(rootView, id);
      if (degreeTextview == null) {
        break missingId;
      }

      id = R.id.elevation_imageview;
      ImageView elevationImageview = ViewBindings.findChildViewById(rootView, id);
      if (elevationImageview == null) {
        break missingId;
      }

      id = R.id.elevation_layout;
      RelativeLayout elevationLayout = ViewBindings.findChildViewById(rootView, id);
      if (elevationLayout == null) {
        break missingId;
      }

      id = R.id.elevation_textview;
      TextView elevationTextview = ViewBindings.findChildViewById(rootView, id);
      if (elevationTextview == null) {
        break missingId;
      }

      id = R.id.map_button_Layout;
      // Found as a plain View because map_button_Layout is the root of an included layout, wrapped
      // next by its own binding class.
      View mapButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapButtonLayout == null) {
        break missingId;
      }
      // Bound at once, before map_view and the later ids are checked; an exception from this
      // nested bind escapes directly instead of through the missing-id message.
      StLayoutMapButtonsBinding binding_mapButtonLayout = StLayoutMapButtonsBinding.bind(mapButtonLayout);

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.satellite_details_Layout;
      // Same pattern as the map buttons: the included details root is found as a View and wrapped
      // by StLayoutSatelliteDetailsBinding.
      View satelliteDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (satelliteDetailsLayout == null) {
        break missingId;
      }
      StLayoutSatelliteDetailsBinding binding_satelliteDetailsLayout = StLayoutSatelliteDetailsBinding.bind(satelliteDetailsLayout);

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.turm_message_layout;
      // turm_message_layout and turn_message_textview are separate ids, and both must be present
      // for bind to succeed.
      LinearLayout turmMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (turmMessageLayout == null) {
        break missingId;
      }

      id = R.id.turn_message_textview;
      TextView turnMessageTextview = ViewBindings.findChildViewById(rootView, id);
      if (turnMessageTextview == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; rootView must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new StFragmentSatelliteMapViewBinding((RelativeLayout) rootView, azimuthImageview,
          azimuthLayout, azimuthTextview, bottomLayout, compassBgImageview, compassNeedleImageview,
          degreeTextview, elevationImageview, elevationLayout, elevationTextview,
          binding_mapButtonLayout, mapView, menuLayout, binding_satelliteDetailsLayout, topLayout,
          turmMessageLayout, turnMessageTextview);
    }
    // Example: if map_view is missing, the eleven lookups before it succeed and the map buttons
    // layout has already been bound. id then equals R.id.map_view, and the message ends with
    // package:id/map_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
