/*
 * Wraps the ftr_list_route_time layout in a typed holder, whose LinearLayout root contains four
 * TextViews. They are for boarding airport, days, landing airport and time. Both inflate overloads
 * inflate the layout and route the root through bind. bind looks the TextViews up one after
 * another. It builds the holder only when every one is present, and otherwise throws a
 * NullPointerException naming the first id it could not find.
 */
package com.melralix.hudnavigationapp21.flight_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.flight_tracker.R;

/**
 * Each final field refers to a view inside the tree this holder was bound to, and is never
 * reassigned.
 */
public final class FtrListRouteTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView boardingAirportTextview;

  @NonNull
  public final TextView daysTextview;

  @NonNull
  public final TextView landingAirportTextview;

  /**
   * Refers to the same LinearLayout as getRoot, not to a child.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView timeTextview;

  /**
   * Private; reachable only through bind, once all lookups have succeeded.
   */
  private FtrListRouteTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView boardingAirportTextview, @NonNull TextView daysTextview,
      @NonNull TextView landingAirportTextview, @NonNull LinearLayout rootLayout,
      @NonNull TextView timeTextview) {
    this.rootView = rootView;
    this.boardingAirportTextview = boardingAirportTextview;
    this.daysTextview = daysTextview;
    this.landingAirportTextview = landingAirportTextview;
    this.rootLayout = rootLayout;
    this.timeTextview = timeTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FtrListRouteTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root that is unattached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtrListRouteTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never lets the inflater attach. The
    // explicit addView below covers the attach case.
    View root = inflater.inflate(R.layout.ftr_list_route_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtrListRouteTimeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order is boarding airport, days, landing airport, then time, and the first absent view
      // ends the search. If days and time were both missing, the error would name days_textview
      // alone, because id is overwritten just before each lookup.
      id = R.id.boarding_airport_textview;
      TextView boardingAirportTextview = ViewBindings.findChildViewById(rootView, id);
      if (boardingAirportTextview == null) {
        break missingId;
      }

      id = R.id.days_textview;
      TextView daysTextview = ViewBindings.findChildViewById(rootView, id);
      if (daysTextview == null) {
        break missingId;
      }

      id = R.id.landing_airport_textview;
      TextView landingAirportTextview = ViewBindings.findChildViewById(rootView, id);
      if (landingAirportTextview == null) {
        break missingId;
      }

      // The root cast sits between lookups without changing id. A non-LinearLayout root throws
      // ClassCastException here instead of the NullPointerException below.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.time_textview;
      TextView timeTextview = ViewBindings.findChildViewById(rootView, id);
      if (timeTextview == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view, so no argument here is null.
      return new FtrListRouteTimeBinding((LinearLayout) rootView, boardingAirportTextview,
          daysTextview, landingAirportTextview, rootLayout, timeTextview);
    }
    // Only one id is reported per failure. A layout missing several views needs repeated runs to
    // surface each in turn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
