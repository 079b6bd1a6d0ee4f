/*
 * Holds the FrameLayout root of the fragment_contact_list layout so callers can inflate or bind it
 * and get it back through getRoot. The layout exposes no child views, so the root is the only view
 * held.
 */
package com.melralix.hudnavigationapp21.location_finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melralix.hudnavigationapp21.location_finder.R;

public final class FragmentContactListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentContactListBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the parent only supplies layout params, then adds the view by
    // hand when attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactListBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView rather than later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentContactListBinding((FrameLayout) rootView);
  }
}
