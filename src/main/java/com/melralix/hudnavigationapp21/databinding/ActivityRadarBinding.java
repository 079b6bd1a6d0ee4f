/*
 * Holds typed references to the views of one inflated layout whose root is a LinearLayout, so
 * callers reach each child through a final field instead of repeated lookups. Callers either go
 * through inflate, which inflates the layout and passes its root to bind, or call bind directly
 * with a view that already holds the layout. bind looks up each of the nineteen required children
 * by R.id in a fixed order and calls the private constructor only when every lookup succeeds. The
 * first missing child ends the lookups with a NullPointerException that names its id.
 */
package com.melralix.hudnavigationapp21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.R;

public final class ActivityRadarBinding implements ViewBinding {
  /**
   * This is the view that bind received, cast to LinearLayout. The cast runs only after all child
   * lookups succeed, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomBanner;

  @NonNull
  public final ImageView btnHeadUp;

  @NonNull
  public final FrameLayout btnMain;

  @NonNull
  public final TextView btnMainText;

  @NonNull
  public final FrameLayout btnMessage;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final LinearLayout linLay;

  @NonNull
  public final LinearLayout permissionContainer;

  @NonNull
  public final ImageView proximityIV;

  @NonNull
  public final ImageView radarBackButton;

  @NonNull
  public final RecyclerView rvRadars;

  @NonNull
  public final ImageView signIV;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final LinearLayout topBanner;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedUnit;

  @NonNull
  public final LinearLayout warningsLL;

  /**
   * Private, so instances come only from bind, and every argument has already been checked for
   * null.
   */
  private ActivityRadarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomBanner,
      @NonNull ImageView btnHeadUp, @NonNull FrameLayout btnMain, @NonNull TextView btnMainText,
      @NonNull FrameLayout btnMessage, @NonNull ImageView btnSettings, @NonNull TextView btnText,
      @NonNull TextView hintView, @NonNull LinearLayout linLay,
      @NonNull LinearLayout permissionContainer, @NonNull ImageView proximityIV,
      @NonNull ImageView radarBackButton, @NonNull RecyclerView rvRadars,
      @NonNull ImageView signIV, @NonNull TextView textMessage, @NonNull LinearLayout topBanner,
      @NonNull TextView tvSpeed, @NonNull TextView tvSpeedUnit, @NonNull LinearLayout warningsLL) {
    this.rootView = rootView;
    this.bottomBanner = bottomBanner;
    this.btnHeadUp = btnHeadUp;
    this.btnMain = btnMain;
    this.btnMainText = btnMainText;
    this.btnMessage = btnMessage;
    this.btnSettings = btnSettings;
    this.btnText = btnText;
    this.hintView = hintView;
    this.linLay = linLay;
    this.permissionContainer = permissionContainer;
    this.proximityIV = proximityIV;
    this.radarBackButton = radarBackButton;
    this.rvRadars = rvRadars;
    this.signIV = signIV;
    this.textMessage = textMessage;
    this.topBanner = topBanner;
    this.tvSpeed = tvSpeed;
    this.tvSpeedUnit = tvSpeedUnit;
    this.warningsLL = warningsLL;
  }

  /**
   * Returns the view stored at construction, which is the inflated root itself and never the
   * parent it may have been added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so no layout params from a container are applied and the
   * caller must add the root to a view tree.
   */
  @NonNull
  public static ActivityRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, and bind gets the view it expects; the parent is still passed so it can shape
    // the root's layout params.
    View root = inflater.inflate(2131558440, parent, false);
    // When attachToParent is true, parent must be non-null despite @Nullable, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout; each lookup searches below rootView, not
   * rootView itself.
   */
  @NonNull
  public static ActivityRadarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The order of these lookups sets which id is reported: if both btn_main and tv_speed are
      // absent, the exception names btn_main because it is checked first.
      id = R.id.bottom_banner;
      LinearLayout bottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = R.id.btn_head_up;
      ImageView btnHeadUp = ViewBindings.findChildViewById(rootView, id);
      if (btnHeadUp == null) {
        break missingId;
      }

      id = R.id.btn_main;
      FrameLayout btnMain = ViewBindings.findChildViewById(rootView, id);
      if (btnMain == null) {
        break missingId;
      }

      id = R.id.btn_main_text;
      TextView btnMainText = ViewBindings.findChildViewById(rootView, id);
      if (btnMainText == null) {
        break missingId;
      }

      id = R.id.btn_message;
      FrameLayout btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      ImageView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btn_text;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.hint_view;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.linLay;
      LinearLayout linLay = ViewBindings.findChildViewById(rootView, id);
      if (linLay == null) {
        break missingId;
      }

      id = R.id.permission_container;
      LinearLayout permissionContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionContainer == null) {
        break missingId;
      }

      id = R.id.proximity_i_v;
      ImageView proximityIV = ViewBindings.findChildViewById(rootView, id);
      if (proximityIV == null) {
        break missingId;
      }

      id = R.id.radar_back_button;
      ImageView radarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (radarBackButton == null) {
        break missingId;
      }

      id = R.id.rv_radars;
      RecyclerView rvRadars = ViewBindings.findChildViewById(rootView, id);
      if (rvRadars == null) {
        break missingId;
      }

      id = R.id.sign_i_v;
      ImageView signIV = ViewBindings.findChildViewById(rootView, id);
      if (signIV == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.top_banner;
      LinearLayout topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed_unit;
      TextView tvSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUnit == null) {
        break missingId;
      }

      id = R.id.warningsLL;
      LinearLayout warningsLL = ViewBindings.findChildViewById(rootView, id);
      if (warningsLL == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view, so every field of the new binding
      // is non-null.
      return new ActivityRadarBinding((LinearLayout) rootView, bottomBanner, btnHeadUp, btnMain,
          btnMainText, btnMessage, btnSettings, btnText, hintView, linLay, permissionContainer,
          proximityIV, radarBackButton, rvRadars, signIV, textMessage, topBanner, tvSpeed,
          tvSpeedUnit, warningsLL);
    }
    // id still holds the value from the lookup that failed. getResourceName turns it into a
    // package:type/name string for the message, and throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
