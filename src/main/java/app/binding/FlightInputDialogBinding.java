/*
 * Binds the flight input dialog layout, ftr_dialog_flight_input, to its close area, flight number
 * text field, RecyclerView and submit button. Unlike the airline and airport dialogs, it has no
 * title view. inflate builds and optionally attaches the tree, then bind resolves the four
 * children in order and throws on the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.melralix.hudnavigationapp21.flight_tracker.R;

import androidx.viewbinding.ViewBindings;

public final class FlightInputDialogBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final TextInputEditText flightNumberEdit;

  @NonNull
  public final RecyclerView flightRecyclerView;

  @NonNull
  public final Button submitButton;

  public FlightInputDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeLayout, @NonNull TextInputEditText flightNumberEdit,
      @NonNull RecyclerView flightRecyclerView, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.closeLayout = closeLayout;
    this.flightNumberEdit = flightNumberEdit;
    this.flightRecyclerView = flightRecyclerView;
    this.submitButton = submitButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachment off; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. addView below runs only when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.ftr_dialog_flight_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightInputDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // close_layout is checked first here, so a dialog missing both it and submit_button reports
      // close_layout.
      id = R.id.close_layout;
      LinearLayout closeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.flight_number_edittext;
      TextInputEditText flightNumberEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (flightNumberEdit == null) {
        break missingId;
      }

      id = R.id.flight_recyclerview;
      RecyclerView flightRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (flightRecyclerView == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only once all four lookups returned views. The root cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new FlightInputDialogBinding((LinearLayout) rootView, closeLayout, flightNumberEdit,
          flightRecyclerView, submitButton);
    }
    // getResourceName turns the failed id into its full resource name, for instance one ending in
    // id/flight_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
