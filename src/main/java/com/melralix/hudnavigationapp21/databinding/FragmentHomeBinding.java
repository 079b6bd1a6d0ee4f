/*
 * Abstract data-binding holder for the home layout, whose six fields are child bindings of
 * included button layouts: four ButtonHomeBinding and two ButtonHomeBigBinding. A subclass fills
 * them through the constructor. Every bind and inflate overload ends in a ViewDataBinding base
 * helper called with one layout id, passing DataBindingUtil's default component in the short
 * forms.
 */
package com.melralix.hudnavigationapp21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ButtonHomeBinding achievements;

  @NonNull
  public final ButtonHomeBinding flight;

  @NonNull
  public final ButtonHomeBinding locationFinder;

  @NonNull
  public final ButtonHomeBigBinding radar;

  @NonNull
  public final ButtonHomeBigBinding satelliteTracker;

  @NonNull
  public final ButtonHomeBinding tools;

  /**
   * The child bindings arrive ready-made; the subclass later links, invalidates and executes them,
   * and _localFieldCount tells the base class how many observable local fields it tracks.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonHomeBinding achievements, ButtonHomeBinding flight, ButtonHomeBinding locationFinder,
      ButtonHomeBigBinding radar, ButtonHomeBigBinding satelliteTracker, ButtonHomeBinding tools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achievements = achievements;
    this.flight = flight;
    this.locationFinder = locationFinder;
    this.radar = radar;
    this.satelliteTracker = satelliteTracker;
    this.tools = tools;
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes view is the root of this layout; bind looks up the binding for that layout
    // id.
    return (FragmentHomeBinding)bind(bindingComponent, view, 2131558570);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentHomeBinding)inflateInternal(inflater, 2131558570, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached: with no parent, no layout params are applied and nothing is attached.
    return (FragmentHomeBinding)inflateInternal(inflater, 2131558570, null, false, bindingComponent);
  }
}
