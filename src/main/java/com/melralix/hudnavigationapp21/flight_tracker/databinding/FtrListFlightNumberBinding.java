/*
 * Wraps the ftr_list_flight_number layout in a typed holder, whose LinearLayout root holds a
 * single TextView for the flight number. Both inflate overloads inflate the layout and pass the
 * root to bind. bind also serves views inflated elsewhere. It returns the holder once the TextView
 * is found, and otherwise throws a NullPointerException carrying that id's resource name.
 */
package com.melralix.hudnavigationapp21.flight_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.flight_tracker.R;

public final class FtrListFlightNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flightNumberTextview;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Private, so a holder can only be made through bind after its lookup succeeded.
   */
  private FtrListFlightNumberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView flightNumberTextview, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.flightNumberTextview = flightNumberTextview;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FtrListFlightNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtrListFlightNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the inflater never attaches. The manual
    // addView below does so, only when attachToParent is true.
    View root = inflater.inflate(R.layout.ftr_list_flight_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtrListFlightNumberBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.flight_number_textview;
      // flight_number_textview is also the id the schedule row binds. Each binding looks it up
      // only inside its own root view, so the two do not clash.
      TextView flightNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (flightNumberTextview == null) {
        break missingId;
      }

      // Alias of rootView under a second name. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new FtrListFlightNumberBinding((LinearLayout) rootView, flightNumberTextview,
          rootLayout);
    }
    // Resolves the failed id to a readable resource name before throwing, so the error can be
    // traced to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
