/*
 * Typed access to the ftr_dialog_airline_input layout: a LinearLayout root with a text field for
 * an airline name, a RecyclerView, a close area, a submit button and a title. inflate builds the
 * tree from the layout and hands it to bind, and bind can also be called on a tree built
 * elsewhere. Either way all five children must exist under the root. Lookups run in field order,
 * and only the first absent id is named in the NullPointerException.
 */
package com.melralix.hudnavigationapp21.flight_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.melralix.hudnavigationapp21.flight_tracker.R;

public final class FtrDialogAirlineInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText airlineNameEdittext;

  @NonNull
  public final RecyclerView airlineRecyclerview;

  /**
   * Typed as a LinearLayout, so the close control is a container view rather than a Button.
   */
  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView titleTextview;

  private FtrDialogAirlineInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText airlineNameEdittext, @NonNull RecyclerView airlineRecyclerview,
      @NonNull LinearLayout closeLayout, @NonNull Button submitButton,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.airlineNameEdittext = airlineNameEdittext;
    this.airlineRecyclerview = airlineRecyclerview;
    this.closeLayout = closeLayout;
    this.submitButton = submitButton;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FtrDialogAirlineInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no parent layout params; adding getRoot() to a hierarchy is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtrDialogAirlineInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is separate and calls addView on parent,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ftr_dialog_airline_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtrDialogAirlineInputBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // Each lookup searches only below this root, so ids such as close_layout and submit_button,
      // which the airport dialog binding also uses, resolve to this tree's views.
      id = R.id.airline_name_edittext;
      TextInputEditText airlineNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (airlineNameEdittext == null) {
        break missingId;
      }

      id = R.id.airline_recyclerview;
      RecyclerView airlineRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (airlineRecyclerview == null) {
        break missingId;
      }

      // If airline_name_edittext and airline_recyclerview are found but close_layout is not, the
      // break skips the last two lookups and the error names close_layout.
      id = R.id.close_layout;
      LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FtrDialogAirlineInputBinding((LinearLayout) rootView, airlineNameEdittext,
          airlineRecyclerview, closeLayout, submitButton, titleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
