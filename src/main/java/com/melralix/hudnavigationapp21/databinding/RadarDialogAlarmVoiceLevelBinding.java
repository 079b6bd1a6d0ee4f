/*
 * Binds a dialog layout made of a text view topTV, a seek bar levelSB, and the buttons cancelBTN
 * and saveBTN under a ConstraintLayout root. Inflating goes through bind, which finds the four
 * views by id in a fixed order. It returns a binding only when all exist, and otherwise throws a
 * NullPointerException naming the first missing id. levelSB is typed as AppCompatSeekBar, so its
 * progress methods are reachable without a cast.
 */
package com.melralix.hudnavigationapp21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.R;

public final class RadarDialogAlarmVoiceLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelBTN;

  @NonNull
  public final AppCompatSeekBar levelSB;

  @NonNull
  public final Button saveBTN;

  @NonNull
  public final TextView topTV;

  /**
   * Private, so every instance comes from bind after all four lookups succeed.
   */
  private RadarDialogAlarmVoiceLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelBTN, @NonNull AppCompatSeekBar levelSB, @NonNull Button saveBTN,
      @NonNull TextView topTV) {
    this.rootView = rootView;
    this.cancelBTN = cancelBTN;
    this.levelSB = levelSB;
    this.saveBTN = saveBTN;
    this.topTV = topTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarDialogAlarmVoiceLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachment off, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarDialogAlarmVoiceLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied afterwards through addView rather than by the inflater; a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.radar_dialog_alarm_voice_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarDialogAlarmVoiceLevelBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // id is assigned before each lookup, so a break leaves the failing id behind. With cancelBTN
    // and levelSB present but saveBTN missing, the error names saveBTN and topTV is never
    // searched.
    missingId: {
      id = R.id.cancelBTN;
      Button cancelBTN = ViewBindings.findChildViewById(rootView, id);
      if (cancelBTN == null) {
        break missingId;
      }

      id = R.id.levelSB;
      AppCompatSeekBar levelSB = ViewBindings.findChildViewById(rootView, id);
      if (levelSB == null) {
        break missingId;
      }

      id = R.id.saveBTN;
      Button saveBTN = ViewBindings.findChildViewById(rootView, id);
      if (saveBTN == null) {
        break missingId;
      }

      id = R.id.topTV;
      TextView topTV = ViewBindings.findChildViewById(rootView, id);
      if (topTV == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new RadarDialogAlarmVoiceLevelBinding((ConstraintLayout) rootView, cancelBTN, levelSB,
          saveBTN, topTV);
    }
    // Resolves the id number to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
