/*
 * Declares the data-binding view holder for fragment_follow_map, with the osmdroid MapView and the
 * binding of an included person card as user. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. When no component is given,
 * DataBindingUtil's default component is used. The concrete subclass supplies both fields from its
 * mapped views.
 */
package com.melralix.hudnavigationapp21.location_finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melralix.hudnavigationapp21.location_finder.R;

import org.osmdroid.views.MapView;

public abstract class FragmentFollowMapBinding extends ViewDataBinding {
  @NonNull
  public final MapView map;

  @NonNull
  public final LfmCardPersonBinding user;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks. map and
   * user are final and set only here.
   */
  public FragmentFollowMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView map, LfmCardPersonBinding user) {
    super(_bindingComponent, _root, _localFieldCount);
    this.map = map;
    this.user = user;
  }

  @NonNull
  public static FragmentFollowMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFollowMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit-component overload that the three-argument form delegates to. attachToRoot true
    // adds the inflated layout to root.
    return ViewDataBinding.<FragmentFollowMapBinding>inflateInternal(inflater, R.layout.fragment_follow_map, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFollowMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view stays detached and gets no parent layout params.
    return ViewDataBinding.<FragmentFollowMapBinding>inflateInternal(inflater, R.layout.fragment_follow_map, null, false, component);
  }

  public static FragmentFollowMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_follow_map.
    return (FragmentFollowMapBinding)bind(component, view, R.layout.fragment_follow_map);
  }
}
