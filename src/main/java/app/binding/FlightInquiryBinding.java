/*
 * Wraps the flight inquiry layout: a LinearLayout root holding two buttons, a map, a progress bar
 * and a nested zoom-control block. inflate creates the tree and hands it to bind, which looks up
 * each child in turn. For the zoom block, bind passes the view it finds to
 * ZoomControlsBinding.bind, so that block's own children are resolved too. A missing child stops
 * binding with an exception naming its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.MapView;

import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.flight_tracker.R;

public final class FlightInquiryBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button allFlightsButton;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final ProgressBar progressFlight;

    @NonNull
    public final Button refreshButton;

    /**
     * A nested binding whose root is the descendant with ID zoomLayout, not this layout's root.
     */
    @NonNull
    public final ZoomControlsBinding zoomLayout;

    public FlightInquiryBinding(@NonNull LinearLayout rootView, @NonNull Button allFlightsButton,
                                @NonNull MapView mapView, @NonNull ProgressBar progressFlight,
                                @NonNull Button refreshButton, @NonNull ZoomControlsBinding zoomLayout) {
        this.rootView = rootView;
        this.allFlightsButton = allFlightsButton;
        this.mapView = mapView;
        this.progressFlight = progressFlight;
        this.refreshButton = refreshButton;
        this.zoomLayout = zoomLayout;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlightInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The root is inflated unattached, and the attachToParent flag alone decides whether
        // parent.addView runs, so parent must be non-null when the flag is true.
        View root = inflater.inflate(R.layout.ftr_fragment_flight_inquiry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlightInquiryBinding bind(@NonNull View rootView) {
        // Lookups run in declaration order and the first one that fails sets the ID reported at
        // the end.
        int id;
        missingId: {
            id = R.id.all_flights_button;
            Button allFlightsButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (allFlightsButton == null) {
                break missingId;
            }

            id = R.id.mapView;
            MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.progress_flight;
            ProgressBar progressFlight = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressFlight == null) {
                break missingId;
            }

            id = R.id.refresh_button;
            Button refreshButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (refreshButton == null) {
                break missingId;
            }

            id = R.id.zoomLayout;
            // This lookup stays a plain View because ZoomControlsBinding checks its structure; the
            // null check here covers only the container, and a missing zoomIn or zoomOut inside it
            // throws from the nested bind instead.
            View _zoomLayout = ViewBindings.findChildViewById(rootView, id);
            if (_zoomLayout == null) {
                break missingId;
            }
            ZoomControlsBinding zoomLayout = ZoomControlsBinding.bind(_zoomLayout);

            // The root cast runs only after every lookup succeeds, so a root that is not a
            // LinearLayout surfaces as ClassCastException.
            return new FlightInquiryBinding((LinearLayout) rootView, allFlightsButton, mapView, progressFlight,
                    refreshButton, zoomLayout);
        }
        // Reached only through a break, when id still names the view whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
