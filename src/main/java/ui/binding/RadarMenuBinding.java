/*
 * Gives typed access to the radar menu layout's root and its four button containers. inflate
 * produces the layout unattached, optionally adds it to the parent, and hands the root to bind.
 * bind resolves the buttons by id in field order and returns a binding only when all four exist.
 * Otherwise it throws a NullPointerException with the first missing id's resource name.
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

public final class RadarMenuBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout headUpButton;

  @NonNull
  public final LinearLayout organicMapsButton;

  @NonNull
  public final LinearLayout radarDetectorButton;

  @NonNull
  public final LinearLayout radarMapButton;

  /**
   * Stores the views unchanged; bind passes views it has already checked for null.
   */
  public RadarMenuBinding(@NonNull LinearLayout root, @NonNull LinearLayout headUpButton,
      @NonNull LinearLayout organicMapsButton, @NonNull LinearLayout radarDetectorButton,
      @NonNull LinearLayout radarMapButton) {
    this.root = root;
    this.headUpButton = headUpButton;
    this.organicMapsButton = organicMapsButton;
    this.radarDetectorButton = radarDetectorButton;
    this.radarMapButton = radarMapButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RadarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate from returning the parent, so bind gets the layout root.
    // addView then attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_radar_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarMenuBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the constructor call and leaves id set to the lookup that failed.
    missingId: {
      id = R.id.btn_head_up;
      LinearLayout headUpButton = ViewBindings.findChildViewById(rootView, id);
      if (headUpButton == null) {
        break missingId;
      }

      id = R.id.btn_organic_maps;
      LinearLayout organicMapsButton = ViewBindings.findChildViewById(rootView, id);
      if (organicMapsButton == null) {
        break missingId;
      }

      id = R.id.btn_radar_detector;
      LinearLayout radarDetectorButton = ViewBindings.findChildViewById(rootView, id);
      if (radarDetectorButton == null) {
        break missingId;
      }

      id = R.id.btn_radar_map;
      LinearLayout radarMapButton = ViewBindings.findChildViewById(rootView, id);
      if (radarMapButton == null) {
        break missingId;
      }

      return new RadarMenuBinding((LinearLayout) rootView, headUpButton, organicMapsButton,
          radarDetectorButton, radarMapButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
