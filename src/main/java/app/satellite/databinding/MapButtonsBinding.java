/*
 * Binds the views of a button block whose root is a LinearLayout. It is built only through bind on
 * an existing view, as SatelliteMapBinding does with the view under map_button_Layout. bind looks
 * up eight children by id in a fixed order and stops at the first absent one with a
 * NullPointerException that names it. The root is taken by a cast, not a lookup, so it is never
 * reported missing. The class defines no inflate or getRoot, so the root is reached through
 * rootView or rootLayout.
 */
package app.satellite.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melralix.hudnavigationapp21.satellite_tracker.R;

import androidx.viewbinding.ViewBindings;

public final class MapButtonsBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final LinearLayout myLocationLayout;

  /**
   * The same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout satelliteLocationLayout;

  @NonNull
  public final LinearLayout seeSatelliteDetailsLayout;

  @NonNull
  public final TextView seeSatelliteDetailsTextView;

  @NonNull
  public final ConstraintLayout zoomInButton;

  @NonNull
  public final LinearLayout zoomInLayout;

  @NonNull
  public final LinearLayout zoomOutLayout;

  public MapButtonsBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImageView,
      @NonNull LinearLayout myLocationLayout, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout satelliteLocationLayout, @NonNull LinearLayout seeSatelliteDetailsLayout,
      @NonNull TextView seeSatelliteDetailsTextView, @NonNull ConstraintLayout zoomInButton,
      @NonNull LinearLayout zoomInLayout, @NonNull LinearLayout zoomOutLayout) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.myLocationLayout = myLocationLayout;
    this.rootLayout = rootLayout;
    this.satelliteLocationLayout = satelliteLocationLayout;
    this.seeSatelliteDetailsLayout = seeSatelliteDetailsLayout;
    this.seeSatelliteDetailsTextView = seeSatelliteDetailsTextView;
    this.zoomInButton = zoomInButton;
    this.zoomInLayout = zoomInLayout;
    this.zoomOutLayout = zoomOutLayout;
  }

  @NonNull
  public static MapButtonsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id set to the view that was not found. A
    // successful pass returns inside the block, so the throw below runs only on failure.
    missingId: {
      id = R.id.close_layout;
      // A view with id close_layout that is not an ImageView fails here with ClassCastException,
      // not with the missing-view message.
      ImageView closeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.my_location_layout;
      LinearLayout myLocationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (myLocationLayout == null) {
        break missingId;
      }

      // The root is cast rather than found. If it is not a LinearLayout, this throws
      // ClassCastException after the first two lookups have already passed.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.satellite_location_layout;
      LinearLayout satelliteLocationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (satelliteLocationLayout == null) {
        break missingId;
      }

      id = R.id.see_satellite_details_layout;
      LinearLayout seeSatelliteDetailsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (seeSatelliteDetailsLayout == null) {
        break missingId;
      }

      id = R.id.see_satellite_details_textview;
      TextView seeSatelliteDetailsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seeSatelliteDetailsTextView == null) {
        break missingId;
      }

      id = R.id.zoomIn;
      ConstraintLayout zoomInButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (zoomInButton == null) {
        break missingId;
      }

      id = R.id.zoom_in_layout;
      LinearLayout zoomInLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zoomInLayout == null) {
        break missingId;
      }

      id = R.id.zoom_out_layout;
      LinearLayout zoomOutLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zoomOutLayout == null) {
        break missingId;
      }

      // rootLayout is passed twice, once as rootView and once as rootLayout.
      return new MapButtonsBinding(rootLayout, closeImageView, myLocationLayout,
          rootLayout, satelliteLocationLayout, seeSatelliteDetailsLayout, seeSatelliteDetailsTextView,
          zoomInButton, zoomInLayout, zoomOutLayout);
    }
    // id holds the first id that was not found. For example, a missing zoom_out_layout gives a
    // resource name ending in :id/zoom_out_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
