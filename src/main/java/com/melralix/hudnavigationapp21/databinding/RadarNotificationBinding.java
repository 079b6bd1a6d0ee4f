/*
 * Holds typed references to the views of the radar_notification layout: a LinearLayout root with
 * two ImageViews and four TextViews. Callers either inflate the layout through one of the inflate
 * overloads or pass an existing view tree to bind. bind looks up each child by id in a fixed order
 * and stops at the first one not found, throwing a NullPointerException that names that id. All
 * fields are final, so a holder stays tied to the one view tree it was bound against.
 */
package com.melralix.hudnavigationapp21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.R;

public final class RadarNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView notifLimitText;

  @NonNull
  public final TextView notifRadarText;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView3;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private RadarNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView3,
      @NonNull ImageView imageView6, @NonNull TextView notifLimitText,
      @NonNull TextView notifRadarText, @NonNull TextView textView10, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.imageView6 = imageView6;
    this.notifLimitText = notifLimitText;
    this.notifRadarText = notifRadarText;
    this.textView10 = textView10;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller has to add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done separately below
    // so that bind receives the inflated root rather than the parent. If attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.radar_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarNotificationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    // id is set before each lookup, so on a break it holds the id that failed. For example, if
    // only notif_radar_text is absent, the first three lookups succeed and the error names
    // notif_radar_text.
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.notif_limit_text;
      TextView notifLimitText = ViewBindings.findChildViewById(rootView, id);
      if (notifLimitText == null) {
        break missingId;
      }

      id = R.id.notif_radar_text;
      TextView notifRadarText = ViewBindings.findChildViewById(rootView, id);
      if (notifRadarText == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new RadarNotificationBinding((LinearLayout) rootView, imageView3, imageView6,
          notifLimitText, notifRadarText, textView10, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
