/*
 * Holds direct references to the airport schedule layout: a RelativeLayout root and six child
 * views, so callers do not have to look them up again. inflate builds the view tree from
 * R.layout.ftr_fragment_airport_schedule and passes the root to bind. bind resolves each child by
 * ID in a fixed order and either returns a fully populated instance or throws. Every field is
 * final and set once in the constructor, so an instance never holds a partly resolved tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.flight_tracker.R;

public final class AirportScheduleBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView arrSelectedTextView;

    @NonNull
    public final TextView depSelectedTextView;

    @NonNull
    public final TextView originTextView;

    @NonNull
    public final LinearLayout progressLayout;

    @NonNull
    public final RecyclerView scheduleRecyclerView;

    @NonNull
    public final LinearLayout topLayout;

    /**
     * This constructor does not check its arguments; bind supplies views it has already found, so
     * a direct caller must pass the matching children in this same order.
     */
    public AirportScheduleBinding(@NonNull RelativeLayout rootView, @NonNull TextView arrSelectedTextview,
                                  @NonNull TextView depSelectedTextview, @NonNull TextView originTextview,
                                  @NonNull LinearLayout progressLayout, @NonNull RecyclerView scheduleRecyclerview,
                                  @NonNull LinearLayout topLayout) {
        this.rootView = rootView;
        this.arrSelectedTextView = arrSelectedTextview;
        this.depSelectedTextView = depSelectedTextview;
        this.originTextView = originTextview;
        this.progressLayout = progressLayout;
        this.scheduleRecyclerView = scheduleRecyclerview;
        this.topLayout = topLayout;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AirportScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Passing parent with false lets the inflater give the root layout params suited to that
        // parent without attaching it, so attaching depends only on the flag below.
        View root = inflater.inflate(R.layout.ftr_fragment_airport_schedule, parent, false);
        if (attachToParent) {
            // A true flag needs a non-null parent, because addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AirportScheduleBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so after a break it names the first
        // missing view; for example, if the arrival view exists but dep_selected_textview does
        // not, the message reports that ID and the remaining four are never searched.
        int id;
        missingId: {
            id = R.id.arr_selected_textview;
            // findChildViewById searches only below rootView, never the root itself; a view with
            // this ID but of another type fails the cast with ClassCastException rather than the
            // missing-view error.
            TextView arrSelectedTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (arrSelectedTextview == null) {
                break missingId;
            }

            id = R.id.dep_selected_textview;
            TextView depSelectedTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (depSelectedTextview == null) {
                break missingId;
            }

            id = R.id.origin_textview;
            TextView originTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (originTextview == null) {
                break missingId;
            }

            id = R.id.progress_layout;
            LinearLayout progressLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.schedule_recyclerview;
            RecyclerView scheduleRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (scheduleRecyclerview == null) {
                break missingId;
            }

            id = R.id.topLayout;
            LinearLayout topLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            return new AirportScheduleBinding((RelativeLayout) rootView, arrSelectedTextview, depSelectedTextview,
                    originTextview, progressLayout, scheduleRecyclerview, topLayout);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the exception
        // text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
