/*
 * Binds one satellite list item layout, rooted at a RelativeLayout, to fields for its image
 * container, background image and name text. inflate builds the tree and passes its root to bind,
 * which looks up three children by id and throws, naming the first one that is absent. rootLayout
 * is taken from the root itself rather than looked up.
 */
package com.melralix.hudnavigationapp21.satellite_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.satellite_tracker.R;

public final class StListSatelliteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final ImageView listBgImageview;

  /**
   * Refers to the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView satelliteNameTextview;

  private StListSatelliteBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout imageLayout, @NonNull ImageView listBgImageview,
      @NonNull RelativeLayout rootLayout, @NonNull TextView satelliteNameTextview) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
    this.listBgImageview = listBgImageview;
    this.rootLayout = rootLayout;
    this.satelliteNameTextview = satelliteNameTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StListSatelliteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params and is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StListSatelliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent lets the inflater give the root layout params without attaching it; addView
    // below attaches it, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.st_list_satellite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StListSatelliteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out here with id left at the id that was not found, skipping the
    // return.
    missingId: {
      id = R.id.image_layout;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.list_bg_imageview;
      ImageView listBgImageview = ViewBindings.findChildViewById(rootView, id);
      if (listBgImageview == null) {
        break missingId;
      }

      // Needs no lookup or null check; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.satellite_name_textview;
      TextView satelliteNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (satelliteNameTextview == null) {
        break missingId;
      }

      return new StListSatelliteBinding((RelativeLayout) rootView, imageLayout, listBgImageview,
          rootLayout, satelliteNameTextview);
    }
    // Only reached by a break; for example, if image_layout is absent, the message names it and
    // the other two lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
