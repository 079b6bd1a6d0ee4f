/*
 * Binds the airline input dialog layout, ftr_dialog_airline_input, to typed fields for its text
 * entry, RecyclerView, close area, submit button and title. Callers get an instance through
 * inflate, which builds the tree and delegates to bind, or they call bind directly on an existing
 * tree. bind checks the five children in a fixed order and fails on the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.melralix.hudnavigationapp21.flight_tracker.R;

import androidx.viewbinding.ViewBindings;

public final class AirlineInputDialogBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText airlineNameEdit;

  @NonNull
  public final RecyclerView airlineRecyclerView;

  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView titleTextView;

  public AirlineInputDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText airlineNameEdit, @NonNull RecyclerView airlineRecyclerView,
      @NonNull LinearLayout closeLayout, @NonNull Button submitButton,
      @NonNull TextView titleTextview) {
    // Stores the views as given with no checks; only instances produced by bind are known to have
    // every field non-null.
    this.rootView = rootView;
    this.airlineNameEdit = airlineNameEdit;
    this.airlineRecyclerView = airlineRecyclerView;
    this.closeLayout = closeLayout;
    this.submitButton = submitButton;
    this.titleTextView = titleTextview;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AirlineInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root keeps no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AirlineInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Adding to parent happens separately and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.ftr_dialog_airline_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AirlineInputDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // The lookup order fixes which id is reported: if both the edit text and the submit button
      // are absent, the message names airline_name_edittext.
      id = R.id.airline_name_edittext;
      TextInputEditText airlineNameEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (airlineNameEdit == null) {
        break missingId;
      }

      id = R.id.airline_recyclerview;
      RecyclerView airlineRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (airlineRecyclerView == null) {
        break missingId;
      }

      id = R.id.close_layout;
      LinearLayout closeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so binding a tree whose root is another view type throws
      // ClassCastException.
      return new AirlineInputDialogBinding((LinearLayout) rootView, airlineNameEdit,
          airlineRecyclerView, closeLayout, submitButton, titleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
