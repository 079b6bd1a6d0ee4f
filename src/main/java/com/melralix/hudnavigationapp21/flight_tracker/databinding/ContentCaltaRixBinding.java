/*
 * Binds the content_flight_tracker layout, a LinearLayout root with two LinearLayouts found by the
 * ids bottom_banner and bottom_banner_container. It is used on its own through inflate and as the
 * innermost step of the chain started by ActivityCaltaRixBinding, where AppBarCaltaRixBinding
 * passes it the view found for contentLayout. Both children must be present, and the first absent
 * one, checked in the order above, is named in the NullPointerException.
 */
package com.melralix.hudnavigationapp21.flight_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.flight_tracker.R;

public final class ContentCaltaRixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found independently of bottomBannerContainer; the lookup only needs each of the two somewhere
   * below the root, not in any set parent-child relation.
   */
  @NonNull
  public final LinearLayout bottomBanner;

  @NonNull
  public final LinearLayout bottomBannerContainer;

  private ContentCaltaRixBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomBanner, @NonNull LinearLayout bottomBannerContainer) {
    this.rootView = rootView;
    this.bottomBanner = bottomBanner;
    this.bottomBannerContainer = bottomBannerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCaltaRixBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree with no parent layout params; the caller attaches getRoot() where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCaltaRixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens afterwards and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_flight_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCaltaRixBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.bottom_banner;
      LinearLayout bottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomBanner == null) {
        break missingId;
      }

      // Reached only when bottom_banner was found, so a layout missing both views reports
      // bottom_banner alone.
      id = R.id.bottom_banner_container;
      LinearLayout bottomBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomBannerContainer == null) {
        break missingId;
      }

      // AppBarCaltaRixBinding passes its contentLayout view here as the root, so that view
      // must be a LinearLayout or this cast throws.
      return new ContentCaltaRixBinding((LinearLayout) rootView, bottomBanner,
          bottomBannerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
