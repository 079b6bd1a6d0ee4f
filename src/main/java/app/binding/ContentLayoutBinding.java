/*
 * Binds a LinearLayout content area holding a top and a bottom LinearLayout container. bind is the
 * only factory and checks bottom_container first, then top_container, so when both are missing the
 * error names bottom_container. AppBarBinding.bind uses it for its nested content view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.melralix.hudnavigationapp21.flight_tracker.R;

import androidx.viewbinding.ViewBindings;

public final class ContentLayoutBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final LinearLayout topContainer;

  public ContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull LinearLayout topContainer) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.topContainer = topContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.top_container;
      LinearLayout topContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // The root and both children are cast to LinearLayout; any other type throws
      // ClassCastException rather than the missing-view error.
      return new ContentLayoutBinding((LinearLayout) rootView, bottomContainer, topContainer);
    }
    // Reached only by a break, with id set to the container that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
