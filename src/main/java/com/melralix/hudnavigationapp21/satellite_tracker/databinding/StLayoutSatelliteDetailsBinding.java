/*
 * Binds the satellite details layout, rooted at a LinearLayout, to typed fields for its back and
 * close icons and a set of text views. It is built on its own through inflate, and also by
 * StFragmentSatelliteTrackerBinding.bind, which passes its satellite details child in as the root
 * here. bind checks each child in order and either returns a fully populated instance or throws,
 * naming the first absent id. rootLayout is the root view itself and is not a looked-up child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.satellite_tracker.R;

/**
 * Every field points into the tree under rootView; when this is a nested binding, that tree is a
 * subtree of the fragment layout.
 */
public final class StLayoutSatelliteDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backLayout;

  @NonNull
  public final ImageView closeLayout;

  @NonNull
  public final TextView mapAzimuth;

  @NonNull
  public final TextView mapDataAlt;

  @NonNull
  public final TextView mapDataDst;

  @NonNull
  public final TextView mapDataLat;

  @NonNull
  public final TextView mapDataLon;

  @NonNull
  public final TextView mapDataPeriod;

  @NonNull
  public final TextView mapDataPhase;

  @NonNull
  public final TextView mapDataQth;

  @NonNull
  public final TextView mapDataVel;

  @NonNull
  public final TextView mapElevation;

  /**
   * Refers to the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Private; only bind calls this, after each view argument has passed its null check.
   */
  private StLayoutSatelliteDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backLayout, @NonNull ImageView closeLayout,
      @NonNull TextView mapAzimuth, @NonNull TextView mapDataAlt, @NonNull TextView mapDataDst,
      @NonNull TextView mapDataLat, @NonNull TextView mapDataLon, @NonNull TextView mapDataPeriod,
      @NonNull TextView mapDataPhase, @NonNull TextView mapDataQth, @NonNull TextView mapDataVel,
      @NonNull TextView mapElevation, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.closeLayout = closeLayout;
    this.mapAzimuth = mapAzimuth;
    this.mapDataAlt = mapDataAlt;
    this.mapDataDst = mapDataDst;
    this.mapDataLat = mapDataLat;
    this.mapDataLon = mapDataLon;
    this.mapDataPeriod = mapDataPeriod;
    this.mapDataPhase = mapDataPhase;
    this.mapDataQth = mapDataQth;
    this.mapDataVel = mapDataVel;
    this.mapElevation = mapElevation;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StLayoutSatelliteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StLayoutSatelliteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by addView below, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.st_layout_satellite_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StLayoutSatelliteDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id holding the id that was not found, so the throw after the
    // block can name it.
    missingId: {
      id = R.id.back_layout;
      ImageView backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      // Resolved only under this root, so it finds this layout's own close view even though
      // StLayoutMapButtonsBinding looks up the same id under its own root.
      id = R.id.close_layout;
      ImageView closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.map_azimuth;
      TextView mapAzimuth = ViewBindings.findChildViewById(rootView, id);
      if (mapAzimuth == null) {
        break missingId;
      }

      id = R.id.map_data_alt;
      TextView mapDataAlt = ViewBindings.findChildViewById(rootView, id);
      if (mapDataAlt == null) {
        break missingId;
      }

      id = R.id.map_data_dst;
      TextView mapDataDst = ViewBindings.findChildViewById(rootView, id);
      if (mapDataDst == null) {
        break missingId;
      }

      id = R.id.map_data_lat;
      TextView mapDataLat = ViewBindings.findChildViewById(rootView, id);
      if (mapDataLat == null) {
        break missingId;
      }

      id = R.id.map_data_lon;
      TextView mapDataLon = ViewBindings.findChildViewById(rootView, id);
      if (mapDataLon == null) {
        break missingId;
      }

      id = R.id.map_data_period;
      TextView mapDataPeriod = ViewBindings.findChildViewById(rootView, id);
      if (mapDataPeriod == null) {
        break missingId;
      }

      id = R.id.map_data_phase;
      TextView mapDataPhase = ViewBindings.findChildViewById(rootView, id);
      if (mapDataPhase == null) {
        break missingId;
      }

      id = R.id.map_data_qth;
      TextView mapDataQth = ViewBindings.findChildViewById(rootView, id);
      if (mapDataQth == null) {
        break missingId;
      }

      id = R.id.map_data_vel;
      TextView mapDataVel = ViewBindings.findChildViewById(rootView, id);
      if (mapDataVel == null) {
        break missingId;
      }

      id = R.id.map_elevation;
      TextView mapElevation = ViewBindings.findChildViewById(rootView, id);
      if (mapElevation == null) {
        break missingId;
      }

      // Taken after all lookups succeed, with no null check because rootView is the root itself;
      // the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // rootView and rootLayout both receive the same object.
      return new StLayoutSatelliteDetailsBinding((LinearLayout) rootView, backLayout, closeLayout,
          mapAzimuth, mapDataAlt, mapDataDst, mapDataLat, mapDataLon, mapDataPeriod, mapDataPhase,
          mapDataQth, mapDataVel, mapElevation, rootLayout);
    }
    // Reached only through a break, so the message names the first view missing in lookup order;
    // for example, if map_data_lat is the first null lookup, the later text views are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
