/*
 * Defines the common shape of the home-button bindings: four final view references, four @Bindable
 * values with getters, and abstract setters. A subclass implements each setter to store the value
 * and schedule a rebind. Every static inflate and bind method ends in the data binding library,
 * which inflates or binds R.layout.button_home and returns the binding it maps to that layout. The
 * overloads that take no component pass DataBindingUtil's default component.
 */
package com.melralix.hudnavigationapp21.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melralix.hudnavigationapp21.R;

public abstract class ButtonHomeBinding extends ViewDataBinding {
    /**
     * These views are set once in the constructor and never replaced, so executeBindings in a
     * subclass always writes into the same four widgets.
     */
    @NonNull
    public final ImageView background;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    @Bindable
    protected String mTitle;
    @Bindable
    protected Drawable mIcon;
    @Bindable
    protected Drawable mBackgroundImage;
    @Bindable
    protected String mSubtitle;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. The
     * views arrive already located and cast by the subclass.
     */
    public ButtonHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView background, ImageView icon, TextView subtitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setIcon(@Nullable Drawable Icon);
    @Nullable
    public Drawable getIcon() {
        return mIcon;
    }
    public abstract void setBackgroundImage(@Nullable Drawable backgroundImage);
    @Nullable
    public Drawable getBackgroundImage() {
        return mBackgroundImage;
    }
    public abstract void setSubtitle(@Nullable String Subtitle);
    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }
        @NonNull
    public static ButtonHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes to the four-argument overload with the default component, keeping one inflation
        // path for all callers.
        return inflate(inflater, root, attachToRoot, DataBindingUtil
        .getDefaultComponent());
    }
    @NonNull
    public static ButtonHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that is already inflated from button_home, so nothing new is inflated.
     */
    public static ButtonHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ButtonHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates button_home under root, attaching only when attachToRoot is
        // true, and returns the binding for the new view tree.
        return ViewDataBinding.<ButtonHomeBinding>inflateInternal(inflater, R.layout.button_home, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ButtonHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        return ViewDataBinding.<ButtonHomeBinding>inflateInternal(inflater, R.layout.button_home, null, false, component);
    }
    @Deprecated
    public static ButtonHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for button_home is a ButtonHomeBinding; if it is any
        // other type, it throws ClassCastException.
        return (ButtonHomeBinding)bind(component, view, R.layout.button_home);
    }
}
