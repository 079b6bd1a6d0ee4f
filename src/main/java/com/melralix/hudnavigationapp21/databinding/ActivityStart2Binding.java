/*
 * Binds a layout whose root is a ConstraintLayout and which holds a paging view, a dots indicator,
 * a dot loader and a banner with a go-to-main control and its text. inflate inflates the layout
 * detached, adds it to the parent when asked, and passes the root to bind. bind looks up all six
 * children by id in order, builds the binding only if every one is present, and otherwise throws a
 * NullPointerException that names the first missing id.
 */
package com.melralix.hudnavigationapp21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.agrawalsuneet.dotsloader.loaders.LinearDotsLoader;
import com.melralix.hudnavigationapp21.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityStart2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * In this layout btnGoToMain is a LinearLayout, while ActivityStart2WithoutAdsBinding types the
   * same id as a Button, so code shared by both screens cannot treat this field as one type.
   */
  @NonNull
  public final LinearLayout btnGoToMain;

  @NonNull
  public final LinearDotsLoader dotLoader;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final LinearLayout tutBanner;

  /**
   * Separate from btnGoToMain, so changing the label text does not go through the container.
   */
  @NonNull
  public final TextView tutBtnText;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityStart2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnGoToMain, @NonNull LinearDotsLoader dotLoader,
      @NonNull DotsIndicator dotsIndicator, @NonNull LinearLayout tutBanner,
      @NonNull TextView tutBtnText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnGoToMain = btnGoToMain;
    this.dotLoader = dotLoader;
    this.dotsIndicator = dotsIndicator;
    this.tutBanner = tutBanner;
    this.tutBtnText = tutBtnText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStart2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag means the returned view is this layout's root, and bind later casts it to
    // ConstraintLayout.
    View root = inflater.inflate(2131558444, parent, false);
    // A true flag with a null parent throws a NullPointerException here, before any binding
    // exists.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStart2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btnGoToMain;
      LinearLayout btnGoToMain = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToMain == null) {
        break missingId;
      }

      id = R.id.dot_loader;
      LinearDotsLoader dotLoader = ViewBindings.findChildViewById(rootView, id);
      if (dotLoader == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      // This id and tutBtnText exist only in this layout's binding, so passing a WithoutAds root
      // to this bind stops at tutBanner.
      id = R.id.tutBanner;
      LinearLayout tutBanner = ViewBindings.findChildViewById(rootView, id);
      if (tutBanner == null) {
        break missingId;
      }

      id = R.id.tutBtnText;
      TextView tutBtnText = ViewBindings.findChildViewById(rootView, id);
      if (tutBtnText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityStart2Binding((ConstraintLayout) rootView, btnGoToMain, dotLoader,
          dotsIndicator, tutBanner, tutBtnText, viewPager);
    }
    // id holds the failing lookup's value, which getResourceName turns into the readable name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
