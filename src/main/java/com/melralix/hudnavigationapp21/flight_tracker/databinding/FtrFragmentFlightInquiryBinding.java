/*
 * Binds the views of the ftr_fragment_flight_inquiry layout to typed fields. Each inflate overload
 * builds the view tree and hands its root to bind, which looks up each required child by id and
 * passes them to the private constructor. The included zoom controls are wrapped through
 * FtrLayoutZoomBinding.bind, so a failure there also surfaces from this bind. A missing child or a
 * root of the wrong type stops construction with an exception, so every field of a returned
 * instance is non-null.
 */
package com.melralix.hudnavigationapp21.flight_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.melralix.hudnavigationapp21.flight_tracker.R;

public final class FtrFragmentFlightInquiryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button allFlightsButton;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ProgressBar progressFlight;

  @NonNull
  public final Button refreshButton;

  /**
   * Holds a nested binding rather than a plain view, so callers reach the zoom controls as
   * zoomLayout.zoomIn and zoomLayout.zoomOut.
   */
  @NonNull
  public final FtrLayoutZoomBinding zoomLayout;

  private FtrFragmentFlightInquiryBinding(@NonNull LinearLayout rootView,
      @NonNull Button allFlightsButton, @NonNull MapView mapView,
      @NonNull ProgressBar progressFlight, @NonNull Button refreshButton,
      @NonNull FtrLayoutZoomBinding zoomLayout) {
    this.rootView = rootView;
    this.allFlightsButton = allFlightsButton;
    this.mapView = mapView;
    this.progressFlight = progressFlight;
    this.refreshButton = refreshButton;
    this.zoomLayout = zoomLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FtrFragmentFlightInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtrFragmentFlightInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done below instead. If attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.ftr_fragment_flight_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtrFragmentFlightInquiryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before the lookup, so a break leaves id holding the first absent
    // view, and the code after the block reports that one.
    missingId: {
      id = R.id.all_flights_button;
      Button allFlightsButton = ViewBindings.findChildViewById(rootView, id);
      if (allFlightsButton == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.progress_flight;
      ProgressBar progressFlight = ViewBindings.findChildViewById(rootView, id);
      if (progressFlight == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      Button refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.zoomLayout;
      View zoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomLayout == null) {
        break missingId;
      }
      // The found view becomes the root of the nested binding, which casts it to LinearLayout and
      // throws its own exception if zoomIn or zoomOut is missing beneath it.
      FtrLayoutZoomBinding binding_zoomLayout = FtrLayoutZoomBinding.bind(zoomLayout);

      // The cast fails with ClassCastException when the layout's root is not a LinearLayout, even
      // if every child was found.
      return new FtrFragmentFlightInquiryBinding((LinearLayout) rootView, allFlightsButton, mapView,
          progressFlight, refreshButton, binding_zoomLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
