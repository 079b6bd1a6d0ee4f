/*
 * Binds the dialog_radar_detected layout, whose RelativeLayout root holds eight required children,
 * one of them a Lottie animation view. inflate creates the views and always finishes through bind.
 * bind looks up each child by ID in a fixed order and stops at the first one that is absent;
 * otherwise it returns a binding whose fields are all non-null. The binding only holds view
 * references and sets no text or state.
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

import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.melralix.hudnavigationapp21.R;

public final class DialogRadarDetectedBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final LinearLayout closeLayout;
    @NonNull
    public final TextView dateTextview;
    @NonNull
    public final TextView getAccessTextview;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final LinearLayout radar1Layout;
    @NonNull
    public final LinearLayout radar2Layout;
    @NonNull
    public final ImageView smallBgImageview;
    @NonNull
    public final TextView textTextview;
    /**
     * Parameters are positional and three of them are TextViews, so the argument order at the end
     * of bind must match this list exactly. Swapping two views of the same type compiles but binds
     * the wrong views.
     */
    public DialogRadarDetectedBinding(@NonNull RelativeLayout rootView,
                                       @NonNull LinearLayout closeLayout,
                                       @NonNull TextView dateTextview,
                                       @NonNull TextView getAccessTextview,
                                       @NonNull LottieAnimationView lottieView,
                                       @NonNull LinearLayout radar1Layout,
                                       @NonNull LinearLayout radar2Layout,
                                       @NonNull ImageView smallBgImageview,
                                       @NonNull TextView textTextview) {
        this.rootView = rootView;
        this.closeLayout = closeLayout;
        this.dateTextview = dateTextview;
        this.getAccessTextview = getAccessTextview;
        this.lottieView = lottieView;
        this.radar1Layout = radar1Layout;
        this.radar2Layout = radar2Layout;
        this.smallBgImageview = smallBgImageview;
        this.textTextview = textTextview;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRadarDetectedBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is created without a parent, so
        // no layout parameters are derived from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRadarDetectedBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflating with attach forced to false and adding the view afterwards means bind always
        // receives the layout's own root, not the parent. With attachToParent true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.dialog_radar_detected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRadarDetectedBinding bind(@NonNull View rootView) {
        // Required child views are looked up in turn; the first missing one is reported by its ID.
        int id;
        // Each lookup first stores its ID in id and then breaks out on null, so the statement
        // after the block always has the ID of the view that stopped the search.
        missingId: {
            id = R.id.close_layout;
            LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
            if (closeLayout == null) {
                break missingId;
            }

            id = R.id.date_textview;
            TextView dateTextview = ViewBindings.findChildViewById(rootView, id);
            if (dateTextview == null) {
                break missingId;
            }

            id = R.id.get_access_textview;
            TextView getAccessTextview = ViewBindings.findChildViewById(rootView, id);
            if (getAccessTextview == null) {
                break missingId;
            }

            id = R.id.lottie_view;
            // The generic lookup result is assigned straight to LottieAnimationView. A view with
            // this ID but of another type raises ClassCastException at this assignment rather than
            // a missing-view error.
            LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }

            id = R.id.radar_1_layout;
            LinearLayout radar1Layout = ViewBindings.findChildViewById(rootView, id);
            if (radar1Layout == null) {
                break missingId;
            }

            id = R.id.radar_2_layout;
            LinearLayout radar2Layout = ViewBindings.findChildViewById(rootView, id);
            if (radar2Layout == null) {
                break missingId;
            }

            id = R.id.small_bg_imageview;
            ImageView smallBgImageview = ViewBindings.findChildViewById(rootView, id);
            if (smallBgImageview == null) {
                break missingId;
            }

            id = R.id.text_textview;
            TextView textTextview = ViewBindings.findChildViewById(rootView, id);
            if (textTextview == null) {
                break missingId;
            }

            return new DialogRadarDetectedBinding((RelativeLayout) rootView, closeLayout,
                    dateTextview, getAccessTextview, lottieView, radar1Layout, radar2Layout,
                    smallBgImageview, textTextview);
        }
        // Example: if every view except text_textview is present, the first seven lookups succeed
        // and id is left as R.id.text_textview. A NullPointerException naming that resource is
        // then thrown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
