/*
 * Binds the fragment_radar_menu layout: a LinearLayout root holding three LinearLayout entries,
 * exposed as btnHeadUp, btnRadarDetector and btnRadarMap. Either inflate method inflates the
 * layout and passes its root to bind. bind looks the three entries up in that order, throws a
 * NullPointerException naming the first one it cannot find, and otherwise wraps the root and
 * entries in a new instance.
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

public final class FragmentRadarMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnHeadUp;

  @NonNull
  public final LinearLayout btnRadarDetector;

  @NonNull
  public final LinearLayout btnRadarMap;

  private FragmentRadarMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnHeadUp,
      @NonNull LinearLayout btnRadarDetector, @NonNull LinearLayout btnRadarMap) {
    this.rootView = rootView;
    this.btnHeadUp = btnHeadUp;
    this.btnRadarDetector = btnRadarDetector;
    this.btnRadarMap = btnRadarMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadarMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps parent's layout params on the
    // root. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_radar_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadarMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // For example, if btnRadarDetector is absent, the block is left with id equal to
    // R.id.btnRadarDetector, and btnRadarMap is never looked up.
    missingId: {
      id = R.id.btnHeadUp;
      LinearLayout btnHeadUp = ViewBindings.findChildViewById(rootView, id);
      if (btnHeadUp == null) {
        break missingId;
      }

      id = R.id.btnRadarDetector;
      LinearLayout btnRadarDetector = ViewBindings.findChildViewById(rootView, id);
      if (btnRadarDetector == null) {
        break missingId;
      }

      id = R.id.btnRadarMap;
      LinearLayout btnRadarMap = ViewBindings.findChildViewById(rootView, id);
      if (btnRadarMap == null) {
        break missingId;
      }

      // The root is cast only once all three entries are found, so a non-LinearLayout root shows
      // up as ClassCastException here.
      return new FragmentRadarMenuBinding((LinearLayout) rootView, btnHeadUp, btnRadarDetector,
          btnRadarMap);
    }
    // The message ends with the resource's entry name, for example id/btnRadarDetector in the case
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
