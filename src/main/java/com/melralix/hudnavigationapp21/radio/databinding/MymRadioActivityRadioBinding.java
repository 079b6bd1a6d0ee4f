/*
 * Wraps the view tree of the mym_radio_activity_radio layout in one object whose public final
 * fields point at its toolbar, title, tabs, view pager, three banner containers and the nested
 * player layout. Both inflate methods end in bind, and callers holding an already inflated tree
 * can call bind directly. bind looks each view up by id in a fixed order and creates the instance
 * only when all of them are found. The root must be a LinearLayout.
 */
package com.melralix.hudnavigationapp21.radio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melralix.hudnavigationapp21.radio.R;

public final class MymRadioActivityRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomBanner;

  @NonNull
  public final TabLayout mainTabs;

  @NonNull
  public final ViewPager mainViewPager;

  @NonNull
  public final MymRadioPlayerLayoutBinding radioPlayerLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout topBanner1;

  @NonNull
  public final LinearLayout topBanner2;

  /**
   * Private, so bind is the only way to get an instance, and every field it fills has already
   * passed a null check.
   */
  private MymRadioActivityRadioBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomBanner, @NonNull TabLayout mainTabs,
      @NonNull ViewPager mainViewPager, @NonNull MymRadioPlayerLayoutBinding radioPlayerLayout,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull LinearLayout topBanner1,
      @NonNull LinearLayout topBanner2) {
    this.rootView = rootView;
    this.bottomBanner = bottomBanner;
    this.mainTabs = mainTabs;
    this.mainViewPager = mainViewPager;
    this.radioPlayerLayout = radioPlayerLayout;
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
  public static MymRadioActivityRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the returned tree is detached and its root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MymRadioActivityRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done separately below. Passing attachToParent true with a null parent therefore
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.mym_radio_activity_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MymRadioActivityRadioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomBanner;
      LinearLayout bottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = R.id.mainTabs;
      TabLayout mainTabs = ViewBindings.findChildViewById(rootView, id);
      if (mainTabs == null) {
        break missingId;
      }

      id = R.id.mainViewPager;
      ViewPager mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.radioPlayerLayout;
      View radioPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioPlayerLayout == null) {
        break missingId;
      }
      // The found view goes to MymRadioPlayerLayoutBinding.bind, and the field keeps that binding
      // rather than the raw view, so any failure inside that call ends this method before the
      // toolbar lookups.
      MymRadioPlayerLayoutBinding binding_radioPlayerLayout = MymRadioPlayerLayoutBinding.bind(radioPlayerLayout);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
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

      // The root is cast only after every lookup succeeds, so a root that is not a LinearLayout
      // fails with ClassCastException instead of the missing-view message.
      return new MymRadioActivityRadioBinding((LinearLayout) rootView, bottomBanner, mainTabs,
          mainViewPager, binding_radioPlayerLayout, toolbar, toolbarTitle, topBanner1, topBanner2);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order. For example, with both mainTabs and toolbar absent, only mainTabs is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
