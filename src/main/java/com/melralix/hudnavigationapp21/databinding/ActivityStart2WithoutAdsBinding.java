/*
 * Binds a ConstraintLayout-rooted layout with four required children: a Button to go to the main
 * screen, a dot loader, a dots indicator and a ViewPager2. It follows the same inflate, then bind,
 * then private constructor path as the other bindings. bind throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.melralix.hudnavigationapp21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.agrawalsuneet.dotsloader.loaders.LinearDotsLoader;
import com.melralix.hudnavigationapp21.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityStart2WithoutAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same id is a LinearLayout in ActivityStart2Binding, so the two bindings are not
   * interchangeable even though their field names match.
   */
  @NonNull
  public final Button btnGoToMain;

  @NonNull
  public final LinearDotsLoader dotLoader;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityStart2WithoutAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGoToMain, @NonNull LinearDotsLoader dotLoader,
      @NonNull DotsIndicator dotsIndicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnGoToMain = btnGoToMain;
    this.dotLoader = dotLoader;
    this.dotsIndicator = dotsIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStart2WithoutAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStart2WithoutAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the view passed to bind is the layout root and not the parent.
    View root = inflater.inflate(2131558445, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStart2WithoutAdsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // A root from ActivityStart2Binding's layout would pass this lookup but then fail on the
      // Button type rather than on a null check.
      id = R.id.btnGoToMain;
      Button btnGoToMain = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Four lookups have succeeded by this point; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityStart2WithoutAdsBinding((ConstraintLayout) rootView, btnGoToMain, dotLoader,
          dotsIndicator, viewPager);
    }
    // Built only after breaking out of the block, from the id left by the failing step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
