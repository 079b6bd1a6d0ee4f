/*
 * Holds typed references to the ftr_dialog_flight_details layout, whose root is a
 * NestedScrollView. Under it sit five TextViews, for altitude, speed, flight info and the two
 * boarding and landing names, plus a LinearLayout close area. A NestedScrollView takes only one
 * direct child, so these views lie deeper in the tree; each lookup searches all descendants of the
 * root, not just its direct children. inflate builds the tree and calls bind, which checks the six
 * ids in field order and throws a NullPointerException at the first missing one.
 */
package com.melralix.hudnavigationapp21.flight_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.flight_tracker.R;

public final class FtrDialogFlightDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView altitudeTextview;

  /**
   * The field names use boardingAirboard and landingAirboard as they stand, matching the ids
   * boarding_airboard_textview and landing_airboard_textview that bind looks up.
   */
  @NonNull
  public final TextView boardingAirboardTextview;

  /**
   * The only field that is not a TextView; it is a LinearLayout.
   */
  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final TextView flightInfoTextview;

  @NonNull
  public final TextView landingAirboardTextview;

  @NonNull
  public final TextView speedTextview;

  private FtrDialogFlightDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView altitudeTextview, @NonNull TextView boardingAirboardTextview,
      @NonNull LinearLayout closeLayout, @NonNull TextView flightInfoTextview,
      @NonNull TextView landingAirboardTextview, @NonNull TextView speedTextview) {
    this.rootView = rootView;
    this.altitudeTextview = altitudeTextview;
    this.boardingAirboardTextview = boardingAirboardTextview;
    this.closeLayout = closeLayout;
    this.flightInfoTextview = flightInfoTextview;
    this.landingAirboardTextview = landingAirboardTextview;
    this.speedTextview = speedTextview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FtrDialogFlightDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree with no parent layout params; the caller must place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtrDialogFlightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching happens below, and only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.ftr_dialog_flight_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtrDialogFlightDetailsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    // The checks run in the order altitude, boarding, close, flight info, landing, speed. For
    // example, if only speed_textview is missing, the first five lookups succeed and the error
    // names speed_textview, the last id tried.
    missingId: {
      id = R.id.altitude_textview;
      TextView altitudeTextview = ViewBindings.findChildViewById(rootView, id);
      if (altitudeTextview == null) {
        break missingId;
      }

      id = R.id.boarding_airboard_textview;
      TextView boardingAirboardTextview = ViewBindings.findChildViewById(rootView, id);
      if (boardingAirboardTextview == null) {
        break missingId;
      }

      id = R.id.close_layout;
      LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.flight_info_textview;
      TextView flightInfoTextview = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoTextview == null) {
        break missingId;
      }

      id = R.id.landing_airboard_textview;
      TextView landingAirboardTextview = ViewBindings.findChildViewById(rootView, id);
      if (landingAirboardTextview == null) {
        break missingId;
      }

      id = R.id.speed_textview;
      TextView speedTextview = ViewBindings.findChildViewById(rootView, id);
      if (speedTextview == null) {
        break missingId;
      }

      // The cast requires the top view to be a NestedScrollView, matching the root field's type;
      // any other root throws ClassCastException.
      return new FtrDialogFlightDetailsBinding((NestedScrollView) rootView, altitudeTextview,
          boardingAirboardTextview, closeLayout, flightInfoTextview, landingAirboardTextview,
          speedTextview);
    }
    // The resource name is the full form, for example "package:id/altitude_textview", joined onto
    // the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
