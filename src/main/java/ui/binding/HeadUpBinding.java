/*
 * View binding for the activity_head_up layout, whose root must be a ConstraintLayout. inflate
 * creates the view tree and hands it to bind, which looks up each required child by id in a fixed
 * order and passes the results to the constructor. The first id that cannot be found stops the
 * lookups and makes bind throw a NullPointerException naming that id, so a returned binding always
 * has every field filled. The instance only holds view references and has no mutable state.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melralix.hudnavigationapp21.R;

public final class HeadUpBinding {
    /**
     * Each field is final and set once by the constructor; bind fills all of them from child
     * lookups except rootLayout and mainCL, which both get the root view.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout backLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ConstraintLayout centerLayout;

    @NonNull
    public final TextView currentSpeedTextView;

    @NonNull
    public final TextView currentSpeedUnitTextView;

    @NonNull
    public final ImageView distanceImageView;

    @NonNull
    public final RelativeLayout distanceLayout;

    @NonNull
    public final TextView distanceTextView;

    @NonNull
    public final TextView distanceUnitTextView;

    @NonNull
    public final ConstraintLayout mainCL;

    @NonNull
    public final ImageView maxSpeedImageView;

    @NonNull
    public final RelativeLayout maxSpeedLayout;

    @NonNull
    public final TextView maxSpeedTextView;

    @NonNull
    public final TextView maxSpeedUnitTextView;

    @NonNull
    public final LinearLayout nextLayout;

    @NonNull
    public final LinearLayout previousLayout;

    @NonNull
    public final LinearLayout reverseLayout;

    @NonNull
    public final ImageView speedImageView;

    @NonNull
    public final RelativeLayout speedLayout;

    @NonNull
    public final ConstraintLayout topLayout;

    public HeadUpBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout backLayout,
                          @NonNull LinearLayout bottomLayout, @NonNull ConstraintLayout centerLayout,
                          @NonNull TextView currentSpeedTextView,
                          @NonNull TextView currentSpeedUnitTextView,
                          @NonNull ImageView distanceImageView, @NonNull RelativeLayout distanceLayout,
                          @NonNull TextView distanceTextView, @NonNull TextView distanceUnitTextView,
                          @NonNull ConstraintLayout mainCL, @NonNull ImageView maxSpeedImageView,
                          @NonNull RelativeLayout maxSpeedLayout, @NonNull TextView maxSpeedTextView,
                          @NonNull TextView maxSpeedUnitTextView, @NonNull LinearLayout nextLayout,
                          @NonNull LinearLayout previousLayout, @NonNull LinearLayout reverseLayout,
                          @NonNull ImageView speedImageView, @NonNull RelativeLayout speedLayout,
                          @NonNull ConstraintLayout topLayout) {
        this.rootLayout = rootView;
        this.backLayout = backLayout;
        this.bottomLayout = bottomLayout;
        this.centerLayout = centerLayout;
        this.currentSpeedTextView = currentSpeedTextView;
        this.currentSpeedUnitTextView = currentSpeedUnitTextView;
        this.distanceImageView = distanceImageView;
        this.distanceLayout = distanceLayout;
        this.distanceTextView = distanceTextView;
        this.distanceUnitTextView = distanceUnitTextView;
        this.mainCL = mainCL;
        this.maxSpeedImageView = maxSpeedImageView;
        this.maxSpeedLayout = maxSpeedLayout;
        this.maxSpeedTextView = maxSpeedTextView;
        this.maxSpeedUnitTextView = maxSpeedUnitTextView;
        this.nextLayout = nextLayout;
        this.previousLayout = previousLayout;
        this.reverseLayout = reverseLayout;
        this.speedImageView = speedImageView;
        this.speedLayout = speedLayout;
        this.topLayout = topLayout;
    }

    /**
     * Returns the first constructor argument, which bind() also passes as mainCL.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Passes a null parent and false, so the view is neither attached nor given layout params from
     * a parent.
     */
    @NonNull
    public static HeadUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadUpBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, because inflating with true would return the
        // parent rather than the new view; the parent is used only to build layout params, and
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_head_up, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws before
            // bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadUpBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup, so after a break it names the view that was missing.
        int id;
        missingId:
        {
            id = R.id.back_layout;
            // The lookup searches the views beneath rootView; if a view with this id exists but is
            // of another class, the cast throws ClassCastException instead of reaching the
            // missing-id path.
            LinearLayout backLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (backLayout == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            LinearLayout bottomLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.center_layout;
            ConstraintLayout centerLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (centerLayout == null) {
                break missingId;
            }

            id = R.id.current_speed_textview;
            TextView currentSpeedTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (currentSpeedTextView == null) {
                break missingId;
            }

            id = R.id.current_speed_unit_textview;
            TextView currentSpeedUnitTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (currentSpeedUnitTextView == null) {
                break missingId;
            }

            id = R.id.distance_imageview;
            ImageView distanceImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (distanceImageView == null) {
                break missingId;
            }

            id = R.id.distance_layout;
            RelativeLayout distanceLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (distanceLayout == null) {
                break missingId;
            }

            id = R.id.distance_textview;
            TextView distanceTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (distanceTextView == null) {
                break missingId;
            }

            id = R.id.distance_unit_textview;
            TextView distanceUnitTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (distanceUnitTextView == null) {
                break missingId;
            }

            // Not looked up: this is the root itself, which must be a ConstraintLayout. It is
            // passed twice below, so rootLayout and mainCL are the same object.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = R.id.max_speed_imageview;
            ImageView maxSpeedImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (maxSpeedImageView == null) {
                break missingId;
            }

            id = R.id.max_speed_layout;
            RelativeLayout maxSpeedLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (maxSpeedLayout == null) {
                break missingId;
            }

            id = R.id.max_speed_textview;
            TextView maxSpeedTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (maxSpeedTextView == null) {
                break missingId;
            }

            id = R.id.max_speed_unit_textview;
            TextView maxSpeedUnitTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (maxSpeedUnitTextView == null) {
                break missingId;
            }

            id = R.id.next_layout;
            LinearLayout nextLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (nextLayout == null) {
                break missingId;
            }

            id = R.id.previous_layout;
            LinearLayout previousLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (previousLayout == null) {
                break missingId;
            }

            id = R.id.reverse_layout;
            LinearLayout reverseLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (reverseLayout == null) {
                break missingId;
            }

            id = R.id.speed_imageview;
            ImageView speedImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (speedImageView == null) {
                break missingId;
            }

            id = R.id.speed_layout;
            RelativeLayout speedLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (speedLayout == null) {
                break missingId;
            }

            id = R.id.top_layout;
            ConstraintLayout topLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order exactly; several neighbours
            // share a type, such as the four TextViews, so a swap would still compile and silently
            // bind the wrong views.
            return new HeadUpBinding(rootContainer, backLayout, bottomLayout, centerLayout,
                    currentSpeedTextView, currentSpeedUnitTextView, distanceImageView, distanceLayout,
                    distanceTextView, distanceUnitTextView, rootContainer, maxSpeedImageView,
                    maxSpeedLayout, maxSpeedTextView, maxSpeedUnitTextView, nextLayout, previousLayout,
                    reverseLayout, speedImageView, speedLayout, topLayout);
        }
        // Reached only through a break, with id set to the first lookup that failed. For example,
        // if every view but top_layout is present, id is R.id.top_layout, and getResourceName
        // yields the package-qualified name in the form package:id/top_layout for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers either get a fully filled binding or an
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
