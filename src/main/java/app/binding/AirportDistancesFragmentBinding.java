/*
 * Gives typed access to the airport distances screen built from ftr_fragment_airport_distances.
 * The screen has a boarding block and a landing block, each with an image and two text views, a
 * distance row with image and text, and top and bottom layouts. inflate builds the tree without
 * attaching it, optionally adds it to a parent, and hands it to bind. bind resolves thirteen child
 * ids in a fixed sequence and constructs a binding only once every one has been found, so all
 * fields of a bind-made instance are non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melralix.hudnavigationapp21.flight_tracker.R;

import androidx.viewbinding.ViewBindings;

public final class AirportDistancesFragmentBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView boardingAirboardImageview;

  @NonNull
  public final TextView boardingAirboardTextView;

  @NonNull
  public final TextView boardingAirboardTextView2;

  @NonNull
  public final ImageView bottomImageview;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout bottomTitleLayout;

  @NonNull
  public final ImageView distanceImageview;

  @NonNull
  public final LinearLayout distanceLayout;

  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final ImageView landingAirboardImageview;

  @NonNull
  public final TextView landingAirboardTextView;

  @NonNull
  public final TextView landingAirboardTextView2;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Assigns each argument by position with no null or type checks. A caller building the binding
   * by hand must keep the fourteen arguments in this order, since several share a type and a swap
   * still compiles.
   */
  public AirportDistancesFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView boardingAirboardImageview, @NonNull TextView boardingAirboardTextview,
      @NonNull TextView boardingAirboardTextview2, @NonNull ImageView bottomImageview,
      @NonNull RelativeLayout bottomLayout, @NonNull LinearLayout bottomTitleLayout,
      @NonNull ImageView distanceImageview, @NonNull LinearLayout distanceLayout,
      @NonNull TextView distanceTextview, @NonNull ImageView landingAirboardImageview,
      @NonNull TextView landingAirboardTextview, @NonNull TextView landingAirboardTextview2,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.boardingAirboardImageview = boardingAirboardImageview;
    this.boardingAirboardTextView = boardingAirboardTextview;
    this.boardingAirboardTextView2 = boardingAirboardTextview2;
    this.bottomImageview = bottomImageview;
    this.bottomLayout = bottomLayout;
    this.bottomTitleLayout = bottomTitleLayout;
    this.distanceImageview = distanceImageview;
    this.distanceLayout = distanceLayout;
    this.distanceTextView = distanceTextview;
    this.landingAirboardImageview = landingAirboardImageview;
    this.landingAirboardTextView = landingAirboardTextview;
    this.landingAirboardTextView2 = landingAirboardTextview2;
    this.topLayout = topLayout;
  }

  /**
   * Returns the tree's top view, the one inflate adds to a parent when asked.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This class has no one-argument inflate, unlike the dialog bindings, so every caller states a
   * parent and whether to attach.
   */
  @NonNull
  public static AirportDistancesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards keeps the returned root equal to
    // the inflated layout. Attaching through the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.ftr_fragment_airport_distances, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AirportDistancesFragmentBinding bind(@NonNull View rootView) {
    // On a missing child view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // Each lookup sets id before searching, so on a break id still holds the one that failed.
      // For example, a missing boarding_airboard_textview_2 leaves id at
      // R.id.boarding_airboard_textview_2, and the remaining ten are never searched.
      id = R.id.boarding_airboard_imageview;
      ImageView boardingAirboardImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (boardingAirboardImageview == null) {
        break missingId;
      }

      id = R.id.boarding_airboard_textview;
      TextView boardingAirboardTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (boardingAirboardTextview == null) {
        break missingId;
      }

      id = R.id.boarding_airboard_textview_2;
      TextView boardingAirboardTextview2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (boardingAirboardTextview2 == null) {
        break missingId;
      }

      id = R.id.bottom_imageview;
      ImageView bottomImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomImageview == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      // bottom_layout is expected to be a RelativeLayout, unlike the LinearLayout containers here;
      // a view of another type throws ClassCastException at this cast.
      RelativeLayout bottomLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_title_layout;
      LinearLayout bottomTitleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomTitleLayout == null) {
        break missingId;
      }

      id = R.id.distance_imageview;
      ImageView distanceImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (distanceImageview == null) {
        break missingId;
      }

      id = R.id.distance_layout;
      LinearLayout distanceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (distanceLayout == null) {
        break missingId;
      }

      id = R.id.distance_textview;
      TextView distanceTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (distanceTextview == null) {
        break missingId;
      }

      id = R.id.landing_airboard_imageview;
      ImageView landingAirboardImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (landingAirboardImageview == null) {
        break missingId;
      }

      id = R.id.landing_airboard_textview;
      TextView landingAirboardTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (landingAirboardTextview == null) {
        break missingId;
      }

      id = R.id.landing_airboard_textview_2;
      TextView landingAirboardTextview2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (landingAirboardTextview2 == null) {
        break missingId;
      }

      // This id is camel case unlike the others, so an error for it names topLayout rather than a
      // snake_case entry.
      id = R.id.topLayout;
      LinearLayout topLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of another type throws ClassCastException
      // instead of the missing-view exception.
      return new AirportDistancesFragmentBinding((RelativeLayout) rootView,
          boardingAirboardImageview, boardingAirboardTextview, boardingAirboardTextview2,
          bottomImageview, bottomLayout, bottomTitleLayout, distanceImageview, distanceLayout,
          distanceTextview, landingAirboardImageview, landingAirboardTextview,
          landingAirboardTextview2, topLayout);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the id
    // exactly, for example ending in id/distance_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
