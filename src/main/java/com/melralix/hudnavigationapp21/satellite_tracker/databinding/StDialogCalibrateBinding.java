/*
 * Binds the st_dialog_calibrate layout, which has a RelativeLayout root, to two image views, two
 * text views and a button. Callers reach these through the public fields after inflate or bind.
 * bind looks the views up in a fixed order and throws on the first one missing, so a partly valid
 * layout yields no binding at all.
 */
package com.melralix.hudnavigationapp21.satellite_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.satellite_tracker.R;

public final class StDialogCalibrateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgImageview;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final TextView messageTextview;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView titleTextview;

  /**
   * Only bind calls this, and only once all five lookups have returned views.
   */
  private StDialogCalibrateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgImageview,
      @NonNull ImageView imageview, @NonNull TextView messageTextview, @NonNull Button okButton,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.bgImageview = bgImageview;
    this.imageview = imageview;
    this.messageTextview = messageTextview;
    this.okButton = okButton;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StDialogCalibrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StDialogCalibrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters while the returned
    // root stays this layout's own view. The later addView needs a non-null parent.
    View root = inflater.inflate(R.layout.st_dialog_calibrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StDialogCalibrateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The lookups run in the order bg_imageview, imageview, message_textview, ok_button,
      // title_textview. If several are missing, the error names the earliest one in this order.
      id = R.id.bg_imageview;
      ImageView bgImageview = ViewBindings.findChildViewById(rootView, id);
      if (bgImageview == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.message_textview;
      TextView messageTextview = ViewBindings.findChildViewById(rootView, id);
      if (messageTextview == null) {
        break missingId;
      }

      id = R.id.ok_button;
      // The declared type must match the widget in the layout. A different widget class under
      // ok_button would raise a ClassCastException on assignment instead of the missing-view
      // error.
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      return new StDialogCalibrateBinding((RelativeLayout) rootView, bgImageview, imageview,
          messageTextview, okButton, titleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
