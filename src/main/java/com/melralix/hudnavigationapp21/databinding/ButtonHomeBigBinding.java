/*
 * Exposes a data-bound layout of two images and two text views, along with four bindable values
 * for the background image, icon, subtitle and title. The getters return the protected fields,
 * while the setters are abstract and must be supplied by a concrete subclass that stores the value
 * and updates the views. The inflate and bind overloads either receive a binding component or use
 * DataBindingUtil's default one, and all of them end in ViewDataBinding's inflateInternal or bind
 * with the same layout number.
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

public abstract class ButtonHomeBigBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * This field and the three below it start as null until a setter in a subclass assigns them, so
   * each getter may return null.
   */
  @Bindable
  protected Drawable mBackgroundImage;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which uses it to size its tracking of
   * observed fields.
   */
  public ButtonHomeBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, ImageView icon, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Nullable
  public Drawable getBackgroundImage() {
    return mBackgroundImage;
  }

  public abstract void setBackgroundImage(@Nullable Drawable backgroundImage);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static ButtonHomeBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the component-free overloads and the deprecated
    // overloads build the binding the same way.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ButtonHomeBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no root and attachToRoot false, so the caller must place the returned
    // binding's root into a view tree.
    return ViewDataBinding.<ButtonHomeBigBinding>inflateInternal(inflater, 2131558496, null, false, component);
  }

  @NonNull
  public static ButtonHomeBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ButtonHomeBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, inflation and attaching are left to inflateInternal, which
    // receives root and attachToRoot as they are.
    return ViewDataBinding.<ButtonHomeBigBinding>inflateInternal(inflater, 2131558496, root, attachToRoot, component);
  }

  public static ButtonHomeBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonHomeBigBinding bind(@NonNull View view, @Nullable Object component) {
    return (ButtonHomeBigBinding)bind(component, view, 2131558496);
  }
}
