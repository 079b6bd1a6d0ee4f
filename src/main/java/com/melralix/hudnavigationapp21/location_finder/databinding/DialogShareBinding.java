/*
 * View binding for the share dialog layout, holding its ConstraintLayout root, the close icon, the
 * yes text and a LinearLayout. inflate builds the view tree and then calls bind. bind looks up
 * each child by id and builds the holder only when all three are found, otherwise it throws. It
 * uses plain view binding, so there is no dirty state or rebind, and the fields are fixed once
 * constructed.
 */
package com.melralix.hudnavigationapp21.location_finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.location_finder.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final LinearLayout linearLayout3;

  private DialogShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnYes, @NonNull LinearLayout linearLayout3) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnYes = btnYes;
    this.linearLayout3 = linearLayout3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, so the parent only supplies layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when the labeled block is left early it still names the
    // view that was not found.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnYes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // Casts the given view to ConstraintLayout, so bind needs that view to be a
      // ConstraintLayout.
      return new DialogShareBinding((ConstraintLayout) rootView, btnClose, btnYes, linearLayout3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the missing id goes into the message, so a layout whose ids don't match
    // fails at bind time with the view named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
