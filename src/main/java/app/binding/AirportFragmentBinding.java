/*
 * Gives typed access to the airport detail screen built from ftr_fragment_airport. It holds title
 * and value layouts for the airport name, country and distance, a contact text, and a timetable
 * schedule button inside its own layout. inflate creates the tree, attaches it to a parent only on
 * request, and passes it to bind. bind locates the twelve children in a set order and throws at
 * the first absent id. Each binding only holds references into one inflated tree, and no static
 * state is kept.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melralix.hudnavigationapp21.flight_tracker.R;

import androidx.viewbinding.ViewBindings;

public final class AirportFragmentBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout airportNameLayout;

  @NonNull
  public final TextView airportNameTextView;

  @NonNull
  public final LinearLayout airportTitleLayout;

  @NonNull
  public final TextView contactTextview;

  @NonNull
  public final LinearLayout countryNameLayout;

  @NonNull
  public final TextView countryNameTextView;

  @NonNull
  public final LinearLayout countryTitleLayout;

  @NonNull
  public final LinearLayout distanceLayout;

  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final LinearLayout distanceTitleLayout;

  @NonNull
  public final Button timetableScheduleButton;

  @NonNull
  public final LinearLayout timetableScheduleLayout;

  /**
   * Takes thirteen views by position. Only bind proves them present, so a hand-built instance
   * carries whatever the caller passes, nulls included.
   */
  public AirportFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout airportNameLayout, @NonNull TextView airportNameTextview,
      @NonNull LinearLayout airportTitleLayout, @NonNull TextView contactTextview,
      @NonNull LinearLayout countryNameLayout, @NonNull TextView countryNameTextview,
      @NonNull LinearLayout countryTitleLayout, @NonNull LinearLayout distanceLayout,
      @NonNull TextView distanceTextview, @NonNull LinearLayout distanceTitleLayout,
      @NonNull Button timetableScheduleButton, @NonNull LinearLayout timetableScheduleLayout) {
    this.rootView = rootView;
    this.airportNameLayout = airportNameLayout;
    this.airportNameTextView = airportNameTextview;
    this.airportTitleLayout = airportTitleLayout;
    this.contactTextview = contactTextview;
    this.countryNameLayout = countryNameLayout;
    this.countryNameTextView = countryNameTextview;
    this.countryTitleLayout = countryTitleLayout;
    this.distanceLayout = distanceLayout;
    this.distanceTextView = distanceTextview;
    this.distanceTitleLayout = distanceTitleLayout;
    this.timetableScheduleButton = timetableScheduleButton;
    this.timetableScheduleLayout = timetableScheduleLayout;
  }

  /**
   * The value is the same view bind received, cast to RelativeLayout.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AirportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters while attachment is deferred. When
    // attachToParent is true, a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.ftr_fragment_airport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing, the root is still attached to parent
    // when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static AirportFragmentBinding bind(@NonNull View rootView) {
    // On a missing child view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // Ids are tried top to bottom. If airport_name_layout and distance_textview were both
      // missing, only airport_name_layout would be reported, since the block is left at the first
      // failure.
      id = R.id.airport_name_layout;
      LinearLayout airportNameLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (airportNameLayout == null) {
        break missingId;
      }

      id = R.id.airport_name_textview;
      TextView airportNameTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (airportNameTextview == null) {
        break missingId;
      }

      id = R.id.airport_title_layout;
      LinearLayout airportTitleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (airportTitleLayout == null) {
        break missingId;
      }

      // Unlike the name, country and distance rows, contact_textview has no title or value layout
      // of its own among the bound views.
      id = R.id.contact_textview;
      TextView contactTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactTextview == null) {
        break missingId;
      }

      id = R.id.country_name_layout;
      LinearLayout countryNameLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (countryNameLayout == null) {
        break missingId;
      }

      id = R.id.country_name_textview;
      TextView countryNameTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countryNameTextview == null) {
        break missingId;
      }

      id = R.id.country_title_layout;
      LinearLayout countryTitleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (countryTitleLayout == null) {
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

      id = R.id.distance_title_layout;
      LinearLayout distanceTitleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (distanceTitleLayout == null) {
        break missingId;
      }

      // The button and its enclosing layout are checked separately, so a tree that keeps the
      // button but lacks timetable_schedule_layout still fails.
      id = R.id.timetable_schedule_button;
      Button timetableScheduleButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (timetableScheduleButton == null) {
        break missingId;
      }

      id = R.id.timetable_schedule_layout;
      LinearLayout timetableScheduleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timetableScheduleLayout == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout assumes the layout root type. Passing a different view
      // to bind throws ClassCastException here, after all lookups succeed.
      return new AirportFragmentBinding((RelativeLayout) rootView, airportNameLayout,
          airportNameTextview, airportTitleLayout, contactTextview, countryNameLayout,
          countryNameTextview, countryTitleLayout, distanceLayout, distanceTextview,
          distanceTitleLayout, timetableScheduleButton, timetableScheduleLayout);
    }
    // Reached only through a break; the thrown NullPointerException carries the resource name,
    // such as one ending in id/contact_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
