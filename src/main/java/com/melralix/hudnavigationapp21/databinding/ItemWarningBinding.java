/*
 * Wraps a row built from an ImageView cameraIV and two TextViews under a ConstraintLayout root.
 * Both inflate overloads end in bind, which looks up each child by id in a fixed order. It either
 * builds the binding from all three views or throws a NullPointerException naming the first id it
 * could not find. Once built, the fields refer to the views found under the root that getRoot
 * returns.
 */
package com.melralix.hudnavigationapp21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.R;

public final class ItemWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cameraIV;

  @NonNull
  public final TextView waningItemTV;

  @NonNull
  public final TextView warningDistanceTV;

  private ItemWarningBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cameraIV,
      @NonNull TextView waningItemTV, @NonNull TextView warningDistanceTV) {
    this.rootView = rootView;
    this.cameraIV = cameraIV;
    this.waningItemTV = waningItemTV;
    this.warningDistanceTV = warningDistanceTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the parent only supplies layout params; the addView below
    // does the adding, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarningBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing id. For
    // example, if cameraIV is found but waningItemTV is not, the error names waningItemTV and
    // warningDistanceTV is never searched.
    missingId: {
      id = R.id.cameraIV;
      ImageView cameraIV = ViewBindings.findChildViewById(rootView, id);
      if (cameraIV == null) {
        break missingId;
      }

      id = R.id.waningItemTV;
      TextView waningItemTV = ViewBindings.findChildViewById(rootView, id);
      if (waningItemTV == null) {
        break missingId;
      }

      id = R.id.warningDistanceTV;
      TextView warningDistanceTV = ViewBindings.findChildViewById(rootView, id);
      if (warningDistanceTV == null) {
        break missingId;
      }

      // The cast requires the root of item_warning to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemWarningBinding((ConstraintLayout) rootView, cameraIV, waningItemTV,
          warningDistanceTV);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
