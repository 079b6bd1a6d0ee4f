/*
 * Binds the route-time list layout: a RelativeLayout root with an origin label, a RecyclerView of
 * route times and a top LinearLayout. Both inflate overloads funnel into bind. bind resolves the
 * three views in a fixed order and either returns a binding holding them or throws, naming the
 * first id it could not find.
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

public final class FtrDialogRouteTimeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView originTextview;

  @NonNull
  public final RecyclerView routeTimeRecyclerview;

  @NonNull
  public final LinearLayout topLayout;

  private FtrDialogRouteTimeListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView originTextview, @NonNull RecyclerView routeTimeRecyclerview,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.originTextview = originTextview;
    this.routeTimeRecyclerview = routeTimeRecyclerview;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FtrDialogRouteTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtrDialogRouteTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the view is added exactly once,
    // by the addView below. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.ftr_dialog_route_time_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtrDialogRouteTimeListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id the exception names: with both origin_textview
      // and topLayout absent, the message names origin_textview.
      id = R.id.origin_textview;
      TextView originTextview = ViewBindings.findChildViewById(rootView, id);
      if (originTextview == null) {
        break missingId;
      }

      id = R.id.route_time_recyclerview;
      RecyclerView routeTimeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (routeTimeRecyclerview == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Casting after the lookups means a root that is not a RelativeLayout but still has all
      // three children fails with a ClassCastException rather than the missing-view message.
      return new FtrDialogRouteTimeListBinding((RelativeLayout) rootView, originTextview,
          routeTimeRecyclerview, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
