/*
 * Wraps the dialog_achievement_first layout so callers get its root ConstraintLayout and two
 * required children as typed fields instead of looking them up by hand. Both inflate overloads
 * inflate the layout, optionally attach it, and hand the root to bind, which resolves the children
 * and builds the binding. bind can also be called directly on a view inflated elsewhere.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.melralix.hudnavigationapp21.R;

public final class DialogAchievementFirstBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout closeLayout;
    @NonNull
    public final ImageView popupBgImageview;
    public DialogAchievementFirstBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout closeLayout, @NonNull ImageView popupBgImageview) {
        this.rootView = rootView;
        this.closeLayout = closeLayout;
        this.popupBgImageview = popupBgImageview;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAchievementFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAchievementFirstBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so root is always the layout's own view and not the
        // parent; attaching is then done by hand. If attachToParent is true, parent must be
        // non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.dialog_achievement_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAchievementFirstBinding bind(@NonNull View rootView) {
        // Required child views are looked up in turn; the first missing one is reported by its ID.
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the ID just
        // searched, so the code after the block knows which view was absent.
        missingId: {
            id = R.id.close_layout;
            LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
            if (closeLayout == null) {
                break missingId;
            }

            id = R.id.popup_bg_imageview;
            ImageView popupBgImageview = ViewBindings.findChildViewById(rootView, id);
            if (popupBgImageview == null) {
                break missingId;
            }

            return new DialogAchievementFirstBinding((ConstraintLayout) rootView, closeLayout,
                    popupBgImageview);
        }
        // Example: if popup_bg_imageview is absent, id holds R.id.popup_bg_imageview and the
        // message ends with that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
