/*
 * Holds the compass layout's root LinearLayout and two descendant LinearLayouts found by id.
 * inflate creates the hierarchy and hands it to bind, which either returns a holder with every
 * view present or throws, so no instance is built with a missing view.
 */
package com.melralix.hudnavigationapp21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.R;

public final class FragmentCompassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCompass;

  @NonNull
  public final LinearLayout buttonQiblaCompass;

  private FragmentCompassBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnCompass,
      @NonNull LinearLayout buttonQiblaCompass) {
    this.rootView = rootView;
    this.btnCompass = btnCompass;
    this.buttonQiblaCompass = buttonQiblaCompass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompassBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives both failed lookups one error path, with id still holding the id
    // that was not found.
    missingId: {
      id = R.id.btnCompass;
      LinearLayout btnCompass = ViewBindings.findChildViewById(rootView, id);
      if (btnCompass == null) {
        break missingId;
      }

      id = R.id.buttonQiblaCompass;
      LinearLayout buttonQiblaCompass = ViewBindings.findChildViewById(rootView, id);
      if (buttonQiblaCompass == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentCompassBinding((LinearLayout) rootView, btnCompass, buttonQiblaCompass);
    }
    // Example: if buttonQiblaCompass is absent, id is R.id.buttonQiblaCompass and its full
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params only; attaching is done by
    // hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
