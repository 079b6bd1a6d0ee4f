/*
 * Binds the leave dialog layout: the containers exitDialogNo and exitDialogYes, plus imageView5,
 * textView8 and textView9, under a LinearLayout root. The inflate overloads go through bind, which
 * resolves the five ids in a fixed order and constructs the binding only when all are found. The
 * first missing id ends the search and is named in a NullPointerException. exitDialogNo is a
 * LinearLayout and exitDialogYes a FrameLayout, so callers get layouts rather than buttons.
 */
package com.melralix.hudnavigationapp21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.R;

public final class LeaveDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout exitDialogNo;

  @NonNull
  public final FrameLayout exitDialogYes;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private LeaveDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout exitDialogNo,
      @NonNull FrameLayout exitDialogYes, @NonNull ImageView imageView5,
      @NonNull TextView textView8, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.exitDialogNo = exitDialogNo;
    this.exitDialogYes = exitDialogYes;
    this.imageView5 = imageView5;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is set, addView adds the root, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.leave_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveDialogBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Lookups run exitDialogNo, exitDialogYes, imageView5, textView8, textView9. Each assigns id
    // first, so breaking out leaves id set to the view not found, for example textView8 when the
    // first three exist.
    missingId: {
      id = R.id.exitDialogNo;
      LinearLayout exitDialogNo = ViewBindings.findChildViewById(rootView, id);
      if (exitDialogNo == null) {
        break missingId;
      }

      id = R.id.exitDialogYes;
      FrameLayout exitDialogYes = ViewBindings.findChildViewById(rootView, id);
      if (exitDialogYes == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The cast holds only if leave_dialog's root is a LinearLayout.
      return new LeaveDialogBinding((LinearLayout) rootView, exitDialogNo, exitDialogYes,
          imageView5, textView8, textView9);
    }
    // getResourceName gives the readable name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
