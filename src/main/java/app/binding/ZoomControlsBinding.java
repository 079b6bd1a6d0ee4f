/*
 * Binds an existing zoom-control view: a LinearLayout whose zoomIn and zoomOut children are also
 * LinearLayouts. Unlike the other bindings it has no inflate, so callers pass a view they already
 * hold, as FlightInquiryBinding does with its zoomLayout child.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.flight_tracker.R;

public final class ZoomControlsBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout zoomLayout;

    @NonNull
    public final LinearLayout zoomInButton;

    @NonNull
    public final LinearLayout zoomOutButton;

    /**
     * bind passes the same object as rootView and zoomLayout, so the two fields always refer to
     * one view.
     */
    public ZoomControlsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout zoomLayout,
                               @NonNull LinearLayout zoomIn, @NonNull LinearLayout zoomOut) {
        this.rootView = rootView;
        this.zoomLayout = zoomLayout;
        this.zoomInButton = zoomIn;
        this.zoomOutButton = zoomOut;
    }

    @NonNull
    public static ZoomControlsBinding bind(@NonNull View rootView) {
        int id;
        // The cast inside runs before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException rather than the missing-view error.
        missingId: {
            // The bound view itself is both the root and the zoom layout
            LinearLayout zoomLayout = (LinearLayout) rootView;

            // findChildViewById searches only below rootView, so zoomIn and zoomOut must be
            // descendants of the bound view.
            id = R.id.zoomIn;
            LinearLayout zoomIn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (zoomIn == null) {
                break missingId;
            }

            id = R.id.zoomOut;
            LinearLayout zoomOut = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (zoomOut == null) {
                break missingId;
            }

            return new ZoomControlsBinding(zoomLayout, zoomLayout, zoomIn, zoomOut);
        }
        // id names whichever of the two lookups failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
