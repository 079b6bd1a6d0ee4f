/*
 * Binds the ftr_fragment_route_time_list layout, which has a RelativeLayout root holding an origin
 * text view, a RecyclerView and a top LinearLayout. Each inflate overload inflates the layout and
 * hands the root to bind. bind finds the three children in order and builds the instance only when
 * all of them are present; otherwise it throws with the name of the first missing one.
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

public final class FtrFragmentRouteTimeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView originTextview;

  /**
   * No adapter is attached here; the caller must set one before rows appear.
   */
  @NonNull
  public final RecyclerView routeTimeRecyclerview;

  @NonNull
  public final LinearLayout topLayout;

  private FtrFragmentRouteTimeListBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Same as calling the three-argument inflate with a null parent and attachToParent false.
   */
  @NonNull
  public static FtrFragmentRouteTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtrFragmentRouteTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.ftr_fragment_route_time_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtrFragmentRouteTimeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With route_time_recyclerview missing, the break leaves id on that view, topLayout is never
    // searched, and the exception names route_time_recyclerview.
    missingId: {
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

      // The RelativeLayout cast fails with ClassCastException when the layout's root has another
      // type.
      return new FtrFragmentRouteTimeListBinding((RelativeLayout) rootView, originTextview,
          routeTimeRecyclerview, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
