/*
 * Binds the app_bar_flight_tracker layout: a CoordinatorLayout root holding a Toolbar and a
 * content view with id contentLayout. The content view is wrapped by ContentCaltaRixBinding.bind,
 * so its own children are checked before the toolbar is looked up. ActivityCaltaRixBinding calls
 * bind here with its app bar child, and this holder can also be inflated alone.
 */
package com.melralix.hudnavigationapp21.flight_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.flight_tracker.R;

public final class AppBarCaltaRixBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested holder rather than a plain view; its getRoot() gives the view found under the id
   * contentLayout.
   */
  @NonNull
  public final ContentCaltaRixBinding contentLayout;

  @NonNull
  public final Toolbar toolbar;

  private AppBarCaltaRixBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentCaltaRixBinding contentLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarCaltaRixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarCaltaRixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params; attaching needs a non-null parent and
    // happens below.
    View root = inflater.inflate(R.layout.app_bar_flight_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarCaltaRixBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.contentLayout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // Errors from the nested bind propagate unchanged, so a missing bottom_banner is reported
      // before a missing toolbar would be.
      ContentCaltaRixBinding binding_contentLayout = ContentCaltaRixBinding.bind(contentLayout);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout, even after both
      // children were found.
      return new AppBarCaltaRixBinding((CoordinatorLayout) rootView, binding_contentLayout,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
