/*
 * Declares the typed binding for the achievement detail fragment layout: five TextViews held as
 * public final fields on top of the data binding base class. Every inflate overload ends in
 * inflateInternal with this layout's resource id, and every bind overload ends in the base class
 * bind for the same id. The overloads without a component pass the default from DataBindingUtil.
 * The concrete instance is created elsewhere; this class only receives the five views through its
 * constructor.
 */
package com.melralix.hudnavigationapp21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melralix.hudnavigationapp21.R;

public abstract class FragmentAchievementDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView bronze;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView gameCount;

  @NonNull
  public final TextView gold;

  @NonNull
  public final TextView silver;

  /**
   * Called by the concrete subclass with views already cast from its bindings array;
   * _localFieldCount is passed straight to the base class.
   */
  public FragmentAchievementDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bronze, TextView description, TextView gameCount, TextView gold, TextView silver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bronze = bronze;
    this.description = description;
    this.gameCount = gameCount;
    this.gold = gold;
    this.silver = silver;
  }

  @NonNull
  public static FragmentAchievementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAchievementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the component overload with the default component supplied.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAchievementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The result is typed to this class; inflateInternal inflates the layout and creates the
    // binding for it.
    return ViewDataBinding.<FragmentAchievementDetailBinding>inflateInternal(inflater, R.layout.fragment_achievement_detail, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAchievementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, with an explicit component.
    return ViewDataBinding.<FragmentAchievementDetailBinding>inflateInternal(inflater, R.layout.fragment_achievement_detail, null, false, component);
  }

  public static FragmentAchievementDetailBinding bind(@NonNull View view) {
    // Binds an already-inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAchievementDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is given this layout id and its result is cast, so a view from a different
    // layout throws ClassCastException here.
    return (FragmentAchievementDetailBinding)bind(component, view, R.layout.fragment_achievement_detail);
  }
}
