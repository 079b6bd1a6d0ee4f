/*
 * Declares the data-binding view holder for fragment_lfm_list, with a RecyclerView rvRequests, a
 * ProgressBar requestLoading and a TextView noRequestText, and no bindable variables. Each static
 * factory resolves to ViewDataBinding.inflateInternal or bind with this layout id.
 * DataBindingUtil's default component is used when none is passed. The concrete subclass supplies
 * the three views from its mapped array.
 */
package com.melralix.hudnavigationapp21.location_finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melralix.hudnavigationapp21.location_finder.R;

public abstract class FragmentLfmListBinding extends ViewDataBinding {
  @NonNull
  public final TextView noRequestText;

  @NonNull
  public final ProgressBar requestLoading;

  @NonNull
  public final RecyclerView rvRequests;

  public FragmentLfmListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noRequestText, ProgressBar requestLoading, RecyclerView rvRequests) {
    // _localFieldCount is passed to ViewDataBinding unchanged. The three final views are assigned
    // only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.noRequestText = noRequestText;
    this.requestLoading = requestLoading;
    this.rvRequests = rvRequests;
  }

  @NonNull
  public static FragmentLfmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLfmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot true adds the layout to root; false uses
    // root only for layout params, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLfmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLfmListBinding>inflateInternal(inflater, R.layout.fragment_lfm_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLfmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached.
    return ViewDataBinding.<FragmentLfmListBinding>inflateInternal(inflater, R.layout.fragment_lfm_list, null, false, component);
  }

  public static FragmentLfmListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLfmListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_lfm_list.
    return (FragmentLfmListBinding)bind(component, view, R.layout.fragment_lfm_list);
  }
}
