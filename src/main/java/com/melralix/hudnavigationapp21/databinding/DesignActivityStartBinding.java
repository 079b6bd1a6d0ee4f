/*
 * Holds typed references to the views of the design_activity_start layout, so callers skip
 * repeated lookups. inflate creates the layout and passes its root to bind. bind searches the root
 * for seven required ids in a fixed order, then either builds the binding or throws, naming the
 * first id it could not find. getRoot returns the root as a ConstraintLayout.
 */
package com.melralix.hudnavigationapp21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.melralix.hudnavigationapp21.R;

/**
 * Final and immutable: every field is set once in the private constructor, which only bind calls.
 */
public final class DesignActivityStartBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FragmentContainerView fragmentContainerView;
    @NonNull
    public final ImageView startAppIcon;
    @NonNull
    public final TextView startAppName;
    @NonNull
    public final ImageView startBackgroundImage;
    @NonNull
    public final CircularProgressIndicator startLoadingIndicator;
    @NonNull
    public final LinearLayout startLoadingLayout;
    @NonNull
    public final TextView startLoadingText;
    private DesignActivityStartBinding(@NonNull ConstraintLayout rootView,
        @NonNull FragmentContainerView fragmentContainerView, @NonNull ImageView startAppIcon,
        @NonNull TextView startAppName, @NonNull ImageView startBackgroundImage,
        @NonNull CircularProgressIndicator startLoadingIndicator,
        @NonNull LinearLayout startLoadingLayout, @NonNull TextView startLoadingText) {
        this.rootView = rootView;
        this.fragmentContainerView = fragmentContainerView;
        this.startAppIcon = startAppIcon;
        this.startAppName = startAppName;
        this.startBackgroundImage = startBackgroundImage;
        this.startLoadingIndicator = startLoadingIndicator;
        this.startLoadingLayout = startLoadingLayout;
        this.startLoadingText = startLoadingText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DesignActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout parameters and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DesignActivityStartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the parent supply layout parameters, while
        // bind still receives the inflated root rather than the parent. When attachToParent is
        // true, parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.design_activity_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DesignActivityStartBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // All the lookups share a single exit: any null result leaves the block, skips the return
        // below and falls through to the throw.
        missingId: {
            id = R.id.fragment_container_view;
            // findChildViewById searches below rootView by id; a null result means the layout
            // lacks that view.
            FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerView == null) {
                break missingId;
            }
            id = R.id.startAppIcon;
            ImageView startAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (startAppIcon == null) {
                break missingId;
            }
            id = R.id.startAppName;
            TextView startAppName = ViewBindings.findChildViewById(rootView, id);
            if (startAppName == null) {
                break missingId;
            }
            id = R.id.startBackgroundImage;
            ImageView startBackgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (startBackgroundImage == null) {
                break missingId;
            }
            id = R.id.startLoadingIndicator;
            CircularProgressIndicator startLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (startLoadingIndicator == null) {
                break missingId;
            }
            id = R.id.startLoadingLayout;
            LinearLayout startLoadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (startLoadingLayout == null) {
                break missingId;
            }
            id = R.id.startLoadingText;
            TextView startLoadingText = ViewBindings.findChildViewById(rootView, id);
            if (startLoadingText == null) {
                break missingId;
            }

            // All seven lookups succeeded here. The cast throws ClassCastException if the root is
            // not a ConstraintLayout, which is a separate failure from a missing id.
            return new DesignActivityStartBinding((ConstraintLayout) rootView, fragmentContainerView,
                startAppIcon, startAppName, startBackgroundImage, startLoadingIndicator,
                startLoadingLayout, startLoadingText);
        }
        // Example: if startAppName is the first view missing, id still holds R.id.startAppName,
        // and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
