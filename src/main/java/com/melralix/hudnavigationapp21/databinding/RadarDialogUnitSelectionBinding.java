/*
 * Binds a dialog layout holding a text view topTV, a RadioGroup selectionRG, two radio buttons
 * kmRB and mileRB, and the buttons cancelBTN and saveBTN, all under a ConstraintLayout root. Both
 * inflate overloads end in bind, which looks up the six views by id one after another. It builds
 * the binding only when every lookup succeeds, and otherwise throws a NullPointerException naming
 * the first id not found. The radio buttons are exposed alongside the group, so callers can read
 * either.
 */
package com.melralix.hudnavigationapp21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.R;

public final class RadarDialogUnitSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelBTN;

  @NonNull
  public final RadioButton kmRB;

  @NonNull
  public final RadioButton mileRB;

  @NonNull
  public final Button saveBTN;

  @NonNull
  public final RadioGroup selectionRG;

  @NonNull
  public final TextView topTV;

  /**
   * Private; the only caller is bind, after every view has been found.
   */
  private RadarDialogUnitSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelBTN, @NonNull RadioButton kmRB, @NonNull RadioButton mileRB,
      @NonNull Button saveBTN, @NonNull RadioGroup selectionRG, @NonNull TextView topTV) {
    this.rootView = rootView;
    this.cancelBTN = cancelBTN;
    this.kmRB = kmRB;
    this.mileRB = mileRB;
    this.saveBTN = saveBTN;
    this.selectionRG = selectionRG;
    this.topTV = topTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarDialogUnitSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarDialogUnitSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachment is requested, addView does it, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.radar_dialog_unit_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarDialogUnitSelectionBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Lookup order is cancelBTN, kmRB, mileRB, saveBTN, selectionRG, topTV. id is set before each
    // search, so a break leaves it naming the first failure, for example mileRB when only it is
    // missing.
    missingId: {
      id = R.id.cancelBTN;
      Button cancelBTN = ViewBindings.findChildViewById(rootView, id);
      if (cancelBTN == null) {
        break missingId;
      }

      id = R.id.kmRB;
      RadioButton kmRB = ViewBindings.findChildViewById(rootView, id);
      if (kmRB == null) {
        break missingId;
      }

      id = R.id.mileRB;
      RadioButton mileRB = ViewBindings.findChildViewById(rootView, id);
      if (mileRB == null) {
        break missingId;
      }

      id = R.id.saveBTN;
      Button saveBTN = ViewBindings.findChildViewById(rootView, id);
      if (saveBTN == null) {
        break missingId;
      }

      id = R.id.selectionRG;
      RadioGroup selectionRG = ViewBindings.findChildViewById(rootView, id);
      if (selectionRG == null) {
        break missingId;
      }

      id = R.id.topTV;
      TextView topTV = ViewBindings.findChildViewById(rootView, id);
      if (topTV == null) {
        break missingId;
      }

      // The cast requires radar_dialog_unit_selection's root to be a ConstraintLayout.
      return new RadarDialogUnitSelectionBinding((ConstraintLayout) rootView, cancelBTN, kmRB,
          mileRB, saveBTN, selectionRG, topTV);
    }
    // Maps the numeric id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
