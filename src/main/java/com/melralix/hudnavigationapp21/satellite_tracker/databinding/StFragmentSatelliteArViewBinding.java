/*
 * Wraps the view tree of the satellite AR screen so callers reach its camera preview, compass
 * images, azimuth and elevation readouts, menus and an embedded satellite details block through
 * typed final fields instead of repeated id lookups. Both inflate overloads end in bind, and
 * callers with an already inflated root can call bind directly. bind resolves each required child
 * by id and wraps the included details layout in its own binding. Only then does it call the
 * private constructor. A missing child aborts with a NullPointerException that names its resource.
 */
package com.melralix.hudnavigationapp21.satellite_tracker.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.satellite_tracker.R;

public final class StFragmentSatelliteArViewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same view that was passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView azimuthImageview;

  @NonNull
  public final RelativeLayout azimuthLayout;

  @NonNull
  public final TextView azimuthTextview;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView compassBgImageview;

  @NonNull
  public final ImageView compassNeedleImageview;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView degreeTextview;

  @NonNull
  public final ImageView elevationImageview;

  @NonNull
  public final RelativeLayout elevationLayout;

  @NonNull
  public final TextView elevationTextview;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final PreviewView previewView;

  /**
   * Unlike the other fields this holds a binding object for the included details layout, so the
   * views inside that layout are reached through it.
   */
  @NonNull
  public final StLayoutSatelliteDetailsBinding satelliteDetailsLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView turnMessageTextview;

  /**
   * Private, so instances come only from bind, which has already checked every plain view lookup
   * for null.
   */
  private StFragmentSatelliteArViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView azimuthImageview, @NonNull RelativeLayout azimuthLayout,
      @NonNull TextView azimuthTextview, @NonNull LinearLayout bottomLayout,
      @NonNull ImageView compassBgImageview, @NonNull ImageView compassNeedleImageview,
      @NonNull FrameLayout container, @NonNull TextView degreeTextview,
      @NonNull ImageView elevationImageview, @NonNull RelativeLayout elevationLayout,
      @NonNull TextView elevationTextview, @NonNull LinearLayout menuLayout,
      @NonNull PreviewView previewView,
      @NonNull StLayoutSatelliteDetailsBinding satelliteDetailsLayout,
      @NonNull ConstraintLayout topLayout, @NonNull TextView turnMessageTextview) {
    this.rootView = rootView;
    this.azimuthImageview = azimuthImageview;
    this.azimuthLayout = azimuthLayout;
    this.azimuthTextview = azimuthTextview;
    this.bottomLayout = bottomLayout;
    this.compassBgImageview = compassBgImageview;
    this.compassNeedleImageview = compassNeedleImageview;
    this.container = container;
    this.degreeTextview = degreeTextview;
    this.elevationImageview = elevationImageview;
    this.elevationLayout = elevationLayout;
    this.elevationTextview = elevationTextview;
    this.menuLayout = menuLayout;
    this.previewView = previewView;
    this.satelliteDetailsLayout = satelliteDetailsLayout;
    this.topLayout = topLayout;
    this.turnMessageTextview = turnMessageTextview;
  }

  /**
   * Narrows the View return type declared by ViewBinding to the RelativeLayout that bind cast the
   * root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is left detached and gets no parent layout params; the caller must add
   * getRoot() to a hierarchy itself.
   */
  @NonNull
  public static StFragmentSatelliteArViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StFragmentSatelliteArViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, because with true
    // LayoutInflater returns parent instead and bind would search the wrong tree. The parent is
    // still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.st_fragment_satellite_ar_view, parent, false);
    // Attachment is done by hand here; when attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StFragmentSatelliteArViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.azimuth_imageview;
      ImageView azimuthImageview = ViewBindings.findChildViewById(rootView, id);
      if (azimuthImageview == null) {
        break missingId;
      }

      id = R.id.azimuth_layout;
      RelativeLayout azimuthLayout = ViewBindings.findChildViewById(rootView, id);
      if (azimuthLayout == null) {
        break missingId;
      }

      id = R.id.azimuth_textview;
      TextView azimuthTextview = ViewBindings.findChildViewById(rootView, id);
      if (azimuthTextview == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.compass_bg_imageview;
      ImageView compassBgImageview = ViewBindings.findChildViewById(rootView, id);
      if (compassBgImageview == null) {
        break missingId;
      }

      id = R.id.compass_needle_imageview;
      ImageView compassNeedleImageview = ViewBindings.findChildViewById(rootView, id);
      if (compassNeedleImageview == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.degree_textview;
      TextView degreeTextview = ViewBindings.findChildViewById(rootView, id);
      if (degreeTextview == null) {
        break missingId;
      }

      id = R.id.elevation_imageview;
      ImageView elevationImageview = ViewBindings.findChildViewById(rootView, id);
      if (elevationImageview == null) {
        break missingId;
      }

      id = R.id.elevation_layout;
      RelativeLayout elevationLayout = ViewBindings.findChildViewById(rootView, id);
      if (elevationLayout == null) {
        break missingId;
      }

      id = R.id.elevation_textview;
      TextView elevationTextview = ViewBindings.findChildViewById(rootView, id);
      if (elevationTextview == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.satellite_details_Layout;
      // Looked up as a plain View because this id is the root of an included layout, which is
      // handed next to its own binding class.
      View satelliteDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (satelliteDetailsLayout == null) {
        break missingId;
      }
      // The nested bind runs before the top_layout and turn message lookups, so anything it throws
      // leaves this method directly and skips the missing-id message below.
      StLayoutSatelliteDetailsBinding binding_satelliteDetailsLayout = StLayoutSatelliteDetailsBinding.bind(satelliteDetailsLayout);

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.turn_message_textview;
      TextView turnMessageTextview = ViewBindings.findChildViewById(rootView, id);
      if (turnMessageTextview == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new StFragmentSatelliteArViewBinding((RelativeLayout) rootView, azimuthImageview,
          azimuthLayout, azimuthTextview, bottomLayout, compassBgImageview, compassNeedleImageview,
          container, degreeTextview, elevationImageview, elevationLayout, elevationTextview,
          menuLayout, previewView, binding_satelliteDetailsLayout, topLayout, turnMessageTextview);
    }
    // id still holds the lookup that failed. For example, if only compass_needle_imageview is
    // absent, the first five lookups pass and id stays at R.id.compass_needle_imageview. The
    // message then ends with that id's full name in the package:id/compass_needle_imageview form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
