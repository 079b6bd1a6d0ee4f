/*
 * Wraps the ftr_list_airport_schedule layout in a typed holder, whose LinearLayout root carries
 * four TextViews. They are for flight number, origin, status and time. Both inflate overloads
 * inflate the layout and route the root through bind. bind looks the four views up in a fixed
 * order and fails fast on the first one absent. The holder is built only when all four exist, so
 * each public TextView field refers to a real view.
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
 * Each field is final and set once, so a holder keeps pointing at the views of the tree it was
 * bound to.
 */
public final class FtrListAirportScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flightNumberTextview;

  @NonNull
  public final TextView originTextview;

  /**
   * Refers to the same LinearLayout object that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView statusTextview;

  @NonNull
  public final TextView timeTextview;

  /**
   * Private; bind supplies the arguments only after every lookup has succeeded.
   */
  private FtrListAirportScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView flightNumberTextview, @NonNull TextView originTextview,
      @NonNull LinearLayout rootLayout, @NonNull TextView statusTextview,
      @NonNull TextView timeTextview) {
    this.rootView = rootView;
    this.flightNumberTextview = flightNumberTextview;
    this.originTextview = originTextview;
    this.rootLayout = rootLayout;
    this.statusTextview = statusTextview;
    this.timeTextview = timeTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FtrListAirportScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtrListAirportScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false sizes the root for that parent without adding it.
    // Attaching is left to the explicit branch below.
    View root = inflater.inflate(R.layout.ftr_list_airport_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtrListAirportScheduleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in the order flight number, origin, status, time. Each one overwrites id
      // first. If origin and time were both absent, the loop would stop at origin and the message
      // would name origin_textview, never time_textview.
      id = R.id.flight_number_textview;
      TextView flightNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (flightNumberTextview == null) {
        break missingId;
      }

      id = R.id.origin_textview;
      TextView originTextview = ViewBindings.findChildViewById(rootView, id);
      if (originTextview == null) {
        break missingId;
      }

      // The cast sits between lookups but has no id of its own. A non-LinearLayout root throws
      // ClassCastException here, after flight number and origin were found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.status_textview;
      TextView statusTextview = ViewBindings.findChildViewById(rootView, id);
      if (statusTextview == null) {
        break missingId;
      }

      id = R.id.time_textview;
      TextView timeTextview = ViewBindings.findChildViewById(rootView, id);
      if (timeTextview == null) {
        break missingId;
      }

      // Reached only when all four TextViews are non-null.
      return new FtrListAirportScheduleBinding((LinearLayout) rootView, flightNumberTextview,
          originTextview, rootLayout, statusTextview, timeTextview);
    }
    // Reports only the first missing id; later ones are not checked, so fixing one may reveal the
    // next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
