/*
 * Typed access to the ftr_dialog_airport_input layout: a LinearLayout root holding a text field
 * for an airport name, a RecyclerView, a close area, a submit button and a title. Both inflate
 * overloads end in bind, which checks the five children in field order and throws a
 * NullPointerException naming the first id not found. The field set matches the airline dialog
 * binding apart from the text field and list ids, and lookups stay scoped to the root passed in,
 * so the shared ids never cross between the two.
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

public final class FtrDialogAirportInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText airportNameEdittext;

  @NonNull
  public final RecyclerView airportRecyclerview;

  /**
   * A LinearLayout rather than a Button, so the close target is a container view.
   */
  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView titleTextview;

  private FtrDialogAirportInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText airportNameEdittext, @NonNull RecyclerView airportRecyclerview,
      @NonNull LinearLayout closeLayout, @NonNull Button submitButton,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.airportNameEdittext = airportNameEdittext;
    this.airportRecyclerview = airportRecyclerview;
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
  public static FtrDialogAirportInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtrDialogAirportInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; the view is added below only if
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.ftr_dialog_airport_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtrDialogAirportInputBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    // id always holds the last id tried, so the code after this block reports exactly the lookup
    // that returned null.
    missingId: {
      id = R.id.airport_name_edittext;
      TextInputEditText airportNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (airportNameEdittext == null) {
        break missingId;
      }

      id = R.id.airport_recyclerview;
      RecyclerView airportRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (airportRecyclerview == null) {
        break missingId;
      }

      // Reached only after both airport_name_edittext and airport_recyclerview were found; if the
      // tree lacks all five views, only airport_name_edittext is reported.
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

      // A root that is not a LinearLayout throws ClassCastException here, after every child lookup
      // has passed.
      return new FtrDialogAirportInputBinding((LinearLayout) rootView, airportNameEdittext,
          airportRecyclerview, closeLayout, submitButton, titleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
