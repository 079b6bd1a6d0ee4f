/*
 * Holds the views of the older premium dialog layout: a LinearLayout root plus nineteen required
 * descendants, mostly paired LinearLayout rows and TextViews, a comment input field and several
 * action TextViews. The inflate overloads inflate the layout, optionally add it to a parent, and
 * hand the root to bind. bind looks up each child by id in a fixed order and stops at the first
 * one not found, throwing an exception that names it; only when all nineteen are found does it
 * call the private constructor. The root is passed twice, as rootView and as subsDialogRoot.
 */
package com.melralix.hudnavigationapp21.databinding;

import com.melralix.hudnavigationapp21.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

public final class DialogPremiumOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout closeLayout;

  /**
   * A Material TextInputEditText rather than a plain EditText, so the layout must declare that
   * type for the assignment in bind to succeed.
   */
  @NonNull
  public final TextInputEditText commentEdittext;

  @NonNull
  public final LinearLayout compassLayout;

  @NonNull
  public final TextView compassTextview;

  /**
   * Held as a LinearLayout, not a TextView; the layout must declare a LinearLayout with the
   * description_textview id.
   */
  @NonNull
  public final LinearLayout descriptionTextview;

  @NonNull
  public final TextView googleSubscriptionLinkTextview;

  @NonNull
  public final LinearLayout headupLayout;

  @NonNull
  public final TextView headupTextview;

  @NonNull
  public final LinearLayout locationFinderLayout;

  @NonNull
  public final TextView locationFinderTextview;

  @NonNull
  public final LinearLayout radarLayout;

  @NonNull
  public final TextView radarTextview;

  @NonNull
  public final LinearLayout radioLayout;

  @NonNull
  public final TextView radioTextview;

  @NonNull
  public final TextView sendTextview;

  /**
   * Same object as rootView, taken from the root in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout subsDialogRoot;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final LinearLayout weatherLayout;

  @NonNull
  public final TextView weatherTextview;

  /**
   * Takes the root plus twenty views in the same order as the field list; bind is the only caller
   * and has checked every looked-up view for null.
   */
  private DialogPremiumOldBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull LinearLayout closeLayout,
      @NonNull TextInputEditText commentEdittext, @NonNull LinearLayout compassLayout,
      @NonNull TextView compassTextview, @NonNull LinearLayout descriptionTextview,
      @NonNull TextView googleSubscriptionLinkTextview, @NonNull LinearLayout headupLayout,
      @NonNull TextView headupTextview, @NonNull LinearLayout locationFinderLayout,
      @NonNull TextView locationFinderTextview, @NonNull LinearLayout radarLayout,
      @NonNull TextView radarTextview, @NonNull LinearLayout radioLayout,
      @NonNull TextView radioTextview, @NonNull TextView sendTextview,
      @NonNull LinearLayout subsDialogRoot, @NonNull TextView titleTextview,
      @NonNull LinearLayout weatherLayout, @NonNull TextView weatherTextview) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.closeLayout = closeLayout;
    this.commentEdittext = commentEdittext;
    this.compassLayout = compassLayout;
    this.compassTextview = compassTextview;
    this.descriptionTextview = descriptionTextview;
    this.googleSubscriptionLinkTextview = googleSubscriptionLinkTextview;
    this.headupLayout = headupLayout;
    this.headupTextview = headupTextview;
    this.locationFinderLayout = locationFinderLayout;
    this.locationFinderTextview = locationFinderTextview;
    this.radarLayout = radarLayout;
    this.radarTextview = radarTextview;
    this.radioLayout = radioLayout;
    this.radioTextview = radioTextview;
    this.sendTextview = sendTextview;
    this.subsDialogRoot = subsDialogRoot;
    this.titleTextview = titleTextview;
    this.weatherLayout = weatherLayout;
    this.weatherTextview = weatherTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout, which is also the value of subsDialogRoot.
    return rootView;
  }

  @NonNull
  public static DialogPremiumOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPremiumOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent itself; attachment happens on the next line only when
    // requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_premium_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Fails with NullPointerException if any required child is missing from the inflated layout.
    return bind(root);
  }

  @NonNull
  public static DialogPremiumOldBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so that the exception after the block can name the view that
    // was not found.
    int id;
    missingId: {
      // Lookups run in field order; the first null breaks out, so later ids are never searched.
      // For example, if headupLayout is found but headup_textview is not, id is left at
      // R.id.headup_textview and the message ends with that resource name.
      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.closeLayout;
      LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.comment_edittext;
      // findChildViewById returns the found view under the declared type, so a view of another
      // type with this id throws ClassCastException at this assignment.
      TextInputEditText commentEdittext = ViewBindings.findChildViewById(rootView, id);
      if (commentEdittext == null) {
        break missingId;
      }

      id = R.id.compassLayout;
      LinearLayout compassLayout = ViewBindings.findChildViewById(rootView, id);
      if (compassLayout == null) {
        break missingId;
      }

      id = R.id.compass_textview;
      TextView compassTextview = ViewBindings.findChildViewById(rootView, id);
      if (compassTextview == null) {
        break missingId;
      }

      id = R.id.description_textview;
      // Searched for and assigned as a LinearLayout, matching the field type.
      LinearLayout descriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextview == null) {
        break missingId;
      }

      id = R.id.googleSubscriptionLinkTextview;
      TextView googleSubscriptionLinkTextview = ViewBindings.findChildViewById(rootView, id);
      if (googleSubscriptionLinkTextview == null) {
        break missingId;
      }

      id = R.id.headupLayout;
      LinearLayout headupLayout = ViewBindings.findChildViewById(rootView, id);
      if (headupLayout == null) {
        break missingId;
      }

      id = R.id.headup_textview;
      TextView headupTextview = ViewBindings.findChildViewById(rootView, id);
      if (headupTextview == null) {
        break missingId;
      }

      id = R.id.locationFinderLayout;
      LinearLayout locationFinderLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationFinderLayout == null) {
        break missingId;
      }

      id = R.id.locationFinderTextview;
      TextView locationFinderTextview = ViewBindings.findChildViewById(rootView, id);
      if (locationFinderTextview == null) {
        break missingId;
      }

      id = R.id.radarLayout;
      LinearLayout radarLayout = ViewBindings.findChildViewById(rootView, id);
      if (radarLayout == null) {
        break missingId;
      }

      id = R.id.radar_textview;
      TextView radarTextview = ViewBindings.findChildViewById(rootView, id);
      if (radarTextview == null) {
        break missingId;
      }

      id = R.id.radioLayout;
      LinearLayout radioLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioLayout == null) {
        break missingId;
      }

      id = R.id.radio_textview;
      TextView radioTextview = ViewBindings.findChildViewById(rootView, id);
      if (radioTextview == null) {
        break missingId;
      }

      id = R.id.sendTextview;
      TextView sendTextview = ViewBindings.findChildViewById(rootView, id);
      if (sendTextview == null) {
        break missingId;
      }

      // No lookup and no change to id; the root is reused, and the cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout subsDialogRoot = (LinearLayout) rootView;

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      id = R.id.weatherLayout;
      LinearLayout weatherLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherLayout == null) {
        break missingId;
      }

      id = R.id.weather_textview;
      TextView weatherTextview = ViewBindings.findChildViewById(rootView, id);
      if (weatherTextview == null) {
        break missingId;
      }

      // The arguments must stay in constructor parameter order, since many share a type and a swap
      // would compile but bind the wrong views.
      return new DialogPremiumOldBinding((LinearLayout) rootView, buttonLayout, closeLayout,
          commentEdittext, compassLayout, compassTextview, descriptionTextview,
          googleSubscriptionLinkTextview, headupLayout, headupTextview, locationFinderLayout,
          locationFinderTextview, radarLayout, radarTextview, radioLayout, radioTextview,
          sendTextview, subsDialogRoot, titleTextview, weatherLayout, weatherTextview);
    }
    // Reached only via a break; getResourceName gives the readable name of the id still held in
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
