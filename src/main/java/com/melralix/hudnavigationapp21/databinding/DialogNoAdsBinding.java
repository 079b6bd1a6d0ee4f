/*
 * Wraps the no-ads dialog layout, whose root is a LinearLayout, exposing a close container and a
 * subscribe TextView. inflate inflates the resource, attaches it to the parent only on request,
 * and delegates to bind. bind finds the two children by id, reuses the root itself as
 * subsDialogRoot, and throws naming the first id it could not find.
 */
package com.melralix.hudnavigationapp21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.R;

public final class DialogNoAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeLayout;

  /**
   * Same object as rootView; bind assigns it from the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout subsDialogRoot;

  @NonNull
  public final TextView subscribeTextview;

  /**
   * Private; instances are made only by bind once both looked-up children are non-null.
   */
  private DialogNoAdsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout closeLayout,
      @NonNull LinearLayout subsDialogRoot, @NonNull TextView subscribeTextview) {
    this.rootView = rootView;
    this.closeLayout = closeLayout;
    this.subsDialogRoot = subsDialogRoot;
    this.subscribeTextview = subscribeTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the view is added to the parent
    // separately below, and a null parent there would throw.
    View root = inflater.inflate(R.layout.dialog_no_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoAdsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the exception with id naming the
    // view not found.
    missingId: {
      id = R.id.closeLayout;
      LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      // No lookup here: the root itself is used, so id keeps its previous value and this step
      // cannot end the block.
      LinearLayout subsDialogRoot = (LinearLayout) rootView;

      id = R.id.subscribe_textview;
      TextView subscribeTextview = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTextview == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here and for subsDialogRoot above, so a root of another
      // type throws ClassCastException.
      return new DialogNoAdsBinding((LinearLayout) rootView, closeLayout, subsDialogRoot,
          subscribeTextview);
    }
    // Reached only after a break; id is the last id assigned, which is the one that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
