/*
 * Wraps the activity_flight_tracker layout, whose root is a DrawerLayout holding an app bar view
 * and a NavigationView. bind finds the app bar view by id and passes it to
 * AppBarCaltaRixBinding.bind, which in turn binds its content section, so one call here builds the
 * whole nested set of holders. A failure at any level ends in a NullPointerException naming the
 * first missing id at that level.
 */
package com.melralix.hudnavigationapp21.flight_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.melralix.hudnavigationapp21.flight_tracker.R;

public final class ActivityCaltaRixBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarCaltaRixBinding appBarCaltaRix;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  private ActivityCaltaRixBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarCaltaRixBinding appBarCaltaRix, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.appBarCaltaRix = appBarCaltaRix;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaltaRixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaltaRixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it is attached afterwards, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_flight_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaltaRixBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.app_bar_flight_tracker;
      View appBarCaltaRix = ViewBindings.findChildViewById(rootView, id);
      if (appBarCaltaRix == null) {
        break missingId;
      }
      // A missing view inside the app bar makes AppBarCaltaRixBinding.bind throw with that nested
      // id, before nav_view here is ever checked.
      AppBarCaltaRixBinding binding_appBarCaltaRix = AppBarCaltaRixBinding.bind(appBarCaltaRix);

      // This cast runs before nav_view is looked up, so a root that is not a DrawerLayout fails
      // with ClassCastException rather than with a missing-id error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityCaltaRixBinding((DrawerLayout) rootView, binding_appBarCaltaRix,
          drawerLayout, navView);
    }
    // getResourceName returns the full resource name, so the message reads like "Missing required
    // view with ID: package:id/nav_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
