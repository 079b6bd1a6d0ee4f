/*
 * Binds the mym_radio_fragment_genres layout: a LinearLayout root with a search field and a
 * RecyclerView for genres. Inflating passes the new tree to bind, which finds both views by id and
 * either returns a fully populated binding or throws naming the first missing view.
 */
package com.melralix.hudnavigationapp21.radio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.radio.R;

public final class MymRadioFragmentGenresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchBox;

  @NonNull
  public final RecyclerView rvGenreList;

  private MymRadioFragmentGenresBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchBox, @NonNull RecyclerView rvGenreList) {
    this.rootView = rootView;
    this.etSearchBox = etSearchBox;
    this.rvGenreList = rvGenreList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MymRadioFragmentGenresBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MymRadioFragmentGenresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent contributes only layout params, and addView below runs
    // only when attachToParent is true, where a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.mym_radio_fragment_genres, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MymRadioFragmentGenresBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etSearchBox;
      EditText etSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (etSearchBox == null) {
        break missingId;
      }

      id = R.id.rvGenreList;
      RecyclerView rvGenreList = ViewBindings.findChildViewById(rootView, id);
      if (rvGenreList == null) {
        break missingId;
      }

      // Reached only when both views exist. The root must then be a LinearLayout, or the cast
      // throws ClassCastException.
      return new MymRadioFragmentGenresBinding((LinearLayout) rootView, etSearchBox, rvGenreList);
    }
    // The search field is checked first, so with both views missing the message names etSearchBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
