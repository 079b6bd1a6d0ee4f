/*
 * Wraps the satellite tracker fragment layout, whose root is a RelativeLayout, in an object that
 * exposes each required child view as a typed final field. A caller gets one from inflate, which
 * builds the view tree and passes its root to bind, or from bind on a tree it already has. bind
 * looks up every child by id in a fixed order and stops at the first one that is absent, throwing
 * with that id's resource name. It also hands the satellite details child to
 * StLayoutSatelliteDetailsBinding.bind, so that layout's children are checked in the same pass.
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

/**
 * Each public field refers to a view inside the tree rooted at rootView; the object holds no other
 * state, and no field can be reassigned after construction.
 */
public final class StFragmentSatelliteTrackerBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as RelativeLayout.
   */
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

  @NonNull
  public final LinearLayout menuLayout;

  /**
   * Holds a nested binding rather than a View, so its children are reached as
   * satelliteDetailsLayout.mapAzimuth and so on, and satelliteDetailsLayout.getRoot() gives the
   * included layout's root.
   */
  @NonNull
  public final StLayoutSatelliteDetailsBinding satelliteDetailsLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView turnMessageTextview;

  /**
   * Private, so an instance is built only through bind, which has already null-checked every view
   * passed here.
   */
  private StFragmentSatelliteTrackerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView azimuthImageview, @NonNull RelativeLayout azimuthLayout,
      @NonNull TextView azimuthTextview, @NonNull LinearLayout bottomLayout,
      @NonNull ImageView compassBgImageview, @NonNull ImageView compassNeedleImageview,
      @NonNull TextView degreeTextview, @NonNull ImageView elevationImageview,
      @NonNull RelativeLayout elevationLayout, @NonNull TextView elevationTextview,
      @NonNull LinearLayout menuLayout,
      @NonNull StLayoutSatelliteDetailsBinding satelliteDetailsLayout,
      @NonNull ConstraintLayout topLayout, @NonNull TextView turnMessageTextview) {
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
    this.menuLayout = menuLayout;
    this.satelliteDetailsLayout = satelliteDetailsLayout;
    this.topLayout = topLayout;
    this.turnMessageTextview = turnMessageTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StFragmentSatelliteTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, and the root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StFragmentSatelliteTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attach is
    // always false here, so the returned View is the layout root and not the parent, and attaching
    // is left to addView below.
    View root = inflater.inflate(R.layout.st_fragment_satellite_tracker, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StFragmentSatelliteTrackerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out past the return with id still set to the view that
    // was not found, and control falls through to the throw below.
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

      id = R.id.menu_layout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.satellite_details_Layout;
      View satelliteDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (satelliteDetailsLayout == null) {
        break missingId;
      }
      // Binding the nested layout here means a child absent inside it is reported by that class's
      // own exception, before top_layout and turn_message_textview are checked.
      StLayoutSatelliteDetailsBinding binding__satelliteDetailsLayout = StLayoutSatelliteDetailsBinding.bind(satelliteDetailsLayout);

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.turn_message_textview;
      TextView turnMessageTextview = ViewBindings.findChildViewById(rootView, id);
      if (turnMessageTextview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new StFragmentSatelliteTrackerBinding((RelativeLayout) rootView, azimuthImageview,
          azimuthLayout, azimuthTextview, bottomLayout, compassBgImageview, compassNeedleImageview,
          degreeTextview, elevationImageview, elevationLayout, elevationTextview, menuLayout,
          binding__satelliteDetailsLayout, topLayout, turnMessageTextview);
    }
    // Reached only through a break, so id is the first lookup that returned null; getResourceName
    // turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
