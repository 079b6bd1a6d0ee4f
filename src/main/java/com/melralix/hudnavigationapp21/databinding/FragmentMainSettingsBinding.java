/*
 * Wraps the view tree of the fragment_main_settings layout so callers get typed references to its
 * nine named descendants instead of looking each one up by id. Callers either inflate the layout
 * through one of the two inflate methods or hand an already inflated root to bind. Both routes end
 * in bind, which searches under the root for every descendant, stops at the first absent one with
 * a NullPointerException naming that id, and otherwise builds the instance through the private
 * constructor. The root must be a LinearLayout, because bind casts it.
 */
package com.melralix.hudnavigationapp21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.R;

/**
 * The constructor is private, so bind is the only place these fields get their values, and each
 * one has already been checked for null by then.
 */
public final class FragmentMainSettingsBinding implements ViewBinding {
  /**
   * Kept apart from the child fields and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout gpdrContainer;

  @NonNull
  public final LinearLayout notifContainer;

  @NonNull
  public final SwitchCompat notifSC;

  @NonNull
  public final TextView notifTV;

  @NonNull
  public final LinearLayout rate;

  @NonNull
  public final LinearLayout removeAdsContainer;

  @NonNull
  public final SwitchCompat removeAdsSwitch;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final LinearLayout subscriptionManagementContainer;

  private FragmentMainSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gpdrContainer, @NonNull LinearLayout notifContainer,
      @NonNull SwitchCompat notifSC, @NonNull TextView notifTV, @NonNull LinearLayout rate,
      @NonNull LinearLayout removeAdsContainer, @NonNull SwitchCompat removeAdsSwitch,
      @NonNull LinearLayout share, @NonNull LinearLayout subscriptionManagementContainer) {
    this.rootView = rootView;
    this.gpdrContainer = gpdrContainer;
    this.notifContainer = notifContainer;
    this.notifSC = notifSC;
    this.notifTV = notifTV;
    this.rate = rate;
    this.removeAdsContainer = removeAdsContainer;
    this.removeAdsSwitch = removeAdsSwitch;
    this.share = share;
    this.subscriptionManagementContainer = subscriptionManagementContainer;
  }

  /**
   * Returns the view that was passed to bind, typed as LinearLayout instead of the plain View the
   * interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params from the XML root's layout_ attributes
    // until the view is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so parent only supplies layout params here; attaching
    // happens separately below, which lets the same bind call serve both cases.
    View root = inflater.inflate(R.layout.fragment_main_settings, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. For example, if rate is absent, the
    // four views before it were found, and the throw below names rate even when a later view is
    // also missing.
    missingId: {
      id = R.id.gpdr_container;
      LinearLayout gpdrContainer = ViewBindings.findChildViewById(rootView, id);
      if (gpdrContainer == null) {
        break missingId;
      }

      id = R.id.notif_container;
      LinearLayout notifContainer = ViewBindings.findChildViewById(rootView, id);
      if (notifContainer == null) {
        break missingId;
      }

      id = R.id.notif_s_c;
      SwitchCompat notifSC = ViewBindings.findChildViewById(rootView, id);
      if (notifSC == null) {
        break missingId;
      }

      id = R.id.notifTV;
      TextView notifTV = ViewBindings.findChildViewById(rootView, id);
      if (notifTV == null) {
        break missingId;
      }

      id = R.id.rate;
      LinearLayout rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.remove_ads_container;
      LinearLayout removeAdsContainer = ViewBindings.findChildViewById(rootView, id);
      if (removeAdsContainer == null) {
        break missingId;
      }

      id = R.id.remove_ads_switch;
      SwitchCompat removeAdsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (removeAdsSwitch == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.subscription_management_container;
      LinearLayout subscriptionManagementContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionManagementContainer == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed, so a root that is not a LinearLayout
      // fails here with ClassCastException instead of the missing-view message.
      return new FragmentMainSettingsBinding((LinearLayout) rootView, gpdrContainer,
          notifContainer, notifSC, notifTV, rate, removeAdsContainer, removeAdsSwitch, share,
          subscriptionManagementContainer);
    }
    // Reached only by a break from the block above. getResourceName gives a string of the form
    // package:id/entry, ending in id/notif_s_c when the notifSC lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
