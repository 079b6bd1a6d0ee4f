/*
 * Holds the views of the airport-distances layout: two pairs of boarding and landing text views, a
 * distance label and image, and the top and bottom containers around them. Callers get an instance
 * from inflate or bind, and inflate builds the tree and delegates to bind. bind resolves eleven
 * child ids in sequence and throws on the first one that is missing. The returned object keeps the
 * RelativeLayout root privately for getRoot and exposes the rest as public final fields.
 */
package com.melralix.hudnavigationapp21.flight_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.flight_tracker.R;

public final class FtrFragmentAirportDistancesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView boardingAirboardTextview;

  /**
   * The _2 variants are separate views with their own ids, and both members of each pair must
   * exist for bind to succeed.
   */
  @NonNull
  public final TextView boardingAirboardTextview2;

  @NonNull
  public final ImageView bottomImageview;

  /**
   * bottomLayout is a RelativeLayout distinct from the root; getRoot returns the root, not this
   * one.
   */
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout bottomTitleLayout;

  @NonNull
  public final ImageView distanceImageview;

  @NonNull
  public final LinearLayout distanceLayout;

  @NonNull
  public final TextView distanceTextview;

  @NonNull
  public final TextView landingAirboardTextview;

  @NonNull
  public final TextView landingAirboardTextview2;

  @NonNull
  public final LinearLayout topLayout;

  private FtrFragmentAirportDistancesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView boardingAirboardTextview, @NonNull TextView boardingAirboardTextview2,
      @NonNull ImageView bottomImageview, @NonNull RelativeLayout bottomLayout,
      @NonNull LinearLayout bottomTitleLayout, @NonNull ImageView distanceImageview,
      @NonNull LinearLayout distanceLayout, @NonNull TextView distanceTextview,
      @NonNull TextView landingAirboardTextview, @NonNull TextView landingAirboardTextview2,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.boardingAirboardTextview = boardingAirboardTextview;
    this.boardingAirboardTextview2 = boardingAirboardTextview2;
    this.bottomImageview = bottomImageview;
    this.bottomLayout = bottomLayout;
    this.bottomTitleLayout = bottomTitleLayout;
    this.distanceImageview = distanceImageview;
    this.distanceLayout = distanceLayout;
    this.distanceTextview = distanceTextview;
    this.landingAirboardTextview = landingAirboardTextview;
    this.landingAirboardTextview2 = landingAirboardTextview2;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FtrFragmentAirportDistancesBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is built detached, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtrFragmentAirportDistancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root's layout attributes become LayoutParams for it, but
    // attachToRoot stays false and attaching happens only through addView. attachToParent true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.ftr_fragment_airport_distances, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtrFragmentAirportDistancesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // id is assigned before each lookup so the code after the block can turn it into a resource
      // name. If boarding_airboard_textview and topLayout were both absent, only the first would
      // appear in the message.
      id = R.id.boarding_airboard_textview;
      TextView boardingAirboardTextview = ViewBindings.findChildViewById(rootView, id);
      if (boardingAirboardTextview == null) {
        break missingId;
      }

      id = R.id.boarding_airboard_textview_2;
      TextView boardingAirboardTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (boardingAirboardTextview2 == null) {
        break missingId;
      }

      id = R.id.bottom_imageview;
      ImageView bottomImageview = ViewBindings.findChildViewById(rootView, id);
      if (bottomImageview == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_title_layout;
      LinearLayout bottomTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitleLayout == null) {
        break missingId;
      }

      id = R.id.distance_imageview;
      ImageView distanceImageview = ViewBindings.findChildViewById(rootView, id);
      if (distanceImageview == null) {
        break missingId;
      }

      id = R.id.distance_layout;
      LinearLayout distanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceLayout == null) {
        break missingId;
      }

      id = R.id.distance_textview;
      TextView distanceTextview = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextview == null) {
        break missingId;
      }

      id = R.id.landing_airboard_textview;
      TextView landingAirboardTextview = ViewBindings.findChildViewById(rootView, id);
      if (landingAirboardTextview == null) {
        break missingId;
      }

      id = R.id.landing_airboard_textview_2;
      TextView landingAirboardTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (landingAirboardTextview2 == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reaching this point means all eleven lookups returned views. The root cast is the last
      // check, so a root of another ViewGroup type fails here with a ClassCastException.
      return new FtrFragmentAirportDistancesBinding((RelativeLayout) rootView,
          boardingAirboardTextview, boardingAirboardTextview2, bottomImageview, bottomLayout,
          bottomTitleLayout, distanceImageview, distanceLayout, distanceTextview,
          landingAirboardTextview, landingAirboardTextview2, topLayout);
    }
    // Runs only after a break, with id holding the failed lookup. The exception message is the
    // fixed prefix followed by that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
