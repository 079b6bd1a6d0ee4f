/*
 * Binds the activity_satellite_tracker layout, whose root is a DrawerLayout, to typed fields so
 * callers reach its views without repeated lookups. The inflate overloads build the view tree and
 * hand it to bind, which finds the one required child, binds it in turn through
 * AppBarSatelliteTrackerBinding, and throws if that child is absent.
 */
package com.melralix.hudnavigationapp21.satellite_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.satellite_tracker.R;

public final class ActivitySatelliteTrackerBinding implements ViewBinding {
  @NonNull
  private final androidx.drawerlayout.widget.DrawerLayout rootView;

  @NonNull
  public final AppBarSatelliteTrackerBinding appBarSatelliteTracker;

  /**
   * Refers to the same object as rootView, because bind passes the root, cast to DrawerLayout, for
   * both arguments.
   */
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  private ActivitySatelliteTrackerBinding(@NonNull androidx.drawerlayout.widget.DrawerLayout rootView,
      @NonNull AppBarSatelliteTrackerBinding appBarSatelliteTracker,
      @NonNull androidx.drawerlayout.widget.DrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.appBarSatelliteTracker = appBarSatelliteTracker;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public androidx.drawerlayout.widget.DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySatelliteTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached to nothing and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySatelliteTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means the inflated root, not the parent,
    // is what gets bound and returned. If attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_satellite_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySatelliteTrackerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.app_bar_satellite_tracker;
      View appBarSatelliteTracker = ViewBindings.findChildViewById(rootView, id);
      if (appBarSatelliteTracker == null) {
        break missingId;
      }
      // The nested bind runs its own lookups, so a view missing inside the app bar layout throws
      // from there with that view's name.
      AppBarSatelliteTrackerBinding binding_appBarSatelliteTracker = AppBarSatelliteTrackerBinding.bind(appBarSatelliteTracker);

      androidx.drawerlayout.widget.DrawerLayout drawerLayout = (androidx.drawerlayout.widget.DrawerLayout) rootView;

      return new ActivitySatelliteTrackerBinding((androidx.drawerlayout.widget.DrawerLayout) rootView, binding_appBarSatelliteTracker, drawerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
