/*
 * Binds the home screen layout, whose root is a NestedScrollView, to four buttons and three
 * progress LinearLayouts. inflate builds the tree from R.layout.ftr_fragment_home and delegates to
 * bind. bind checks the seven IDs one after another and builds the instance only if all of them
 * are found. Callers reach the children through the public final fields and reach the container
 * through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.flight_tracker.R;

public final class HomeBinding {
    @NonNull
    public final NestedScrollView rootView;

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

    /**
     * The argument order mirrors the one bind uses; four of the parameters are Buttons and three
     * are LinearLayouts, so swapped arguments would still compile but wire the wrong views.
     */
    public HomeBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout airlineProgressLayout,
                       @NonNull Button airlineRouteButton, @NonNull LinearLayout airportProgressLayout,
                       @NonNull LinearLayout countryProgressLayout,
                       @NonNull Button distanceBetweenAirportsButton,
                       @NonNull Button flightInquiryButton, @NonNull Button nearbyAirportButton) {
        this.rootView = rootView;
        this.airlineProgressLayout = airlineProgressLayout;
        this.airlineRouteButton = airlineRouteButton;
        this.airportProgressLayout = airportProgressLayout;
        this.countryProgressLayout = countryProgressLayout;
        this.distanceBetweenAirportsButton = distanceBetweenAirportsButton;
        this.flightInquiryButton = flightInquiryButton;
        this.nearbyAirportButton = nearbyAirportButton;
    }

    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                      boolean attachToParent) {
        // The layout resource is inflated with attachToRoot false, so the root returned here is
        // the inflated view itself and not parent.
        View root = inflater.inflate(R.layout.ftr_fragment_home, parent, false);
        if (attachToParent) {
            // Attaching by hand here, rather than through the inflater, keeps bind receiving the
            // layout's own root either way.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeBinding bind(@NonNull View rootView) {
        // Each step stores the ID before searching for it; for example, if the first three views
        // are found but country_progress_layout is absent, the break leaves that ID in id and the
        // last three lookups never run.
        int id;
        missingId: {
            id = R.id.airline_progress_layout;
            // The cast to LinearLayout succeeds only if the found view is of that type; any other
            // type throws ClassCastException here, before the null check.
            LinearLayout airlineProgressLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (airlineProgressLayout == null) {
                break missingId;
            }

            id = R.id.airline_route_button;
            Button airlineRouteButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (airlineRouteButton == null) {
                break missingId;
            }

            id = R.id.airport_progress_layout;
            LinearLayout airportProgressLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (airportProgressLayout == null) {
                break missingId;
            }

            id = R.id.country_progress_layout;
            LinearLayout countryProgressLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (countryProgressLayout == null) {
                break missingId;
            }

            id = R.id.distance_between_airports_button;
            Button distanceBetweenAirportsButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (distanceBetweenAirportsButton == null) {
                break missingId;
            }

            id = R.id.flight_inquiry_button;
            Button flightInquiryButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (flightInquiryButton == null) {
                break missingId;
            }

            // The last lookup; passing it is the only path that reaches the constructor below.
            id = R.id.nearby_airport_button;
            Button nearbyAirportButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (nearbyAirportButton == null) {
                break missingId;
            }

            // The root is cast only at this point, so a layout whose root is not a
            // NestedScrollView fails here even when all seven children exist.
            return new HomeBinding((NestedScrollView) rootView, airlineProgressLayout, airlineRouteButton,
                    airportProgressLayout, countryProgressLayout, distanceBetweenAirportsButton,
                    flightInquiryButton, nearbyAirportButton);
        }
        // Only a break from the block above leads here, so the message always names exactly one
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
