/*
 * Abstract data-binding holder for the achievements layout: it exposes a RecyclerView and three
 * TextViews as final fields that a subclass fills in through the constructor. Every bind and
 * inflate overload ends in a ViewDataBinding base helper called with the same layout id. The
 * overloads without a component argument pass DataBindingUtil's default component, so callers
 * normally use the short forms.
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
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentAchievementsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView achievements;

  @NonNull
  public final TextView neededCount;

  @NonNull
  public final TextView premium;

  @NonNull
  public final TextView rewardedCount;

  /**
   * The views must already be resolved from the inflated hierarchy; the int tells the base class
   * how many observable local fields the subclass tracks.
   */
  public FragmentAchievementsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView achievements, TextView neededCount, TextView premium, TextView rewardedCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achievements = achievements;
    this.neededCount = neededCount;
    this.premium = premium;
    this.rewardedCount = rewardedCount;
  }

  public static FragmentAchievementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAchievementsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for this layout id and casts it, so the view must come from this layout
    // or the cast fails.
    return (FragmentAchievementsBinding)bind(bindingComponent, view, 2131558564);
  }

  @Deprecated
  @NonNull
  public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentAchievementsBinding)inflateInternal(inflater, 2131558564, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attach false inflates a detached view whose root layout params are not
    // taken from any parent.
    return (FragmentAchievementsBinding)inflateInternal(inflater, 2131558564, null, false, bindingComponent);
  }
}
