/*
 * Gives typed access to the compass menu layout's root and its two button containers. inflate
 * creates the layout and passes its root to bind. bind looks up each required child by id and
 * throws if any is absent, so it only returns a binding with every field set.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.R;

public final class CompassMenuBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout compassButton;

  @NonNull
  public final LinearLayout qiblaCompassButton;

  public CompassMenuBinding(@NonNull LinearLayout root, @NonNull LinearLayout compassButton,
      @NonNull LinearLayout qiblaCompassButton) {
    this.root = root;
    this.compassButton = compassButton;
    this.qiblaCompassButton = qiblaCompassButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CompassMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's own root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_compass_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompassMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out leaves id naming the view that was not
    // found, for the exception message.
    missingId: {
      id = R.id.btn_compass;
      LinearLayout compassButton = ViewBindings.findChildViewById(rootView, id);
      if (compassButton == null) {
        break missingId;
      }

      id = R.id.button_qibla_compass;
      LinearLayout qiblaCompassButton = ViewBindings.findChildViewById(rootView, id);
      if (qiblaCompassButton == null) {
        break missingId;
      }

      return new CompassMenuBinding((LinearLayout) rootView, compassButton, qiblaCompassButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
