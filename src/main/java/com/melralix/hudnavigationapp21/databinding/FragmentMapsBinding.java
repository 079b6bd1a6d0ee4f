/*
 * Gives typed access to the root of the fragment_maps layout, which exposes no child views, so
 * bind does no lookups and only rejects a null root before wrapping it. Both inflate methods end
 * in bind, and getRoot returns that same view as a plain View.
 */
package com.melralix.hudnavigationapp21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melralix.hudnavigationapp21.R;

public final class FragmentMapsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FragmentMapsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapsBinding bind(@NonNull View rootView) {
    // This is the only failure bind reports. Any non-null view of any type is accepted, because
    // nothing is cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentMapsBinding(rootView);
  }
}
