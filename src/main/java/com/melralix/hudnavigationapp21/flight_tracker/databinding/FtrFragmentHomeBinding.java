/*
 * Binds the seven required views of the ftr_fragment_home layout, whose root is a
 * NestedScrollView, to public final fields. Both inflate overloads end in bind. It checks the
 * children one at a time in a fixed order and calls the private constructor only when all of them
 * are present. The three progress containers are typed as LinearLayout and the four buttons as
 * Button. The layout's widgets must have these types, because each assignment from the generic
 * findChildViewById casts the view and throws ClassCastException on a mismatch.
 */
package com.melralix.hudnavigationapp21.flight_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.flight_tracker.R;

public final class FtrFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout airlineProgressLayout;

  @NonNull
  public final Button airlineRouteButton;

  @NonNull
  public final LinearLayout airportProgressLayout;

  @NonNull
  public final LinearLayout countryProgressLayout;

  @NonNull
  public final Button distanceBetweenAirportsButton;

  @NonNull
  public final Button flightInquiryButton;

  @NonNull
  public final Button nearbyAirportButton;

  private FtrFragmentHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout airlineProgressLayout, @NonNull Button airlineRouteButton,
      @NonNull LinearLayout airportProgressLayout, @NonNull LinearLayout countryProgressLayout,
      @NonNull Button distanceBetweenAirportsButton, @NonNull Button flightInquiryButton,
      @NonNull Button nearbyAirportButton) {
    this.rootView = rootView;
    this.airlineProgressLayout = airlineProgressLayout;
    this.airlineRouteButton = airlineRouteButton;
    this.airportProgressLayout = airportProgressLayout;
    this.countryProgressLayout = countryProgressLayout;
    this.distanceBetweenAirportsButton = distanceBetweenAirportsButton;
    this.flightInquiryButton = flightInquiryButton;
    this.nearbyAirportButton = nearbyAirportButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FtrFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container. The code that
    // later adds it decides how it is sized.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtrFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here. Attaching happens through addView so that the same
    // bind path runs either way. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.ftr_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtrFragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. For example, if
    // airline_route_button is absent, id still holds that id when the break leaves the block, and
    // airport_progress_layout and the later views are never searched.
    missingId: {
      id = R.id.airline_progress_layout;
      LinearLayout airlineProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (airlineProgressLayout == null) {
        break missingId;
      }

      id = R.id.airline_route_button;
      Button airlineRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (airlineRouteButton == null) {
        break missingId;
      }

      id = R.id.airport_progress_layout;
      LinearLayout airportProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (airportProgressLayout == null) {
        break missingId;
      }

      id = R.id.country_progress_layout;
      LinearLayout countryProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryProgressLayout == null) {
        break missingId;
      }

      id = R.id.distance_between_airports_button;
      Button distanceBetweenAirportsButton = ViewBindings.findChildViewById(rootView, id);
      if (distanceBetweenAirportsButton == null) {
        break missingId;
      }

      id = R.id.flight_inquiry_button;
      Button flightInquiryButton = ViewBindings.findChildViewById(rootView, id);
      if (flightInquiryButton == null) {
        break missingId;
      }

      id = R.id.nearby_airport_button;
      Button nearbyAirportButton = ViewBindings.findChildViewById(rootView, id);
      if (nearbyAirportButton == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, because several
      // parameters share the same type and would compile even if they were swapped.
      return new FtrFragmentHomeBinding((NestedScrollView) rootView, airlineProgressLayout,
          airlineRouteButton, airportProgressLayout, countryProgressLayout,
          distanceBetweenAirportsButton, flightInquiryButton, nearbyAirportButton);
    }
    // The message names the first missing view by its resource name rather than its number, for
    // example a name ending in nearby_airport_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
