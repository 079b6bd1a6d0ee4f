/*
 * Binds the app_bar_satellite_tracker layout, which has a LinearLayout root, to seven required
 * child views held in public final fields. inflate creates the view tree and passes it to bind.
 * bind looks up each child by id in a fixed order and builds the binding only when all of them are
 * found. The first lookup that returns null stops the sequence, and its id becomes a resource name
 * in the exception message.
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

public final class AppBarSatelliteTrackerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final LinearLayout calibrateLayout;

  @NonNull
  public final LinearLayout chooseSatelliteLayout;

  @NonNull
  public final LinearLayout mainBanner;

  @NonNull
  public final LinearLayout mainNative;

  @NonNull
  public final TextView selectedSatelliteTextview;

  @NonNull
  public final ImageView upImageview;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each argument is
   * non-null by then.
   */
  private AppBarSatelliteTrackerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backLayout, @NonNull LinearLayout calibrateLayout,
      @NonNull LinearLayout chooseSatelliteLayout, @NonNull LinearLayout mainBanner,
      @NonNull LinearLayout mainNative, @NonNull TextView selectedSatelliteTextview,
      @NonNull ImageView upImageview) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.calibrateLayout = calibrateLayout;
    this.chooseSatelliteLayout = chooseSatelliteLayout;
    this.mainBanner = mainBanner;
    this.mainNative = mainNative;
    this.selectedSatelliteTextview = selectedSatelliteTextview;
    this.upImageview = upImageview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarSatelliteTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarSatelliteTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the method can return it rather than the parent. With
    // attachToParent true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.app_bar_satellite_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarSatelliteTrackerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // id is reassigned before each lookup so that, after a break, it holds the id of the view that
    // was not found. For example, if back_layout and calibrate_layout are found but
    // choose_satellite_layout is not, id still equals R.id.choose_satellite_layout and the message
    // names that resource.
    missingId: {
      id = R.id.back_layout;
      // The result is assigned to a LinearLayout with no explicit cast. A view of another class
      // under this id therefore fails with a ClassCastException, not with the missing-view error.
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.calibrate_layout;
      LinearLayout calibrateLayout = ViewBindings.findChildViewById(rootView, id);
      if (calibrateLayout == null) {
        break missingId;
      }

      id = R.id.choose_satellite_layout;
      LinearLayout chooseSatelliteLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseSatelliteLayout == null) {
        break missingId;
      }

      id = R.id.main_banner;
      LinearLayout mainBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainBanner == null) {
        break missingId;
      }

      id = R.id.main_native;
      LinearLayout mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }

      id = R.id.selected_satellite_textview;
      TextView selectedSatelliteTextview = ViewBindings.findChildViewById(rootView, id);
      if (selectedSatelliteTextview == null) {
        break missingId;
      }

      id = R.id.up_imageview;
      ImageView upImageview = ViewBindings.findChildViewById(rootView, id);
      if (upImageview == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new AppBarSatelliteTrackerBinding((LinearLayout) rootView, backLayout, calibrateLayout,
          chooseSatelliteLayout, mainBanner, mainNative, selectedSatelliteTextview, upImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
