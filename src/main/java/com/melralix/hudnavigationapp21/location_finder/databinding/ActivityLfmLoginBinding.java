/*
 * Typed holder for the login activity layout, and it exposes only the included toolbar binding.
 * Every bind and inflate overload ends in the data binding base methods with the
 * activity_lfm_login layout id. The shorter forms fill in DataBindingUtil's default component.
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

public abstract class ActivityLfmLoginBinding extends ViewDataBinding {
  @NonNull
  public final LfmLayoutToolbarBinding toolbar;

  /**
   * The toolbar binding is stored once and never replaced. The concrete subclass passes a local
   * field count of one for it.
   */
  public ActivityLfmLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LfmLayoutToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public static ActivityLfmLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLfmLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from activity_lfm_login, then casts it to this
    // type.
    return (ActivityLfmLoginBinding)bind(component, view, R.layout.activity_lfm_login);
  }

  @NonNull
  public static ActivityLfmLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLfmLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLfmLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLfmLoginBinding)inflateInternal(inflater, R.layout.activity_lfm_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLfmLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return (ActivityLfmLoginBinding)inflateInternal(inflater, R.layout.activity_lfm_login, null, false, component);
  }
}
