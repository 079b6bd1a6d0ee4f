/*
 * Declares the typed view holder for the location finder activity layout. Its public final fields
 * expose the toolbar include, the floating button with its option list, the fragment container and
 * the top bar, and the constructor fills each of them once. The static bind and inflate overloads
 * all lead into the data binding base methods with the activity_lfm_location_finder layout id and
 * cast the result to this type. The shorter overloads fill in DataBindingUtil's default component.
 */
package com.melralix.hudnavigationapp21.location_finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melralix.hudnavigationapp21.location_finder.R;

public abstract class ActivityLfmLocationFinderBinding extends ViewDataBinding {
  @NonNull
  public final TextView fboFromContacts;

  @NonNull
  public final TextView fboNew;

  @NonNull
  public final ImageView floatingBtn;

  @NonNull
  public final LinearLayout floatingBtnOptions;

  @NonNull
  public final ConstraintLayout fragmentContainer;

  /**
   * This field holds the included toolbar layout's binding rather than a plain view, so the
   * toolbar's own bindings run through this parent.
   */
  @NonNull
  public final LfmLayoutToolbarBinding toolbar;

  @NonNull
  public final LinearLayout top;

  /**
   * _localFieldCount tells the base class how many observed fields to track. The concrete subclass
   * passes one, for the toolbar.
   */
  public ActivityLfmLocationFinderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fboFromContacts, TextView fboNew, ImageView floatingBtn,
      LinearLayout floatingBtnOptions, ConstraintLayout fragmentContainer,
      LfmLayoutToolbarBinding toolbar, LinearLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fboFromContacts = fboFromContacts;
    this.fboNew = fboNew;
    this.floatingBtn = floatingBtn;
    this.floatingBtnOptions = floatingBtnOptions;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
    this.top = top;
  }

  public static ActivityLfmLocationFinderBinding bind(@NonNull View view) {
    // Uses the process-wide default component from DataBindingUtil and forwards to the overload
    // that takes a component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLfmLocationFinderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLfmLocationFinderBinding)bind(component, view, R.layout.activity_lfm_location_finder);
  }

  @NonNull
  public static ActivityLfmLocationFinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLfmLocationFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLfmLocationFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLfmLocationFinderBinding)inflateInternal(inflater, R.layout.activity_lfm_location_finder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLfmLocationFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached, and layout params declared on the XML
    // root are not resolved against any container.
    return (ActivityLfmLocationFinderBinding)inflateInternal(inflater, R.layout.activity_lfm_location_finder, null, false, component);
  }
}
