/*
 * Binds the views of the st_fragment_satellite_map_view layout: an osmdroid MapView, image, text
 * and layout views for compass, azimuth, elevation and turn message, and two nested blocks with
 * their own bindings. inflate builds the tree, attaches it if asked, and passes the root to bind.
 * bind looks up each child by id in a fixed order and binds each nested block as soon as its
 * container is found. The first missing top-level view ends binding with a NullPointerException
 * naming its id. An exception from a nested bind passes through uncaught.
 */
package app.satellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melralix.hudnavigationapp21.satellite_tracker.R;

import org.osmdroid.views.MapView;

import androidx.viewbinding.ViewBindings;

public final class SatelliteMapBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView azimuthImageView;

  @NonNull
  public final RelativeLayout azimuthLayout;

  @NonNull
  public final TextView azimuthTextView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView compassBgImageView;

  @NonNull
  public final ImageView compassNeedleImageView;

  @NonNull
  public final TextView degreeTextView;

  @NonNull
  public final ImageView elevationImageView;

  @NonNull
  public final RelativeLayout elevationLayout;

  @NonNull
  public final TextView elevationTextView;

  /**
   * A nested binding for the button block, made from the view under map_button_Layout; its own
   * rootView is that same view.
   */
  @NonNull
  public final MapButtonsBinding mapButtonsBinding;

  /**
   * The map widget is only found and cast here; no map configuration is done in this class.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayout menuLayout;

  /**
   * A binding object made by SatelliteDetailsBinding.bind from the view under
   * satellite_details_Layout.
   */
  @NonNull
  public final SatelliteDetailsBinding satelliteDetailsBinding;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final LinearLayout turnMessageLayout;

  @NonNull
  public final TextView turnMessageTextView;

  public SatelliteMapBinding(@NonNull RelativeLayout rootView, @NonNull ImageView azimuthImageView,
      @NonNull RelativeLayout azimuthLayout, @NonNull TextView azimuthTextView,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView compassBgImageView,
      @NonNull ImageView compassNeedleImageView, @NonNull TextView degreeTextView,
      @NonNull ImageView elevationImageView, @NonNull RelativeLayout elevationLayout,
      @NonNull TextView elevationTextView, @NonNull MapButtonsBinding mapButtonsBinding,
      @NonNull MapView mapView, @NonNull LinearLayout menuLayout,
      @NonNull SatelliteDetailsBinding satelliteDetailsBinding, @NonNull ConstraintLayout topLayout,
      @NonNull LinearLayout turnMessageLayout, @NonNull TextView turnMessageTextView) {
    this.rootView = rootView;
    this.azimuthImageView = azimuthImageView;
    this.azimuthLayout = azimuthLayout;
    this.azimuthTextView = azimuthTextView;
    this.bottomLayout = bottomLayout;
    this.compassBgImageView = compassBgImageView;
    this.compassNeedleImageView = compassNeedleImageView;
    this.degreeTextView = degreeTextView;
    this.elevationImageView = elevationImageView;
    this.elevationLayout = elevationLayout;
    this.elevationTextView = elevationTextView;
    this.mapButtonsBinding = mapButtonsBinding;
    this.mapView = mapView;
    this.menuLayout = menuLayout;
    this.satelliteDetailsBinding = satelliteDetailsBinding;
    this.topLayout = topLayout;
    this.turnMessageLayout = turnMessageLayout;
    this.turnMessageTextView = turnMessageTextView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind received; every other view field lies beneath it.
    return rootView;
  }

  @NonNull
  public static SatelliteMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout root, which bind needs to cast. A
    // non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.st_fragment_satellite_map_view, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the root is already in the parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static SatelliteMapBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id naming the missing view, and the throw
    // below runs. Success returns inside the block, so the code after it is reached only on
    // failure.
    missingId: {
      id = R.id.azimuth_imageview;
      // The cast expects an ImageView; a view of another class under this id throws
      // ClassCastException instead of the missing-view error.
      ImageView azimuthImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (azimuthImageView == null) {
        break missingId;
      }

      id = R.id.azimuth_layout;
      RelativeLayout azimuthLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (azimuthLayout == null) {
        break missingId;
      }

      id = R.id.azimuth_textview;
      TextView azimuthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (azimuthTextView == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.compass_bg_imageview;
      ImageView compassBgImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (compassBgImageView == null) {
        break missingId;
      }

      id = R.id.compass_needle_imageview;
      ImageView compassNeedleImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (compassNeedleImageView == null) {
        break missingId;
      }

      id = R.id.degree_textview;
      TextView degreeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (degreeTextView == null) {
        break missingId;
      }

      id = R.id.elevation_imageview;
      ImageView elevationImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (elevationImageView == null) {
        break missingId;
      }

      id = R.id.elevation_layout;
      RelativeLayout elevationLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (elevationLayout == null) {
        break missingId;
      }

      id = R.id.elevation_textview;
      TextView elevationTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevationTextView == null) {
        break missingId;
      }

      id = R.id.map_button_Layout;
      // Kept as a plain View because MapButtonsBinding wraps it instead of this class storing it.
      View mapButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapButtonLayout == null) {
        break missingId;
      }
      // MapButtonsBinding.bind runs its own lookups on this subtree and casts the found view to
      // LinearLayout. A missing button there throws with that button's id before map_view and the
      // later views are checked.
      MapButtonsBinding mapButtonsBinding = MapButtonsBinding.bind(mapButtonLayout);

      id = R.id.map_view;
      // A view under map_view that is not an osmdroid MapView throws ClassCastException.
      MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      LinearLayout menuLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.satellite_details_Layout;
      View satelliteDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (satelliteDetailsLayout == null) {
        break missingId;
      }
      // Any exception from the nested details bind leaves this method unchanged.
      SatelliteDetailsBinding satelliteDetailsBinding = SatelliteDetailsBinding.bind(satelliteDetailsLayout);

      id = R.id.top_layout;
      ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.turm_message_layout;
      LinearLayout turnMessageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (turnMessageLayout == null) {
        break missingId;
      }

      id = R.id.turn_message_textview;
      TextView turnMessageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (turnMessageTextView == null) {
        break missingId;
      }

      // The root is cast only after every lookup and both nested binds have succeeded; a root that
      // is not a RelativeLayout throws ClassCastException here.
      return new SatelliteMapBinding((RelativeLayout) rootView, azimuthImageView, azimuthLayout,
          azimuthTextView, bottomLayout, compassBgImageView, compassNeedleImageView,
          degreeTextView, elevationImageView, elevationLayout, elevationTextView, mapButtonsBinding,
          mapView, menuLayout, satelliteDetailsBinding, topLayout, turnMessageLayout,
          turnMessageTextView);
    }
    // For example, when turn_message_textview is absent, every earlier lookup has passed and id
    // holds that view's id, so the message ends in :id/turn_message_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
