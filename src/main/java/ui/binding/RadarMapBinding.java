/*
 * Binds the activity_radar_map layout, whose root is a FrameLayout, and holds typed references to
 * its eleven required descendant views. inflate creates the layout and calls bind. bind looks up
 * each id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names its resource. When every lookup succeeds, bind casts the root to
 * FrameLayout and builds an immutable binding whose getRoot returns that root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.R;

/**
 * All fields are final, so to bind another copy of the layout you call bind on that copy's root.
 */
public final class RadarMapBinding {

    @NonNull
    public final LinearLayout assistantLayout;

    @NonNull
    public final LinearLayout backLayout;

    /**
     * Shares R.id.btnHeadUp with ActivityRadarBinding. Each binding searches only its own tree, so
     * each finds its own view.
     */
    @NonNull
    public final LinearLayout btnHeadUp;

    @NonNull
    public final LinearLayout btnRadarCamera;

    /**
     * The FrameLayout under map_container. This binding only holds it and adds nothing to it.
     */
    @NonNull
    public final FrameLayout mapContainer;

    @NonNull
    public final TextView mapSpeedTextView;

    @NonNull
    public final TextView mapSpeedUnitTextView;

    @NonNull
    public final LinearLayout modeSelectLayout;

    /**
     * Looked up under R.id.radar_mode_drive_imageview. radarModeExploreImage is its counterpart
     * under radar_mode_explore_imageview.
     */
    @NonNull
    public final ImageView radarModeDriveImage;

    @NonNull
    public final ImageView radarModeExploreImage;

    @NonNull
    public final TextView radarModeTextView;

    /**
     * Not found by id. It is the view passed to bind, cast to FrameLayout.
     */
    @NonNull
    public final FrameLayout rootFrame;

    public RadarMapBinding(@NonNull FrameLayout rootFrame, @NonNull LinearLayout assistantLayout,
            @NonNull LinearLayout backLayout, @NonNull LinearLayout btnHeadUp,
            @NonNull LinearLayout btnRadarCamera, @NonNull FrameLayout mapContainer,
            @NonNull TextView mapSpeedTextView, @NonNull TextView mapSpeedUnitTextView,
            @NonNull LinearLayout modeSelectLayout, @NonNull ImageView radarModeDriveImage,
            @NonNull ImageView radarModeExploreImage, @NonNull TextView radarModeTextView) {
        this.rootFrame = rootFrame;
        this.assistantLayout = assistantLayout;
        this.backLayout = backLayout;
        this.btnHeadUp = btnHeadUp;
        this.btnRadarCamera = btnRadarCamera;
        this.mapContainer = mapContainer;
        this.mapSpeedTextView = mapSpeedTextView;
        this.mapSpeedUnitTextView = mapSpeedUnitTextView;
        this.modeSelectLayout = modeSelectLayout;
        this.radarModeDriveImage = radarModeDriveImage;
        this.radarModeExploreImage = radarModeExploreImage;
        this.radarModeTextView = radarModeTextView;
    }

    @NonNull
    public FrameLayout getRoot() {
        // Returns the top of the inflated tree, the single view to attach when this layout is
        // shown.
        return rootFrame;
    }

    @NonNull
    public static RadarMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root's layout_ attributes are not resolved
        // against a parent, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadarMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the new root, not the parent. attachToParent
        // true needs a non-null parent, because parent.addView on null throws.
        View root = inflater.inflate(R.layout.activity_radar_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so an absent id throws while the root is already inside the
        // parent.
        return bind(root);
    }

    @NonNull
    public static RadarMapBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the error after the nest can name the failed one.
        // For example, without map_container the four earlier lookups succeed, id is
        // R.id.map_container when the nest is left, and the six later ids are never searched.
        int id = R.id.assistant_layout;
        // findChildViewById searches rootView's descendants and returns null when the id is not
        // found, which skips every later step.
        LinearLayout assistantLayout = ViewBindings.findChildViewById(rootView, id);
        if (assistantLayout != null) {
            id = R.id.back_layout;
            LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
            if (backLayout != null) {
                id = R.id.btnHeadUp;
                LinearLayout btnHeadUp = ViewBindings.findChildViewById(rootView, id);
                if (btnHeadUp != null) {
                    id = R.id.btnRadarCamera;
                    LinearLayout btnRadarCamera = ViewBindings.findChildViewById(rootView, id);
                    if (btnRadarCamera != null) {
                        id = R.id.map_container;
                        // Assigned as FrameLayout; a view of another class under map_container
                        // fails the cast with ClassCastException.
                        FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
                        if (mapContainer != null) {
                            id = R.id.map_speed_textview;
                            TextView mapSpeedTextView = ViewBindings.findChildViewById(rootView, id);
                            if (mapSpeedTextView != null) {
                                id = R.id.map_speed_unit_textview;
                                TextView mapSpeedUnitTextView = ViewBindings.findChildViewById(rootView, id);
                                if (mapSpeedUnitTextView != null) {
                                    id = R.id.mode_select_layout;
                                    LinearLayout modeSelectLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (modeSelectLayout != null) {
                                        id = R.id.radar_mode_drive_imageview;
                                        ImageView radarModeDriveImage = ViewBindings.findChildViewById(rootView, id);
                                        if (radarModeDriveImage != null) {
                                            id = R.id.radar_mode_explore_imageview;
                                            ImageView radarModeExploreImage = ViewBindings.findChildViewById(rootView, id);
                                            if (radarModeExploreImage != null) {
                                                id = R.id.radar_mode_textview;
                                                // Last of the eleven lookups; passing it means every
                                                // required view exists.
                                                TextView radarModeTextView = ViewBindings.findChildViewById(rootView, id);
                                                if (radarModeTextView != null) {
                                                    // The cast needs rootView to be a FrameLayout.
                                                    // Several parameters share a type, so arguments
                                                    // passed in the wrong order would still compile.
                                                    return new RadarMapBinding((FrameLayout) rootView, assistantLayout,
                                                            backLayout, btnHeadUp, btnRadarCamera, mapContainer,
                                                            mapSpeedTextView, mapSpeedUnitTextView, modeSelectLayout,
                                                            radarModeDriveImage, radarModeExploreImage, radarModeTextView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns package:type/entry, so an absent back_layout gives a message
        // ending in ":id/back_layout".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never get a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
