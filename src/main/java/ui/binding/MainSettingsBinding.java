/*
 * Gives typed access to the main settings layout: its root, seven row containers, two switches and
 * one text view. inflate creates the layout unattached, adds it to the parent on request and
 * passes the root to bind. bind checks the ten children in field order and returns a binding only
 * when all are found. The first missing id ends the search with a NullPointerException that names
 * it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.R;

public final class MainSettingsBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout gpdrContainer;

  @NonNull
  public final LinearLayout licencesContainer;

  /**
   * The notification row is exposed as three views: the container, its switch and its text.
   */
  @NonNull
  public final LinearLayout notifContainer;

  @NonNull
  public final SwitchCompat notifSwitch;

  @NonNull
  public final TextView notifText;

  @NonNull
  public final LinearLayout rateContainer;

  /**
   * The remove-ads row likewise exposes its container and its switch separately.
   */
  @NonNull
  public final LinearLayout removeAdsContainer;

  @NonNull
  public final SwitchCompat removeAdsSwitch;

  @NonNull
  public final LinearLayout shareContainer;

  @NonNull
  public final LinearLayout subscriptionContainer;

  /**
   * Stores the views as given; bind passes them in this same order, after checking each for null.
   */
  public MainSettingsBinding(@NonNull LinearLayout root, @NonNull LinearLayout gpdrContainer,
      @NonNull LinearLayout licencesContainer, @NonNull LinearLayout notifContainer,
      @NonNull SwitchCompat notifSwitch, @NonNull TextView notifText,
      @NonNull LinearLayout rateContainer, @NonNull LinearLayout removeAdsContainer,
      @NonNull SwitchCompat removeAdsSwitch, @NonNull LinearLayout shareContainer,
      @NonNull LinearLayout subscriptionContainer) {
    this.root = root;
    this.gpdrContainer = gpdrContainer;
    this.licencesContainer = licencesContainer;
    this.notifContainer = notifContainer;
    this.notifSwitch = notifSwitch;
    this.notifText = notifText;
    this.rateContainer = rateContainer;
    this.removeAdsContainer = removeAdsContainer;
    this.removeAdsSwitch = removeAdsSwitch;
    this.shareContainer = shareContainer;
    this.subscriptionContainer = subscriptionContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root that bind expects. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_main_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the missing view's id.
    missingId: {
      id = R.id.gpdr_container;
      LinearLayout gpdrContainer = ViewBindings.findChildViewById(rootView, id);
      if (gpdrContainer == null) {
        break missingId;
      }

      id = R.id.licences_container;
      LinearLayout licencesContainer = ViewBindings.findChildViewById(rootView, id);
      if (licencesContainer == null) {
        break missingId;
      }

      id = R.id.notif_container;
      LinearLayout notifContainer = ViewBindings.findChildViewById(rootView, id);
      if (notifContainer == null) {
        break missingId;
      }

      id = R.id.notifSC;
      // The lookup is generic, so if this id held a view that is not a SwitchCompat, the
      // assignment would throw ClassCastException instead of breaking out.
      SwitchCompat notifSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notifSwitch == null) {
        break missingId;
      }

      id = R.id.notifTV;
      TextView notifText = ViewBindings.findChildViewById(rootView, id);
      if (notifText == null) {
        break missingId;
      }

      id = R.id.rate;
      LinearLayout rateContainer = ViewBindings.findChildViewById(rootView, id);
      if (rateContainer == null) {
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
      LinearLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.subscription_management_container;
      LinearLayout subscriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionContainer == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new MainSettingsBinding((LinearLayout) rootView, gpdrContainer, licencesContainer,
          notifContainer, notifSwitch, notifText, rateContainer, removeAdsContainer,
          removeAdsSwitch, shareContainer, subscriptionContainer);
    }
    // getResourceName returns the package:type/entry form of the id, so the message identifies
    // exactly which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
