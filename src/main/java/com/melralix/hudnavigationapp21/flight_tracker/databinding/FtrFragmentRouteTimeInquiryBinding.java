/*
 * Binds the ftr_fragment_route_time_inquiry layout, whose root is a RelativeLayout, to typed
 * fields. These are two airport text views, a carrier text view, a button with its progress bar,
 * and two LinearLayout sections. Each inflate overload inflates the layout and delegates to bind.
 * bind finds all seven children in a fixed order and passes them positionally to the private
 * constructor. The first child that cannot be found aborts binding with an exception that names
 * it, so a returned instance never holds a null field.
 */
package com.melralix.hudnavigationapp21.flight_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.flight_tracker.R;

public final class FtrFragmentRouteTimeInquiryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Note the spelling airboard in this field and in landingAirboardTextview; it follows the layout
   * ids, so renaming the field alone would break nothing, but renaming the id requires changing
   * bind.
   */
  @NonNull
  public final TextView boardingAirboardTextview;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView carrierTextview;

  @NonNull
  public final TextView landingAirboardTextview;

  @NonNull
  public final Button routeTimeButton;

  @NonNull
  public final ProgressBar routeTimeProgressbar;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Four of the parameters are TextView or LinearLayout in pairs, so the compiler does not catch
   * swapped arguments; the call in bind must keep this order.
   */
  private FtrFragmentRouteTimeInquiryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView boardingAirboardTextview, @NonNull LinearLayout bottomLayout,
      @NonNull TextView carrierTextview, @NonNull TextView landingAirboardTextview,
      @NonNull Button routeTimeButton, @NonNull ProgressBar routeTimeProgressbar,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.boardingAirboardTextview = boardingAirboardTextview;
    this.bottomLayout = bottomLayout;
    this.carrierTextview = carrierTextview;
    this.landingAirboardTextview = landingAirboardTextview;
    this.routeTimeButton = routeTimeButton;
    this.routeTimeProgressbar = routeTimeProgressbar;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FtrFragmentRouteTimeInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtrFragmentRouteTimeInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is left to the check below. Calling
    // with attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.ftr_fragment_route_time_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtrFragmentRouteTimeInquiryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first sets id, so after a break id identifies the first missing view, and the
    // code following the block reads it.
    missingId: {
      id = R.id.boarding_airboard_textview;
      TextView boardingAirboardTextview = ViewBindings.findChildViewById(rootView, id);
      if (boardingAirboardTextview == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.carrier_textview;
      TextView carrierTextview = ViewBindings.findChildViewById(rootView, id);
      if (carrierTextview == null) {
        break missingId;
      }

      id = R.id.landing_airboard_textview;
      TextView landingAirboardTextview = ViewBindings.findChildViewById(rootView, id);
      if (landingAirboardTextview == null) {
        break missingId;
      }

      id = R.id.route_time_button;
      Button routeTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (routeTimeButton == null) {
        break missingId;
      }

      id = R.id.route_time_progressbar;
      ProgressBar routeTimeProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (routeTimeProgressbar == null) {
        break missingId;
      }

      // topLayout uses a camel-case id, unlike the underscored ids above; the R.id name must match
      // the layout exactly or this lookup fails.
      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new FtrFragmentRouteTimeInquiryBinding((RelativeLayout) rootView,
          boardingAirboardTextview, bottomLayout, carrierTextview, landingAirboardTextview,
          routeTimeButton, routeTimeProgressbar, topLayout);
    }
    // Builds the message from the resource name of the missing view rather than its numeric id, so
    // the failing element is identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
