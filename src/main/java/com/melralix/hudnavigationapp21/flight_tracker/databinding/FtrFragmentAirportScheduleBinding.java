/*
 * Binds the airport-schedule layout: arrival and departure selector labels, an origin label, a
 * progress container, the schedule RecyclerView and a top container. Both inflate overloads end in
 * bind. bind finds the six child views in a fixed order and either wraps them with the
 * RelativeLayout root or throws, naming the first absent id.
 */
package com.melralix.hudnavigationapp21.flight_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.flight_tracker.R;

public final class FtrFragmentAirportScheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * arrSelectedTextview and depSelectedTextview are two distinct views. bind checks arr first, so
   * if both are missing the error names arr_selected_textview.
   */
  @NonNull
  public final TextView arrSelectedTextview;

  @NonNull
  public final TextView depSelectedTextview;

  @NonNull
  public final TextView originTextview;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final RecyclerView scheduleRecyclerview;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Reachable only from bind, so no field is null once an instance exists.
   */
  private FtrFragmentAirportScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView arrSelectedTextview, @NonNull TextView depSelectedTextview,
      @NonNull TextView originTextview, @NonNull LinearLayout progressLayout,
      @NonNull RecyclerView scheduleRecyclerview, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.arrSelectedTextview = arrSelectedTextview;
    this.depSelectedTextview = depSelectedTextview;
    this.originTextview = originTextview;
    this.progressLayout = progressLayout;
    this.scheduleRecyclerview = scheduleRecyclerview;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FtrFragmentAirportScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtrFragmentAirportScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only lends LayoutParams and the
    // addView below performs the single attach.
    View root = inflater.inflate(R.layout.ftr_fragment_airport_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtrFragmentAirportScheduleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.arr_selected_textview;
      TextView arrSelectedTextview = ViewBindings.findChildViewById(rootView, id);
      if (arrSelectedTextview == null) {
        break missingId;
      }

      id = R.id.dep_selected_textview;
      TextView depSelectedTextview = ViewBindings.findChildViewById(rootView, id);
      if (depSelectedTextview == null) {
        break missingId;
      }

      // origin_textview and topLayout are the same R.id constants the route-time list binding
      // uses, so each binding finds them only within its own rootView tree.
      id = R.id.origin_textview;
      TextView originTextview = ViewBindings.findChildViewById(rootView, id);
      if (originTextview == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.schedule_recyclerview;
      RecyclerView scheduleRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (scheduleRecyclerview == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast happens after all six lookups, so a different root type throws a
      // ClassCastException instead of the missing-view error.
      return new FtrFragmentAirportScheduleBinding((RelativeLayout) rootView, arrSelectedTextview,
          depSelectedTextview, originTextview, progressLayout, scheduleRecyclerview, topLayout);
    }
    // id still holds the last value assigned, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
