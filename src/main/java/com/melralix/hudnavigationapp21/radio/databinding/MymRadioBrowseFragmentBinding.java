/*
 * Binds the mym_radio_browse_fragment layout, exposing its segmented tab strip and the ViewPager
 * it sits with, under a LinearLayout root. The inflate overloads and bind follow one path: inflate
 * detached, attach only on request, then look up both views by id and throw on the first missing
 * one.
 */
package com.melralix.hudnavigationapp21.radio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.melralix.hudnavigationapp21.radio.R;

public final class MymRadioBrowseFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager browseTabViewPager;

  @NonNull
  public final SegmentTabLayout browseTabs;

  private MymRadioBrowseFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager browseTabViewPager, @NonNull SegmentTabLayout browseTabs) {
    this.rootView = rootView;
    this.browseTabViewPager = browseTabViewPager;
    this.browseTabs = browseTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MymRadioBrowseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MymRadioBrowseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when a parent is given. The parent is used only for
    // layout params, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.mym_radio_browse_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MymRadioBrowseFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.browseTabViewPager;
      ViewPager browseTabViewPager = ViewBindings.findChildViewById(rootView, id);
      if (browseTabViewPager == null) {
        break missingId;
      }

      id = R.id.browseTabs;
      SegmentTabLayout browseTabs = ViewBindings.findChildViewById(rootView, id);
      if (browseTabs == null) {
        break missingId;
      }

      // Both lookups have passed at this point. The cast then requires the root view to be a
      // LinearLayout.
      return new MymRadioBrowseFragmentBinding((LinearLayout) rootView, browseTabViewPager,
          browseTabs);
    }
    // The view pager is checked first, so when both views are absent the message names
    // browseTabViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
