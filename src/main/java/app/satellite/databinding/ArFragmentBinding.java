/*
 * Holds typed references to the views of the st_fragment_satellite_ar_view layout, so callers can
 * reach them without repeated findViewById calls. inflate builds the view tree, attaches it to the
 * parent if asked, and passes the root to bind. bind looks up each required child by id in a fixed
 * order and binds the nested details block through SatelliteDetailsBinding. It builds the object
 * only when every view is present, so a returned instance has no null field. The first absent view
 * stops binding with a NullPointerException that names its resource id.
 */
package app.satellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melralix.hudnavigationapp21.satellite_tracker.R;

import androidx.viewbinding.ViewBindings;

public final class ArFragmentBinding {
  /**
   * The layout root itself. bind casts the view it receives to RelativeLayout, so this is the very
   * object given to bind or produced by inflate.
   */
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
  public final FrameLayout container;

  @NonNull
  public final TextView degreeTextView;

  @NonNull
  public final ImageView elevationImageView;

  @NonNull
  public final RelativeLayout elevationLayout;

  @NonNull
  public final TextView elevationTextView;

  @NonNull
  public final LinearLayout menuLayout;

  /**
   * The camera preview widget is only found and cast here; nothing in this class configures it.
   */
  @NonNull
  public final PreviewView previewView;

  /**
   * A binding object, not a view, made by SatelliteDetailsBinding.bind from the view found under
   * satellite_details_Layout.
   */
  @NonNull
  public final SatelliteDetailsBinding satelliteDetailsBinding;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView turnMessageTextView;

  public ArFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView azimuthImageView,
      @NonNull RelativeLayout azimuthLayout, @NonNull TextView azimuthTextView,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView compassBgImageView,
      @NonNull ImageView compassNeedleImageView, @NonNull FrameLayout container,
      @NonNull TextView degreeTextView, @NonNull ImageView elevationImageView,
      @NonNull RelativeLayout elevationLayout, @NonNull TextView elevationTextView,
      @NonNull LinearLayout menuLayout, @NonNull PreviewView previewView,
      @NonNull SatelliteDetailsBinding satelliteDetailsBinding, @NonNull ConstraintLayout topLayout,
      @NonNull TextView turnMessageTextView) {
    this.rootView = rootView;
    this.azimuthImageView = azimuthImageView;
    this.azimuthLayout = azimuthLayout;
    this.azimuthTextView = azimuthTextView;
    this.bottomLayout = bottomLayout;
    this.compassBgImageView = compassBgImageView;
    this.compassNeedleImageView = compassNeedleImageView;
    this.container = container;
    this.degreeTextView = degreeTextView;
    this.elevationImageView = elevationImageView;
    this.elevationLayout = elevationLayout;
    this.elevationTextView = elevationTextView;
    this.menuLayout = menuLayout;
    this.previewView = previewView;
    this.satelliteDetailsBinding = satelliteDetailsBinding;
    this.topLayout = topLayout;
    this.turnMessageTextView = turnMessageTextView;
  }

  /**
   * Returns the stored root; every other view field was found beneath it by bind.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout root rather than the
    // parent, which is what bind needs to cast. A non-null parent only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.st_fragment_satellite_ar_view, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ArFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still set to the view that was not found
    // and falls through to the throw. Success returns from inside the block, so the code after it
    // runs only on failure.
    missingId: {
      id = R.id.azimuth_imageview;
      // The cast expects an ImageView under this id; a view of another class there throws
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

      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      id = R.id.menu_layout;
      LinearLayout menuLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.satellite_details_Layout;
      // Kept as a plain View because it is wrapped by a nested binding rather than stored
      // directly.
      View satelliteDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (satelliteDetailsLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind is not caught here and leaves this method unchanged.
      SatelliteDetailsBinding satelliteDetailsBinding = SatelliteDetailsBinding.bind(satelliteDetailsLayout);

      id = R.id.top_layout;
      ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.turn_message_textview;
      TextView turnMessageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (turnMessageTextView == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded; a root that is not a
      // RelativeLayout fails here with ClassCastException.
      return new ArFragmentBinding((RelativeLayout) rootView, azimuthImageView, azimuthLayout,
          azimuthTextView, bottomLayout, compassBgImageView, compassNeedleImageView, container,
          degreeTextView, elevationImageView, elevationLayout, elevationTextView, menuLayout,
          previewView, satelliteDetailsBinding, topLayout, turnMessageTextView);
    }
    // getResourceName gives the full package:type/entry form, so a missing top_layout yields a
    // message ending in :id/top_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
