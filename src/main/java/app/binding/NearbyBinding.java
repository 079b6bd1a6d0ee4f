/*
 * Binds the nearby screen layout: a LinearLayout root with a RecyclerView, five TextViews and a
 * progress LinearLayout. inflate creates the tree from R.layout.ftr_fragment_nearby and passes its
 * root to bind. bind resolves the seven children in a fixed order, returns an instance holding all
 * of them, or throws naming the first ID it could not find. After construction the fields never
 * change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.flight_tracker.R;

public final class NearbyBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView airportRecyclerView;

    @NonNull
    public final TextView gpsEnabledTextView;

    @NonNull
    public final TextView gpsStatusTextView;

    @NonNull
    public final TextView networkEnabledTextView;

    @NonNull
    public final TextView networkStatusTextView;

    @NonNull
    public final LinearLayout progressLayout;

    /**
     * Set from the view with ID tvNoService; the field name and the ID differ, so searches by
     * either name will not find the other.
     */
    @NonNull
    public final TextView noServiceTextView;

    /**
     * Five of these parameters are TextViews, so swapping two of them compiles but shows text in
     * the wrong place; bind passes them in the order declared here.
     */
    public NearbyBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView airportRecyclerview,
                         @NonNull TextView gpsEnabledTextview, @NonNull TextView gpsStatusTextview,
                         @NonNull TextView networkEnabledTextview, @NonNull TextView networkStatusTextview,
                         @NonNull LinearLayout progressLayout, @NonNull TextView tvNoService) {
        this.rootView = rootView;
        this.airportRecyclerView = airportRecyclerview;
        this.gpsEnabledTextView = gpsEnabledTextview;
        this.gpsStatusTextView = gpsStatusTextview;
        this.networkEnabledTextView = networkEnabledTextview;
        this.networkStatusTextView = networkStatusTextview;
        this.progressLayout = progressLayout;
        this.noServiceTextView = tvNoService;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                        boolean attachToParent) {
        // Inflating with the parent but without attaching lets the root take layout params suited
        // to that parent, while the flag below controls attachment.
        View root = inflater.inflate(R.layout.ftr_fragment_nearby, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, since addView is called on it
            // without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NearbyBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so whichever lookup fails leaves its own ID here for
        // the message built after the block.
        int id;
        missingId: {
            id = R.id.airport_recyclerview;
            // The search looks only at views below rootView; the root itself is never matched by
            // ID.
            RecyclerView airportRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (airportRecyclerview == null) {
                break missingId;
            }

            id = R.id.gps_enabled_textview;
            TextView gpsEnabledTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (gpsEnabledTextview == null) {
                break missingId;
            }

            id = R.id.gps_status_textview;
            TextView gpsStatusTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (gpsStatusTextview == null) {
                break missingId;
            }

            id = R.id.network_enabled_textview;
            TextView networkEnabledTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (networkEnabledTextview == null) {
                break missingId;
            }

            id = R.id.network_status_textview;
            TextView networkStatusTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (networkStatusTextview == null) {
                break missingId;
            }

            // progress_layout is also used by AirportScheduleBinding, which is not a clash because
            // each bind searches only under its own root.
            id = R.id.progress_layout;
            LinearLayout progressLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.tvNoService;
            TextView tvNoService = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNoService == null) {
                break missingId;
            }

            // Reached only when all seven lookups return non-null; the root cast assumes a
            // LinearLayout and otherwise throws ClassCastException.
            return new NearbyBinding((LinearLayout) rootView, airportRecyclerview, gpsEnabledTextview,
                    gpsStatusTextview, networkEnabledTextview, networkStatusTextview, progressLayout,
                    tvNoService);
        }
        // The numeric ID is converted to its full resource name so the exception text identifies
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
