/*
 * Binds the fragment_start_2_pager layout: a LinearLayout root holding an ImageView exposed as
 * ivTutorial and a TextView exposed as tvDes. Inflating through either inflate method and calling
 * bind on an existing root both end in bind. bind finds the two views in that order and throws a
 * NullPointerException naming the first missing id.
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

public final class FragmentStart2PagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTutorial;

  @NonNull
  public final TextView tvDes;

  private FragmentStart2PagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTutorial, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.ivTutorial = ivTutorial;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStart2PagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStart2PagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only provides layout params; a true attachToParent
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_start_2_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStart2PagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If iv_tutorial is absent, the message names it even when tvDes is also missing, because the
    // block is left before the second lookup.
    missingId: {
      id = R.id.iv_tutorial;
      ImageView ivTutorial = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorial == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // Reached only with both views found. The cast requires the root to be a LinearLayout.
      return new FragmentStart2PagerBinding((LinearLayout) rootView, ivTutorial, tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
