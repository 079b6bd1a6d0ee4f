/*
 * Holds typed references to the player layout's icons, the maTitle and maInfo texts, the play
 * image with its frame, the title container and the loading bar. Inflation builds the tree and
 * hands it to bind. bind looks up eight children in a fixed order, stops at the first absent one
 * and throws with its resource name. The root ConstraintLayout is stored twice: as rootView for
 * getRoot and as the public playerLayout field.
 */
package com.melralix.hudnavigationapp21.radio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.radio.R;

public final class MymRadioPlayerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFavorIcon;

  @NonNull
  public final ImageView ivStationIcon;

  @NonNull
  public final TextView maInfo;

  @NonNull
  public final ImageView maPlayImage;

  @NonNull
  public final FrameLayout maPlayImageLayout;

  @NonNull
  public final TextView maTitle;

  @NonNull
  public final LinearLayout maTitleArtistLayout;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Same object as rootView; it is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout playerLayout;

  private MymRadioPlayerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFavorIcon, @NonNull ImageView ivStationIcon, @NonNull TextView maInfo,
      @NonNull ImageView maPlayImage, @NonNull FrameLayout maPlayImageLayout,
      @NonNull TextView maTitle, @NonNull LinearLayout maTitleArtistLayout,
      @NonNull ProgressBar pbLoading, @NonNull ConstraintLayout playerLayout) {
    this.rootView = rootView;
    this.ivFavorIcon = ivFavorIcon;
    this.ivStationIcon = ivStationIcon;
    this.maInfo = maInfo;
    this.maPlayImage = maPlayImage;
    this.maPlayImageLayout = maPlayImageLayout;
    this.maTitle = maTitle;
    this.maTitleArtistLayout = maTitleArtistLayout;
    this.pbLoading = pbLoading;
    this.playerLayout = playerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MymRadioPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MymRadioPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, which bind casts,
    // while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.mym_radio_player_layout, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MymRadioPlayerLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // The checks run in field order, each setting id first. If maInfo and pbLoading are both
    // absent, id stops at R.id.maInfo, and that is the name reported.
    missingId: {
      id = R.id.ivFavorIcon;
      ImageView ivFavorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorIcon == null) {
        break missingId;
      }

      id = R.id.ivStationIcon;
      ImageView ivStationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStationIcon == null) {
        break missingId;
      }

      id = R.id.maInfo;
      TextView maInfo = ViewBindings.findChildViewById(rootView, id);
      if (maInfo == null) {
        break missingId;
      }

      id = R.id.maPlayImage;
      ImageView maPlayImage = ViewBindings.findChildViewById(rootView, id);
      if (maPlayImage == null) {
        break missingId;
      }

      id = R.id.maPlayImageLayout;
      FrameLayout maPlayImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (maPlayImageLayout == null) {
        break missingId;
      }

      id = R.id.maTitle;
      TextView maTitle = ViewBindings.findChildViewById(rootView, id);
      if (maTitle == null) {
        break missingId;
      }

      id = R.id.maTitleArtistLayout;
      LinearLayout maTitleArtistLayout = ViewBindings.findChildViewById(rootView, id);
      if (maTitleArtistLayout == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      // pbLoading is the last required child, so once it is found nothing later can break out of
      // the block.
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // findChildViewById searches only below the root and cannot return the root, so playerLayout
      // is taken by casting rootView. A root of another type throws ClassCastException.
      ConstraintLayout playerLayout = (ConstraintLayout) rootView;

      return new MymRadioPlayerLayoutBinding((ConstraintLayout) rootView, ivFavorIcon, ivStationIcon,
          maInfo, maPlayImage, maPlayImageLayout, maTitle, maTitleArtistLayout, pbLoading,
          playerLayout);
    }
    // getResourceName turns the integer id into its package:type/name form, and it throws if the
    // id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
