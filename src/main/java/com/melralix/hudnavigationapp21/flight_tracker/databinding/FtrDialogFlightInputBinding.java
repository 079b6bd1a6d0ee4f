/*
 * Holds typed references to the views of the flight-input dialog layout so callers can reach them
 * without repeated id lookups. Both inflate overloads end in bind, and bind is the only place an
 * instance is built. inflate builds the layout tree and may attach it to a parent. bind then looks
 * up the close layout, the flight-number field, the flight list and the submit button, and returns
 * a binding only when all four are present. getRoot hands back the outer LinearLayout for display.
 */
package com.melralix.hudnavigationapp21.flight_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.melralix.hudnavigationapp21.flight_tracker.R;

public final class FtrDialogFlightInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final TextInputEditText flightNumberEdittext;

  @NonNull
  public final RecyclerView flightRecyclerview;

  @NonNull
  public final Button submitButton;

  /**
   * Private so that bind is the only caller, and bind null-checks every view first, so each field
   * here is non-null once an instance exists.
   */
  private FtrDialogFlightInputBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeLayout, @NonNull TextInputEditText flightNumberEdittext,
      @NonNull RecyclerView flightRecyclerview, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.closeLayout = closeLayout;
    this.flightNumberEdittext = flightNumberEdittext;
    this.flightRecyclerview = flightRecyclerview;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FtrDialogFlightInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtrDialogFlightInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the root gets LayoutParams from it.
    // attachToRoot stays false and the one attach is the explicit addView. If attachToParent is
    // true with a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.ftr_dialog_flight_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtrDialogFlightInputBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.close_layout;
      LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.flight_number_edittext;
      TextInputEditText flightNumberEdittext = ViewBindings.findChildViewById(rootView, id);
      if (flightNumberEdittext == null) {
        break missingId;
      }

      id = R.id.flight_recyclerview;
      RecyclerView flightRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (flightRecyclerview == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast runs only after every child lookup succeeded, so a root that is not a
      // LinearLayout fails here with a ClassCastException, not the missing-view message.
      return new FtrDialogFlightInputBinding((LinearLayout) rootView, closeLayout,
          flightNumberEdittext, flightRecyclerview, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
