/*
 * Wraps the mym_radio_activity_station_list layout with typed fields for its search box, station
 * RecyclerView, toolbar and title, banner containers and the nested player layout. The inflate
 * overloads create the view tree and pass it to bind, which finds every view by id and fails fast
 * on the first one it cannot find. Each field is assigned once, through the private constructor
 * that only bind calls, so an instance never holds a null view.
 */
package com.melralix.hudnavigationapp21.radio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.radio.R;

public final class MymRadioActivityStationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomBanner;

  @NonNull
  public final EditText etSearchBox;

  @NonNull
  public final MymRadioPlayerLayoutBinding radioPlayerLayout;

  @NonNull
  public final RecyclerView rvStationList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout topBanner1;

  @NonNull
  public final LinearLayout topBanner2;

  /**
   * Reached only from bind after all lookups succeed, so none of these arguments is null here.
   */
  private MymRadioActivityStationListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomBanner, @NonNull EditText etSearchBox,
      @NonNull MymRadioPlayerLayoutBinding radioPlayerLayout, @NonNull RecyclerView rvStationList,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull LinearLayout topBanner1,
      @NonNull LinearLayout topBanner2) {
    this.rootView = rootView;
    this.bottomBanner = bottomBanner;
    this.etSearchBox = etSearchBox;
    this.radioPlayerLayout = radioPlayerLayout;
    this.rvStationList = rvStationList;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.topBanner1 = topBanner1;
    this.topBanner2 = topBanner2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MymRadioActivityStationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller decides where the returned root goes,
    // for example by passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MymRadioActivityStationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, whatever the flag. With attachToParent true the root is added
    // by addView, which needs a non-null parent, and with false the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.mym_radio_activity_station_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MymRadioActivityStationListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomBanner;
      LinearLayout bottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = R.id.etSearchBox;
      EditText etSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (etSearchBox == null) {
        break missingId;
      }

      id = R.id.radioPlayerLayout;
      View radioPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioPlayerLayout == null) {
        break missingId;
      }
      // The player view is wrapped as soon as it is found, before the list lookup, so a failure
      // inside that binding's bind stops this method ahead of the remaining checks.
      MymRadioPlayerLayoutBinding binding_radioPlayerLayout = MymRadioPlayerLayoutBinding.bind(radioPlayerLayout);

      id = R.id.rvStationList;
      RecyclerView rvStationList = ViewBindings.findChildViewById(rootView, id);
      if (rvStationList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This layout's title is found through the toolbarTitle id. The activity radio layout looks
      // up its title through toolbar_title.
      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.topBanner1;
      LinearLayout topBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (topBanner1 == null) {
        break missingId;
      }

      id = R.id.topBanner2;
      LinearLayout topBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (topBanner2 == null) {
        break missingId;
      }

      // Casting the root to LinearLayout comes last. A differently typed root throws
      // ClassCastException even when every id resolves.
      return new MymRadioActivityStationListBinding((LinearLayout) rootView, bottomBanner,
          etSearchBox, binding_radioPlayerLayout, rvStationList, toolbar, toolbarTitle, topBanner1,
          topBanner2);
    }
    // getResourceName turns the failing int id into its readable resource name for the message. If
    // etSearchBox is the first view absent, it is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
