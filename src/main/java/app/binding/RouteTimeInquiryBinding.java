/*
 * Binds the route time inquiry layout: a RelativeLayout root with ten children, namely three image
 * and text pairs, a button, a progress bar and two LinearLayouts. inflate builds the tree from
 * R.layout.ftr_fragment_route_time_inquiry and calls bind. bind looks up the ten IDs one by one
 * and constructs the instance only if every lookup returns a view. Otherwise it throws a
 * NullPointerException naming the first missing ID. All references are final, so one instance
 * stays tied to one view tree for its lifetime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.flight_tracker.R;

public final class RouteTimeInquiryBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView boardingAirboardImageview;

    @NonNull
    public final TextView boardingAirboardTextView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ImageView carrierImageview;

    @NonNull
    public final TextView carrierTextView;

    @NonNull
    public final ImageView landingAirboardImageview;

    @NonNull
    public final TextView landingAirboardTextView;

    @NonNull
    public final Button routeTimeButton;

    @NonNull
    public final ProgressBar routeTimeProgressBar;

    @NonNull
    public final LinearLayout topLayout;

    /**
     * The order here must match the one bind uses: there are three ImageViews, three TextViews and
     * two LinearLayouts among the parameters, and a swap within a type would compile but wire the
     * wrong view.
     */
    public RouteTimeInquiryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView boardingAirboardImageview,
                                   @NonNull TextView boardingAirboardTextview, @NonNull LinearLayout bottomLayout,
                                   @NonNull ImageView carrierImageview, @NonNull TextView carrierTextview,
                                   @NonNull ImageView landingAirboardImageview,
                                   @NonNull TextView landingAirboardTextview,
                                   @NonNull Button routeTimeButton, @NonNull ProgressBar routeTimeProgressbar,
                                   @NonNull LinearLayout topLayout) {
        this.rootView = rootView;
        this.boardingAirboardImageview = boardingAirboardImageview;
        this.boardingAirboardTextView = boardingAirboardTextview;
        this.bottomLayout = bottomLayout;
        this.carrierImageview = carrierImageview;
        this.carrierTextView = carrierTextview;
        this.landingAirboardImageview = landingAirboardImageview;
        this.landingAirboardTextView = landingAirboardTextview;
        this.routeTimeButton = routeTimeButton;
        this.routeTimeProgressBar = routeTimeProgressbar;
        this.topLayout = topLayout;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RouteTimeInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflating with parent but attachToRoot false gives the root layout params for that
        // parent while leaving it unattached, so bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.ftr_fragment_route_time_inquiry, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RouteTimeInquiryBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress; for example, if the first four views exist but
        // carrier_textview is missing, id keeps that ID at the break and the five lookups after it
        // are skipped.
        int id;
        missingId: {
            id = R.id.boarding_airboard_imageview;
            // A view found with this ID but of a type other than the cast target throws
            // ClassCastException here, before the null test.
            ImageView boardingAirboardImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (boardingAirboardImageview == null) {
                break missingId;
            }

            id = R.id.boarding_airboard_textview;
            TextView boardingAirboardTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (boardingAirboardTextview == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            // bottom_layout and topLayout further down are the two LinearLayout children, checked
            // like any other required view.
            LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.carrier_imageview;
            ImageView carrierImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (carrierImageview == null) {
                break missingId;
            }

            id = R.id.carrier_textview;
            TextView carrierTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (carrierTextview == null) {
                break missingId;
            }

            id = R.id.landing_airboard_imageview;
            ImageView landingAirboardImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (landingAirboardImageview == null) {
                break missingId;
            }

            id = R.id.landing_airboard_textview;
            TextView landingAirboardTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (landingAirboardTextview == null) {
                break missingId;
            }

            id = R.id.route_time_button;
            // A missing button stops binding just as a missing image or label does; none of the
            // ten children is optional.
            Button routeTimeButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (routeTimeButton == null) {
                break missingId;
            }

            id = R.id.route_time_progressbar;
            ProgressBar routeTimeProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (routeTimeProgressbar == null) {
                break missingId;
            }

            // AirportScheduleBinding uses the same topLayout ID, but each bind searches only under
            // its own root, so the two do not interfere.
            id = R.id.topLayout;
            LinearLayout topLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            // The RelativeLayout cast of the root runs only after all ten lookups pass, so a wrong
            // root type shows up only at this point.
            return new RouteTimeInquiryBinding((RelativeLayout) rootView, boardingAirboardImageview,
                    boardingAirboardTextview, bottomLayout, carrierImageview, carrierTextview,
                    landingAirboardImageview, landingAirboardTextview, routeTimeButton,
                    routeTimeProgressbar, topLayout);
        }
        // Only a break reaches this line; getResourceName turns id into its package:type/entry
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
