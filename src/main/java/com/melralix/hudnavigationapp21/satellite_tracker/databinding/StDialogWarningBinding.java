/*
 * Binds the st_dialog_warning layout, which has a RelativeLayout root, to a background image view,
 * an OK button and title and message text views. inflate builds the tree and delegates to bind.
 * bind resolves the four children by id and builds no binding if any of them is missing.
 */
package com.melralix.hudnavigationapp21.satellite_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.satellite_tracker.R;

public final class StDialogWarningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgImageview;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final TextView messageTextview;

  @NonNull
  public final TextView titleTextview;

  /**
   * Reachable only through bind, which passes the root cast to RelativeLayout together with the
   * four views it found.
   */
  private StDialogWarningBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgImageview,
      @NonNull Button buttonOk, @NonNull TextView messageTextview,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.bgImageview = bgImageview;
    this.buttonOk = buttonOk;
    this.messageTextview = messageTextview;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StDialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StDialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it; with
    // false, parent may be null.
    View root = inflater.inflate(R.layout.st_dialog_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StDialogWarningBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Lookups search only below this binding's root, so sharing id constants such as this one
      // with the calibrate dialog's layout causes no clash.
      id = R.id.bg_imageview;
      ImageView bgImageview = ViewBindings.findChildViewById(rootView, id);
      if (bgImageview == null) {
        break missingId;
      }

      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.message_textview;
      TextView messageTextview = ViewBindings.findChildViewById(rootView, id);
      if (messageTextview == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      return new StDialogWarningBinding((RelativeLayout) rootView, bgImageview, buttonOk,
          messageTextview, titleTextview);
    }
    // Reached only through a break. For example, if only title_textview is missing, the three
    // earlier lookups succeed and id holds R.id.title_textview when its name is resolved here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
