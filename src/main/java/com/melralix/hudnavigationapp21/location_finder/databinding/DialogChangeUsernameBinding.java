/*
 * Typed holder for the change-username dialog layout. It exposes the button, the close icon and
 * the text input, plus three bindable values, busy, username and valid. The getters return the
 * stored fields, while the setters are abstract so that the concrete class can mark dirty bits and
 * schedule a rebind. The bind and inflate overloads route to the base class with the
 * dialog_change_username layout id, using DataBindingUtil's default component unless one is given.
 */
package com.melralix.hudnavigationapp21.location_finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.melralix.hudnavigationapp21.location_finder.R;

public abstract class DialogChangeUsernameBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextInputEditText inputUserName;

  /**
   * While this is true, the concrete binding makes the input unfocusable and the button
   * unclickable.
   */
  @Bindable
  protected boolean mBusy;

  /**
   * Username text held by the binding, and it may be null.
   */
  @Bindable
  protected String mUsername;

  /**
   * Drives the button, which is fully opaque when this is true and half transparent when it is
   * false. The button is clickable only when this is true and busy is false.
   */
  @Bindable
  protected boolean mValid;

  public DialogChangeUsernameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView close, TextInputEditText inputUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.close = close;
    this.inputUserName = inputUserName;
  }

  /**
   * Abstract so that an implementation can record a dirty flag and request a rebind, not just
   * store the value.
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

  public static DialogChangeUsernameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeUsernameBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base class returns for this view and the dialog_change_username
    // layout.
    return (DialogChangeUsernameBinding)bind(component, view, R.layout.dialog_change_username);
  }

  @NonNull
  public static DialogChangeUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChangeUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChangeUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogChangeUsernameBinding)inflateInternal(inflater, R.layout.dialog_change_username, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogChangeUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogChangeUsernameBinding)inflateInternal(inflater, R.layout.dialog_change_username, null, false, component);
  }
}
