/*
 * Gives typed access to the four views of the design_layout_subscription_comment layout, an icon
 * and three text views, through the data binding base class. It declares no @Bindable variables,
 * so callers write to the views directly. Every inflate and bind call routes into ViewDataBinding
 * with this layout id, using DataBindingUtil's default component when none is given.
 */
package com.melralix.hudnavigationapp21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melralix.hudnavigationapp21.R;

public abstract class DesignLayoutSubscriptionCommentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView subsCommentComment;
    @NonNull
    public final TextView subsCommentDate;
    @NonNull
    public final TextView subsCommentName;

    /**
     * The caller supplies the views already found in the layout, and _localFieldCount passes
     * straight to the base class.
     */
    public DesignLayoutSubscriptionCommentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView icon, TextView subsCommentComment, TextView subsCommentDate,
        TextView subsCommentName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.subsCommentComment = subsCommentComment;
        this.subsCommentDate = subsCommentDate;
        this.subsCommentName = subsCommentName;
    }

    @NonNull
    public static DesignLayoutSubscriptionCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so every inflation shares a single path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DesignLayoutSubscriptionCommentBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout; nothing new is inflated.
     */
    public static DesignLayoutSubscriptionCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DesignLayoutSubscriptionCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root receives the new view only when attachToRoot is true.
        return ViewDataBinding.<DesignLayoutSubscriptionCommentBinding>inflateInternal(inflater, R.layout.design_layout_subscription_comment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DesignLayoutSubscriptionCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DesignLayoutSubscriptionCommentBinding>inflateInternal(inflater, R.layout.design_layout_subscription_comment, null, false, component);
    }

    @Deprecated
    public static DesignLayoutSubscriptionCommentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast throws ClassCastException if the binding found for this layout is some other
        // type.
        return (DesignLayoutSubscriptionCommentBinding)bind(component, view, R.layout.design_layout_subscription_comment);
    }
}
