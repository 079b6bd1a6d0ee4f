/*
 * Abstract data-binding holder for the game layout, exposing three TextViews and a LinearLayout as
 * final fields set by a subclass constructor. All bind and inflate overloads end in
 * ViewDataBinding base helpers called with one layout id. The short forms pass DataBindingUtil's
 * default component.
 */
package com.melralix.hudnavigationapp21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGameBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final TextView currentSpeed;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView speedLimit;

  /**
   * The four views arrive already resolved from the inflated hierarchy; the int is the count of
   * observable local fields the subclass tracks.
   */
  public FragmentGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, TextView currentSpeed, LinearLayout linearLayout, TextView speedLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.currentSpeed = currentSpeed;
    this.linearLayout = linearLayout;
    this.speedLimit = speedLimit;
  }

  public static FragmentGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The returned binding is cast to this type, so view must be the root of this layout.
    return (FragmentGameBinding)bind(bindingComponent, view, 2131558569);
  }

  @Deprecated
  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root, when given, supplies layout params, and attachToRoot decides whether the inflated view
    // is also added to it.
    return (FragmentGameBinding)inflateInternal(inflater, 2131558569, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Detached inflation: no parent supplies layout params and nothing is attached.
    return (FragmentGameBinding)inflateInternal(inflater, 2131558569, null, false, bindingComponent);
  }
}
