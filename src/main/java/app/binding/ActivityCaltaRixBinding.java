/*
 * Wraps the drawer screen inflated from activity_flight_tracker, exposing its drawer, navigation
 * view and nested app bar binding. inflate creates the tree and passes it to bind. bind resolves
 * app_bar_flight_tracker and nav_view, then either returns a binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.melralix.hudnavigationapp21.flight_tracker.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityCaltaRixBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  /**
   * Same object as rootView: bind casts the root itself instead of looking up a child.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  public ActivityCaltaRixBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarBinding appBarCaltaRix,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.appBar = appBarCaltaRix;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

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
    // The inflater is told not to attach, so parent only lends layout parameters. addView runs
    // only when asked, and a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_flight_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaltaRixBinding bind(@NonNull View rootView) {
    // On a missing child view, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.app_bar_flight_tracker;
      View appBarCaltaRix = ViewBindings.findChildViewById(rootView, id);
      if (appBarCaltaRix == null) {
        break missingId;
      }
      // A view missing inside the app bar tree throws from AppBarBinding.bind with that id, before
      // nav_view is ever checked.
      AppBarBinding binding_appBarCaltaRix = AppBarBinding.bind(appBarCaltaRix);

      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityCaltaRixBinding((DrawerLayout) rootView, binding_appBarCaltaRix,
          drawerLayout, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
