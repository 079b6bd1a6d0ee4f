/*
 * Holds typed handles for the policy layout: a required checkbox, an optional checkbox and a
 * TextView named button. It also provides static factories for R.layout.fragment_lfm_policy. It
 * has no bindable state, so any behaviour on these views has to be wired by the caller. The short
 * inflate and bind overloads add DataBindingUtil's default component and forward to the deprecated
 * overloads.
 */
package com.melralix.hudnavigationapp21.location_finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melralix.hudnavigationapp21.location_finder.R;

public abstract class FragmentLfmPolicyBinding extends ViewDataBinding {
  /**
   * This is a TextView rather than a Button, so only TextView methods are available through this
   * handle.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final CheckBox policyOptional;

  @NonNull
  public final CheckBox policyRequired;

  public FragmentLfmPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, CheckBox policyOptional, CheckBox policyRequired) {
    // _localFieldCount is the number of observed fields; the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.policyOptional = policyOptional;
    this.policyRequired = policyRequired;
  }

  @NonNull
  public static FragmentLfmPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLfmPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentLfmPolicyBinding)ViewDataBinding.<FragmentLfmPolicyBinding>inflateInternal(inflater, R.layout.fragment_lfm_policy, null, false, component);
  }

  @NonNull
  public static FragmentLfmPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLfmPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLfmPolicyBinding)ViewDataBinding.<FragmentLfmPolicyBinding>inflateInternal(inflater, R.layout.fragment_lfm_policy, root, attachToRoot, component);
  }

  public static FragmentLfmPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLfmPolicyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_lfm_policy for the cast to hold.
    return (FragmentLfmPolicyBinding)bind(component, view, R.layout.fragment_lfm_policy);
  }
}
