/*
 * Binds the mym_radio_empty_list_layout view tree, a ConstraintLayout root holding a button, an
 * image and a message text. Besides being inflated on its own, this binding can be built over a
 * view embedded in another layout, as the favorite stations binding does with its emptyListLayout
 * view. bind checks the three children by id and reuses the root itself as the emptyListLayout
 * field.
 */
package com.melralix.hudnavigationapp21.radio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.radio.R;

/**
 * Because rootView and emptyListLayout refer to the same ConstraintLayout, getRoot() and
 * emptyListLayout can be used interchangeably.
 */
public final class MymRadioEmptyListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStartBrowsing;

  @NonNull
  public final ConstraintLayout emptyListLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvEmptyMessage;

  private MymRadioEmptyListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStartBrowsing, @NonNull ConstraintLayout emptyListLayout,
      @NonNull ImageView imageView, @NonNull TextView tvEmptyMessage) {
    this.rootView = rootView;
    this.btnStartBrowsing = btnStartBrowsing;
    this.emptyListLayout = emptyListLayout;
    this.imageView = imageView;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MymRadioEmptyListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MymRadioEmptyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mym_radio_empty_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MymRadioEmptyListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnStartBrowsing;
      Button btnStartBrowsing = ViewBindings.findChildViewById(rootView, id);
      if (btnStartBrowsing == null) {
        break missingId;
      }

      // The root serves as this field, since findChildViewById searches only below the view it is
      // given. No lookup happens here and id keeps the button's id, and the cast throws
      // ClassCastException for a root of another type.
      ConstraintLayout emptyListLayout = (ConstraintLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvEmptyMessage;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      // The same root is passed twice, once as the root and once as emptyListLayout.
      return new MymRadioEmptyListLayoutBinding((ConstraintLayout) rootView, btnStartBrowsing,
          emptyListLayout, imageView, tvEmptyMessage);
    }
    // The reported name is the first of btnStartBrowsing, imageView and tvEmptyMessage that is
    // absent, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
