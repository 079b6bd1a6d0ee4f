/*
 * Declares the data-binding view holder for fragment_lfm_login. It holds a button, a country-code
 * picker, phone and user-name inputs, a progress overlay with its ProgressBar, and three bindable
 * values: busy, username and valid. Setters are abstract and implemented by the subclass. Getters
 * just read the protected fields. Static factories resolve to inflateInternal or bind with this
 * layout id, using DataBindingUtil's default component unless one is passed.
 */
package com.melralix.hudnavigationapp21.location_finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.melralix.hudnavigationapp21.location_finder.R;
import com.hbb20.CountryCodePicker;

public abstract class FragmentLfmLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final TextInputEditText inputPhone;

  @NonNull
  public final TextInputEditText inputUserName;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Written by the subclass setter and read both by getBusy and when the subclass rebinds views.
   */
  @Bindable
  protected boolean mBusy;

  @Bindable
  protected String mUsername;

  /**
   * The subclass turns this into the button's alpha and, together with busy, its clickability.
   */
  @Bindable
  protected boolean mValid;

  public FragmentLfmLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, CountryCodePicker ccp, TextInputEditText inputPhone,
      TextInputEditText inputUserName, FrameLayout progress, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.ccp = ccp;
    this.inputPhone = inputPhone;
    this.inputUserName = inputUserName;
    this.progress = progress;
    this.progressBar = progressBar;
  }

  /**
   * The subclass implementation also sets the busy dirty bit, notifies observers and requests a
   * rebind.
   */
  public abstract void setBusy(boolean busy);

  public boolean getBusy() {
    return mBusy;
  }

  public abstract void setUsername(@Nullable String username);

  @Nullable
  public String getUsername() {
    return mUsername;
  }

  public abstract void setValid(boolean valid);

  public boolean getValid() {
    return mValid;
  }

  @NonNull
  public static FragmentLfmLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLfmLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLfmLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit-component overload; the three-argument form delegates here with the default
    // component.
    return ViewDataBinding.<FragmentLfmLoginBinding>inflateInternal(inflater, R.layout.fragment_lfm_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLfmLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLfmLoginBinding>inflateInternal(inflater, R.layout.fragment_lfm_login, null, false, component);
  }

  public static FragmentLfmLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLfmLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_lfm_login.
    return (FragmentLfmLoginBinding)bind(component, view, R.layout.fragment_lfm_login);
  }
}
