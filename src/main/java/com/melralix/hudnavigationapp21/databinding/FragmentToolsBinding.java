/*
 * Exposes the three tappable rows of the tools layout as typed fields, and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Each overload
 * without a component argument forwards to a matching overload that takes one, passing
 * DataBindingUtil's default component. Those overloads hand the layout id to the ViewDataBinding
 * base, which builds the concrete binding. The fields are final and set once in the constructor.
 */
package com.melralix.hudnavigationapp21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melralix.hudnavigationapp21.R;

public abstract class FragmentToolsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnDigitalCompass;

  @NonNull
  public final LinearLayout btnWeatherReport;

  @NonNull
  public final LinearLayout btnWorldRadio;

  /**
   * Subclasses pass views they have already located; _localFieldCount goes to ViewDataBinding
   * unchanged, and the implementation passes 0.
   */
  public FragmentToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnDigitalCompass, LinearLayout btnWeatherReport, LinearLayout btnWorldRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDigitalCompass = btnDigitalCompass;
    this.btnWeatherReport = btnWeatherReport;
    this.btnWorldRadio = btnWorldRadio;
  }

  public static FragmentToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding the library builds for R.layout.fragment_tools being of this
    // type.
    return (FragmentToolsBinding)bind(component, view, R.layout.fragment_tools);
  }

  @Deprecated
  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentToolsBinding)inflateInternal(inflater, R.layout.fragment_tools, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the root gets no layout params from a
    // container.
    return (FragmentToolsBinding)inflateInternal(inflater, R.layout.fragment_tools, null, false, component);
  }
}
