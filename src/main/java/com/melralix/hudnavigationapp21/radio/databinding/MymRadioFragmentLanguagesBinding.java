/*
 * Holds typed references to the search box and list of the mym_radio_fragment_languages layout, so
 * callers skip repeated view lookups. Both inflate overloads build the tree and pass it to bind.
 * bind finds each required child, casts the root and throws if a child is absent, and it can also
 * be called on a tree inflated elsewhere.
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

public final class MymRadioFragmentLanguagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchBox;

  @NonNull
  public final RecyclerView rvLanguageList;

  private MymRadioFragmentLanguagesBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchBox, @NonNull RecyclerView rvLanguageList) {
    this.rootView = rootView;
    this.etSearchBox = etSearchBox;
    this.rvLanguageList = rvLanguageList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MymRadioFragmentLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MymRadioFragmentLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout params but still returns
    // this layout's root, which is what bind needs.
    View root = inflater.inflate(R.layout.mym_radio_fragment_languages, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MymRadioFragmentLanguagesBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // A break leaves id on the first absent view in check order, so if both views are absent the
    // message names etSearchBox.
    missingId: {
      id = R.id.etSearchBox;
      EditText etSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (etSearchBox == null) {
        break missingId;
      }

      id = R.id.rvLanguageList;
      RecyclerView rvLanguageList = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguageList == null) {
        break missingId;
      }

      return new MymRadioFragmentLanguagesBinding((LinearLayout) rootView, etSearchBox,
          rvLanguageList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
