/*
 * View binding for the activity_home layout, whose root must be a LinearLayout. inflate creates
 * the view tree and passes it to bind, which looks up ten required children by id in a fixed order
 * and gives them to the constructor. The first id not found ends the lookups through the labeled
 * break and leads to a NullPointerException that names that id. The resulting object only holds
 * the view references.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.melralix.hudnavigationapp21.R;

public final class HomeBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView backImageView;

    @NonNull
    public final LinearLayout bottomBannerContainer;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final TextView mainTitle;

    @NonNull
    public final LinearLayout toolbarLayout;

    @NonNull
    public final ImageView toolbarPremium;

    @NonNull
    public final ImageView toolbarSettings;

    @NonNull
    public final LinearLayout topBanner;

    @NonNull
    public final LinearLayout topBannerContainer;

    /**
     * Stores each reference as given; no nulls are checked here, so callers other than bind must
     * supply real views.
     */
    public HomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImageView,
                        @NonNull LinearLayout bottomBannerContainer,
                        @NonNull LinearLayout bottomContainer,
                        @NonNull FragmentContainerView fragmentContainer,
                        @NonNull TextView mainTitle, @NonNull LinearLayout toolbarLayout,
                        @NonNull ImageView toolbarPremium, @NonNull ImageView toolbarSettings,
                        @NonNull LinearLayout topBanner, @NonNull LinearLayout topBannerContainer) {
        this.rootLayout = rootView;
        this.backImageView = backImageView;
        this.bottomBannerContainer = bottomBannerContainer;
        this.bottomContainer = bottomContainer;
        this.fragmentContainer = fragmentContainer;
        this.mainTitle = mainTitle;
        this.toolbarLayout = toolbarLayout;
        this.toolbarPremium = toolbarPremium;
        this.toolbarSettings = toolbarSettings;
        this.topBanner = topBanner;
        this.topBannerContainer = topBannerContainer;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                      boolean attachToParent) {
        // Inflates with attachToRoot false so that the returned view is the layout's own root, not
        // the parent; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or this line throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so when a lookup fails and the block is left, it
        // still holds the id that was not found.
        int id;
        missingId:
        {
            id = R.id.back_imageview;
            ImageView backImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (backImageView == null) {
                break missingId;
            }

            id = R.id.bottom_banner_container;
            LinearLayout bottomBannerContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bottomBannerContainer == null) {
                break missingId;
            }

            id = R.id.bottom_container;
            LinearLayout bottomContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            // This resource id is camel-case, unlike the others; the field name fragmentContainer
            // does not follow the id name.
            id = R.id.fragmentContainerView;
            FragmentContainerView fragmentContainer =
                    (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.main_title;
            TextView mainTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (mainTitle == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            LinearLayout toolbarLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.toolbar_premium;
            ImageView toolbarPremium = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbarPremium == null) {
                break missingId;
            }

            id = R.id.toolbar_settings;
            ImageView toolbarSettings = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbarSettings == null) {
                break missingId;
            }

            id = R.id.top_banner;
            LinearLayout topBanner = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (topBanner == null) {
                break missingId;
            }

            id = R.id.top_banner_container;
            LinearLayout topBannerContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (topBannerContainer == null) {
                break missingId;
            }

            // The root is not looked up but cast directly, so a root of any other class throws
            // ClassCastException here; argument order must match the constructor's parameter list.
            return new HomeBinding((LinearLayout) rootView, backImageView, bottomBannerContainer,
                    bottomContainer, fragmentContainer, mainTitle, toolbarLayout, toolbarPremium,
                    toolbarSettings, topBanner, topBannerContainer);
        }
        // For example, if main_title is missing, the four lookups before it succeeded, id equals
        // R.id.main_title, and the message ends with its package-qualified resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
