/*
 * Declares the data-binding view holder for fragment_lfm_main, with a ViewPager2 lfmMainPager and
 * a TabLayout lfmMainTabs and no bindable variables. Each static factory resolves to
 * ViewDataBinding.inflateInternal or bind with this layout id. DataBindingUtil's default component
 * is used unless one is passed.
 */
package com.melralix.hudnavigationapp21.location_finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melralix.hudnavigationapp21.location_finder.R;

public abstract class FragmentLfmMainBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 lfmMainPager;

  @NonNull
  public final TabLayout lfmMainTabs;

  public FragmentLfmMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 lfmMainPager, TabLayout lfmMainTabs) {
    // _localFieldCount is passed to ViewDataBinding unchanged. Both final views are assigned only
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.lfmMainPager = lfmMainPager;
    this.lfmMainTabs = lfmMainTabs;
  }

  @NonNull
  public static FragmentLfmMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLfmMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot true adds the layout to root; false uses
    // root only for layout params, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLfmMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLfmMainBinding>inflateInternal(inflater, R.layout.fragment_lfm_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLfmMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached.
    return ViewDataBinding.<FragmentLfmMainBinding>inflateInternal(inflater, R.layout.fragment_lfm_main, null, false, component);
  }

  public static FragmentLfmMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLfmMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_lfm_main.
    return (FragmentLfmMainBinding)bind(component, view, R.layout.fragment_lfm_main);
  }
}
