/*
 * Gives typed access to the airport detail layout: name, country, distance and contact text, their
 * surrounding LinearLayouts, and the timetable schedule button with its container. inflate creates
 * the tree under an optional parent and hands it to bind. bind checks twelve child ids one after
 * another and stops at the first that is absent, so a binding only exists when the layout has all
 * of them. The outer RelativeLayout stays private and is reached through getRoot, while the child
 * views are public final fields set once.
 */
package com.melralix.hudnavigationapp21.flight_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.flight_tracker.R;

public final class FtrFragmentAirportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout airportNameLayout;

  @NonNull
  public final TextView airportNameTextview;

  @NonNull
  public final LinearLayout airportTitleLayout;

  @NonNull
  public final TextView contactTextview;

  @NonNull
  public final LinearLayout countryNameLayout;

  @NonNull
  public final TextView countryNameTextview;

  @NonNull
  public final LinearLayout countryTitleLayout;

  @NonNull
  public final LinearLayout distanceLayout;

  @NonNull
  public final TextView distanceTextview;

  @NonNull
  public final LinearLayout distanceTitleLayout;

  @NonNull
  public final Button timetableScheduleButton;

  @NonNull
  public final LinearLayout timetableScheduleLayout;

  /**
   * Only bind calls this, after every argument has passed its null check. The parameter order
   * matches the field order and the argument order in bind, so adding a view means changing all
   * three places together.
   */
  private FtrFragmentAirportBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout airportNameLayout, @NonNull TextView airportNameTextview,
      @NonNull LinearLayout airportTitleLayout, @NonNull TextView contactTextview,
      @NonNull LinearLayout countryNameLayout, @NonNull TextView countryNameTextview,
      @NonNull LinearLayout countryTitleLayout, @NonNull LinearLayout distanceLayout,
      @NonNull TextView distanceTextview, @NonNull LinearLayout distanceTitleLayout,
      @NonNull Button timetableScheduleButton, @NonNull LinearLayout timetableScheduleLayout) {
    this.rootView = rootView;
    this.airportNameLayout = airportNameLayout;
    this.airportNameTextview = airportNameTextview;
    this.airportTitleLayout = airportTitleLayout;
    this.contactTextview = contactTextview;
    this.countryNameLayout = countryNameLayout;
    this.countryNameTextview = countryNameTextview;
    this.countryTitleLayout = countryTitleLayout;
    this.distanceLayout = distanceLayout;
    this.distanceTextview = distanceTextview;
    this.distanceTitleLayout = distanceTitleLayout;
    this.timetableScheduleButton = timetableScheduleButton;
    this.timetableScheduleLayout = timetableScheduleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FtrFragmentAirportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root gets no LayoutParams from a parent
    // until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtrFragmentAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent. The parent only supplies
    // LayoutParams, and the single attach is the explicit addView, so the root is never added
    // twice.
    View root = inflater.inflate(R.layout.ftr_fragment_airport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtrFragmentAirportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Each step sets id before its lookup so that, on a break, id still holds the id that
      // failed. Moving an assignment after its lookup would make the message report the previous
      // view instead.
      id = R.id.airport_name_layout;
      LinearLayout airportNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (airportNameLayout == null) {
        break missingId;
      }

      id = R.id.airport_name_textview;
      TextView airportNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (airportNameTextview == null) {
        break missingId;
      }

      id = R.id.airport_title_layout;
      LinearLayout airportTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (airportTitleLayout == null) {
        break missingId;
      }

      id = R.id.contact_textview;
      TextView contactTextview = ViewBindings.findChildViewById(rootView, id);
      if (contactTextview == null) {
        break missingId;
      }

      id = R.id.country_name_layout;
      LinearLayout countryNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryNameLayout == null) {
        break missingId;
      }

      id = R.id.country_name_textview;
      TextView countryNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTextview == null) {
        break missingId;
      }

      id = R.id.country_title_layout;
      LinearLayout countryTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryTitleLayout == null) {
        break missingId;
      }

      id = R.id.distance_layout;
      LinearLayout distanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceLayout == null) {
        break missingId;
      }

      id = R.id.distance_textview;
      TextView distanceTextview = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextview == null) {
        break missingId;
      }

      id = R.id.distance_title_layout;
      LinearLayout distanceTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceTitleLayout == null) {
        break missingId;
      }

      id = R.id.timetable_schedule_button;
      // The lookup result is cast to the declared type on assignment, so a view of another type
      // under this id passes no null check at all and fails here with a ClassCastException rather
      // than the missing-view message.
      Button timetableScheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (timetableScheduleButton == null) {
        break missingId;
      }

      id = R.id.timetable_schedule_layout;
      LinearLayout timetableScheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (timetableScheduleLayout == null) {
        break missingId;
      }

      return new FtrFragmentAirportBinding((RelativeLayout) rootView, airportNameLayout,
          airportNameTextview, airportTitleLayout, contactTextview, countryNameLayout,
          countryNameTextview, countryTitleLayout, distanceLayout, distanceTextview,
          distanceTitleLayout, timetableScheduleButton, timetableScheduleLayout);
    }
    // getResourceName gives the package:type/entry form of the id. For example, a missing contact
    // view yields a name ending in id/contact_textview, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
