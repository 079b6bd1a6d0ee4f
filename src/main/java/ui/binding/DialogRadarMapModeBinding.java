/*
 * Binds the dialog_radar_map_mode layout: a LinearLayout root holding a close row and two mode
 * sections, each with its own image. Callers get an instance through inflate, which inflates and
 * optionally attaches the layout before calling bind, or by calling bind on an existing root. bind
 * either returns a fully populated binding or throws, naming the first required view it could not
 * find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.melralix.hudnavigationapp21.R;

public final class DialogRadarMapModeBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout closeLayout;
    @NonNull
    public final RelativeLayout driveModeLayout;
    @NonNull
    public final RelativeLayout exploreModeLayout;
    @NonNull
    public final ImageView radarDriveModeImageview;
    @NonNull
    public final ImageView radarExploreModeImageview;
    @NonNull
    public final LinearLayout container;
    /**
     * When the binding is built by bind, container and rootView are the same object; this
     * constructor does not check that.
     */
    public DialogRadarMapModeBinding(@NonNull LinearLayout rootView,
                                      @NonNull LinearLayout closeLayout,
                                      @NonNull RelativeLayout driveModeLayout,
                                      @NonNull RelativeLayout exploreModeLayout,
                                      @NonNull ImageView radarDriveModeImageview,
                                      @NonNull ImageView radarExploreModeImageview,
                                      @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.closeLayout = closeLayout;
        this.driveModeLayout = driveModeLayout;
        this.exploreModeLayout = exploreModeLayout;
        this.radarDriveModeImageview = radarDriveModeImageview;
        this.radarExploreModeImageview = radarExploreModeImageview;
        this.container = container;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRadarMapModeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a standalone root with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRadarMapModeBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the explicit addView, so the root passed to bind is always the
        // inflated layout itself. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_radar_map_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRadarMapModeBinding bind(@NonNull View rootView) {
        // Required child views are looked up in turn; the first missing one is reported by its ID.
        int id;
        // Lookups run in this order: close row, drive section, explore section, drive image,
        // explore image. The first one that comes back null breaks out with its ID left in id.
        missingId: {
            id = R.id.close_layout;
            LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
            if (closeLayout == null) {
                break missingId;
            }

            id = R.id.drive_mode_layout;
            RelativeLayout driveModeLayout = ViewBindings.findChildViewById(rootView, id);
            if (driveModeLayout == null) {
                break missingId;
            }

            id = R.id.explore_mode_layout;
            RelativeLayout exploreModeLayout = ViewBindings.findChildViewById(rootView, id);
            if (exploreModeLayout == null) {
                break missingId;
            }

            id = R.id.radar_drive_mode_imageview;
            ImageView radarDriveModeImageview = ViewBindings.findChildViewById(rootView, id);
            if (radarDriveModeImageview == null) {
                break missingId;
            }

            id = R.id.radar_explore_mode_imageview;
            ImageView radarExploreModeImageview = ViewBindings.findChildViewById(rootView, id);
            if (radarExploreModeImageview == null) {
                break missingId;
            }

            // Unlike the other fields, container is resolved after all the child lookups and needs
            // no search of its own, because it is the root view cast to LinearLayout. A root of a
            // different type throws ClassCastException here instead of reporting a missing view.
            LinearLayout container = (LinearLayout) rootView;

            return new DialogRadarMapModeBinding((LinearLayout) rootView, closeLayout,
                    driveModeLayout, exploreModeLayout, radarDriveModeImageview,
                    radarExploreModeImageview, container);
        }
        // getResourceName turns the numeric ID into its full resource name, which is appended to
        // the message. For example, R.id.explore_mode_layout yields a name ending in
        // id/explore_mode_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
