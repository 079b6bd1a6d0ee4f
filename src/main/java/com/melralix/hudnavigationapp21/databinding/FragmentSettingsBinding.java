/*
 * Binds the fragment_settings layout: its FrameLayout root and twenty-one named descendants,
 * namely six SwitchCompat toggles, ten TextViews, four RelativeLayouts and one ImageView. Both
 * inflate methods inflate the layout and pass the root to bind. bind looks up every descendant in
 * the order of the fields, throws a NullPointerException naming the first id it cannot resolve,
 * and otherwise hands all the views to the private constructor. Callers then read the public final
 * fields and get the root through getRoot.
 */
package com.melralix.hudnavigationapp21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.R;

/**
 * The constructor is private, so bind is the only place the twenty-one child fields are set, and
 * each has been checked non-null before the constructor runs.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so bind needs the inflated root to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout admostContentRL;

  @NonNull
  public final SwitchCompat dangerSC;

  @NonNull
  public final SwitchCompat easyAccessSC;

  @NonNull
  public final TextView easyAccessTV;

  @NonNull
  public final SwitchCompat fadeInWarningSC;

  @NonNull
  public final TextView fiowTV;

  /**
   * Declared as SwitchCompat, so the view under R.id.fixedSpeedCamerasSV must be a SwitchCompat or
   * a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat fixedSpeedCamerasSV;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView lowTV;

  @NonNull
  public final SwitchCompat mobileSpeedCamsSC;

  @NonNull
  public final RelativeLayout shareRL;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvadmostContent;

  @NonNull
  public final RelativeLayout unitRL;

  @NonNull
  public final TextView unitTV;

  @NonNull
  public final SwitchCompat voiceWarningSC;

  @NonNull
  public final TextView vwTV;

  @NonNull
  public final RelativeLayout warningVoiceAdjustRL;

  @NonNull
  public final TextView wffspTV;

  @NonNull
  public final TextView wfmspTV;

  @NonNull
  public final TextView wodTV;

  /**
   * Takes the views in the same order bind finds them and does no checks of its own, relying on
   * bind to have rejected nulls.
   */
  private FragmentSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout admostContentRL, @NonNull SwitchCompat dangerSC,
      @NonNull SwitchCompat easyAccessSC, @NonNull TextView easyAccessTV,
      @NonNull SwitchCompat fadeInWarningSC, @NonNull TextView fiowTV,
      @NonNull SwitchCompat fixedSpeedCamerasSV, @NonNull ImageView imageView2,
      @NonNull TextView lowTV, @NonNull SwitchCompat mobileSpeedCamsSC,
      @NonNull RelativeLayout shareRL, @NonNull TextView tvShare,
      @NonNull TextView tvadmostContent, @NonNull RelativeLayout unitRL, @NonNull TextView unitTV,
      @NonNull SwitchCompat voiceWarningSC, @NonNull TextView vwTV,
      @NonNull RelativeLayout warningVoiceAdjustRL, @NonNull TextView wffspTV,
      @NonNull TextView wfmspTV, @NonNull TextView wodTV) {
    this.rootView = rootView;
    this.admostContentRL = admostContentRL;
    this.dangerSC = dangerSC;
    this.easyAccessSC = easyAccessSC;
    this.easyAccessTV = easyAccessTV;
    this.fadeInWarningSC = fadeInWarningSC;
    this.fiowTV = fiowTV;
    this.fixedSpeedCamerasSV = fixedSpeedCamerasSV;
    this.imageView2 = imageView2;
    this.lowTV = lowTV;
    this.mobileSpeedCamsSC = mobileSpeedCamsSC;
    this.shareRL = shareRL;
    this.tvShare = tvShare;
    this.tvadmostContent = tvadmostContent;
    this.unitRL = unitRL;
    this.unitTV = unitTV;
    this.voiceWarningSC = voiceWarningSC;
    this.vwTV = vwTV;
    this.warningVoiceAdjustRL = warningVoiceAdjustRL;
    this.wffspTV = wffspTV;
    this.wfmspTV = wfmspTV;
    this.wodTV = wodTV;
  }

  /**
   * Returns the exact root given to bind, typed as FrameLayout instead of View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built from the XML root's layout_ attributes at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, so that parent only contributes layout
    // params; the attach, if any, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves the block with id still set. With twenty-one lookups, a failure at
    // unitTV means the first fourteen were found, id equals R.id.unitTV, and the six lookups after
    // it are skipped.
    missingId: {
      id = R.id.admostContentRL;
      RelativeLayout admostContentRL = ViewBindings.findChildViewById(rootView, id);
      if (admostContentRL == null) {
        break missingId;
      }

      id = R.id.dangerSC;
      SwitchCompat dangerSC = ViewBindings.findChildViewById(rootView, id);
      if (dangerSC == null) {
        break missingId;
      }

      id = R.id.easyAccessSC;
      SwitchCompat easyAccessSC = ViewBindings.findChildViewById(rootView, id);
      if (easyAccessSC == null) {
        break missingId;
      }

      id = R.id.easyAccessTV;
      TextView easyAccessTV = ViewBindings.findChildViewById(rootView, id);
      if (easyAccessTV == null) {
        break missingId;
      }

      id = R.id.fadeInWarningSC;
      SwitchCompat fadeInWarningSC = ViewBindings.findChildViewById(rootView, id);
      if (fadeInWarningSC == null) {
        break missingId;
      }

      id = R.id.fiowTV;
      TextView fiowTV = ViewBindings.findChildViewById(rootView, id);
      if (fiowTV == null) {
        break missingId;
      }

      id = R.id.fixedSpeedCamerasSV;
      SwitchCompat fixedSpeedCamerasSV = ViewBindings.findChildViewById(rootView, id);
      if (fixedSpeedCamerasSV == null) {
        break missingId;
      }

      id = R.id.imageView2;
      // The only ImageView in this binding; like the others, it must be present, or bind throws.
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.lowTV;
      TextView lowTV = ViewBindings.findChildViewById(rootView, id);
      if (lowTV == null) {
        break missingId;
      }

      id = R.id.mobileSpeedCamsSC;
      SwitchCompat mobileSpeedCamsSC = ViewBindings.findChildViewById(rootView, id);
      if (mobileSpeedCamsSC == null) {
        break missingId;
      }

      id = R.id.shareRL;
      RelativeLayout shareRL = ViewBindings.findChildViewById(rootView, id);
      if (shareRL == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvadmostContent;
      TextView tvadmostContent = ViewBindings.findChildViewById(rootView, id);
      if (tvadmostContent == null) {
        break missingId;
      }

      id = R.id.unitRL;
      RelativeLayout unitRL = ViewBindings.findChildViewById(rootView, id);
      if (unitRL == null) {
        break missingId;
      }

      id = R.id.unitTV;
      TextView unitTV = ViewBindings.findChildViewById(rootView, id);
      if (unitTV == null) {
        break missingId;
      }

      id = R.id.voiceWarningSC;
      SwitchCompat voiceWarningSC = ViewBindings.findChildViewById(rootView, id);
      if (voiceWarningSC == null) {
        break missingId;
      }

      id = R.id.vwTV;
      TextView vwTV = ViewBindings.findChildViewById(rootView, id);
      if (vwTV == null) {
        break missingId;
      }

      id = R.id.warningVoiceAdjustRL;
      RelativeLayout warningVoiceAdjustRL = ViewBindings.findChildViewById(rootView, id);
      if (warningVoiceAdjustRL == null) {
        break missingId;
      }

      id = R.id.wffspTV;
      TextView wffspTV = ViewBindings.findChildViewById(rootView, id);
      if (wffspTV == null) {
        break missingId;
      }

      id = R.id.wfmspTV;
      TextView wfmspTV = ViewBindings.findChildViewById(rootView, id);
      if (wfmspTV == null) {
        break missingId;
      }

      id = R.id.wodTV;
      TextView wodTV = ViewBindings.findChildViewById(rootView, id);
      if (wodTV == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a root of the wrong type throws
      // ClassCastException here, not the missing-view exception.
      return new FragmentSettingsBinding((FrameLayout) rootView, admostContentRL, dangerSC,
          easyAccessSC, easyAccessTV, fadeInWarningSC, fiowTV, fixedSpeedCamerasSV, imageView2,
          lowTV, mobileSpeedCamsSC, shareRL, tvShare, tvadmostContent, unitRL, unitTV, voiceWarningSC,
          vwTV, warningVoiceAdjustRL, wffspTV, wfmspTV, wodTV);
    }
    // Only reached through a break. The resource name has the form package:id/entry, so the
    // message identifies the exact missing view, such as id/unitTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
