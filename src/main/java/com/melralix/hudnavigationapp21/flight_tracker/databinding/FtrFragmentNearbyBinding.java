/*
 * Binds the ftr_fragment_nearby layout: a list for airports, four text views for GPS and network
 * state, a progress container and a no-service message. Each inflate overload inflates the layout
 * and passes its root to bind. bind resolves all seven children by id, in declaration order,
 * before it constructs the instance. Callers get either a binding whose fields are all set, or an
 * exception that names the first child it could not find.
 */
package com.melralix.hudnavigationapp21.flight_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.flight_tracker.R;

public final class FtrFragmentNearbyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The RecyclerView is exposed as is; its adapter and layout manager are not set here, so the
   * caller must install them before the list shows anything.
   */
  @NonNull
  public final RecyclerView airportRecyclerview;

  @NonNull
  public final TextView gpsEnabledTextview;

  @NonNull
  public final TextView gpsStatusTextview;

  @NonNull
  public final TextView networkEnabledTextview;

  @NonNull
  public final TextView networkStatusTextview;

  @NonNull
  public final LinearLayout progressLayout;

  /**
   * Typed as TextView, so the layout element with id tvNoService must be a TextView or a subclass
   * of it.
   */
  @NonNull
  public final TextView tvNoService;

  private FtrFragmentNearbyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView airportRecyclerview, @NonNull TextView gpsEnabledTextview,
      @NonNull TextView gpsStatusTextview, @NonNull TextView networkEnabledTextview,
      @NonNull TextView networkStatusTextview, @NonNull LinearLayout progressLayout,
      @NonNull TextView tvNoService) {
    this.rootView = rootView;
    this.airportRecyclerview = airportRecyclerview;
    this.gpsEnabledTextview = gpsEnabledTextview;
    this.gpsStatusTextview = gpsStatusTextview;
    this.networkEnabledTextview = networkEnabledTextview;
    this.networkStatusTextview = networkStatusTextview;
    this.progressLayout = progressLayout;
    this.tvNoService = tvNoService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FtrFragmentNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, which suits callers that add the
    // root to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtrFragmentNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so the returned root is always the
    // layout's own top view and not the parent. That top view is what bind casts below.
    View root = inflater.inflate(R.layout.ftr_fragment_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtrFragmentNearbyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If a lookup fails, the break skips the remaining lookups. With progress_layout missing, for
    // instance, tvNoService is never searched and the reported id is progress_layout.
    missingId: {
      id = R.id.airport_recyclerview;
      RecyclerView airportRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (airportRecyclerview == null) {
        break missingId;
      }

      id = R.id.gps_enabled_textview;
      TextView gpsEnabledTextview = ViewBindings.findChildViewById(rootView, id);
      if (gpsEnabledTextview == null) {
        break missingId;
      }

      id = R.id.gps_status_textview;
      TextView gpsStatusTextview = ViewBindings.findChildViewById(rootView, id);
      if (gpsStatusTextview == null) {
        break missingId;
      }

      id = R.id.network_enabled_textview;
      TextView networkEnabledTextview = ViewBindings.findChildViewById(rootView, id);
      if (networkEnabledTextview == null) {
        break missingId;
      }

      id = R.id.network_status_textview;
      TextView networkStatusTextview = ViewBindings.findChildViewById(rootView, id);
      if (networkStatusTextview == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.tvNoService;
      TextView tvNoService = ViewBindings.findChildViewById(rootView, id);
      if (tvNoService == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException after all
      // seven children have been found.
      return new FtrFragmentNearbyBinding((LinearLayout) rootView, airportRecyclerview,
          gpsEnabledTextview, gpsStatusTextview, networkEnabledTextview, networkStatusTextview,
          progressLayout, tvNoService);
    }
    // getResourceName converts the id kept in id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
