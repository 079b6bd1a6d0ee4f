/*
 * Declares the typed view handles and two bindable flags for the new-contact screen, plus static
 * factories that inflate or attach that layout. The inflate and bind overloads without a component
 * argument fill in DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those pass R.layout.fragment_lfm_new_contact to the library. Subclasses supply setBusy and
 * setValid so that a change marks the views for redraw; the getters here only read the stored
 * fields.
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

public abstract class FragmentLfmNewContactBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final TextInputEditText inputPhone;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Set through setBusy. While true, the implementation shows the progress overlay and takes focus
   * away from the phone field.
   */
  @Bindable
  protected boolean mBusy;

  /**
   * Set through setValid; it drives the button's alpha and whether the button accepts clicks.
   */
  @Bindable
  protected boolean mValid;

  public FragmentLfmNewContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, CountryCodePicker ccp, TextInputEditText inputPhone, FrameLayout progress,
      ProgressBar progressBar) {
    // _localFieldCount tells the base class how many observable fields to track; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.ccp = ccp;
    this.inputPhone = inputPhone;
    this.progress = progress;
    this.progressBar = progressBar;
  }

  public abstract void setBusy(boolean busy);

  public boolean getBusy() {
    return mBusy;
  }

  public abstract void setValid(boolean valid);

  public boolean getValid() {
    return mValid;
  }

  @NonNull
  public static FragmentLfmNewContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container's layout params are applied; use the
    // three-argument form when a parent is at hand.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLfmNewContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentLfmNewContactBinding)ViewDataBinding.<FragmentLfmNewContactBinding>inflateInternal(inflater, R.layout.fragment_lfm_new_contact, null, false, component);
  }

  @NonNull
  public static FragmentLfmNewContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLfmNewContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLfmNewContactBinding)ViewDataBinding.<FragmentLfmNewContactBinding>inflateInternal(inflater, R.layout.fragment_lfm_new_contact, root, attachToRoot, component);
  }

  /**
   * The view must be the root of fragment_lfm_new_contact; the result is cast to this type.
   */
  public static FragmentLfmNewContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLfmNewContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLfmNewContactBinding)bind(component, view, R.layout.fragment_lfm_new_contact);
  }
}
