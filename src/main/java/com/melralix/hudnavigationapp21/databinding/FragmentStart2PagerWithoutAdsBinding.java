/*
 * Binds the fragment_start_2_pager_without_ads layout: a LinearLayout root with an ImageView,
 * ivTutorial, and three TextViews, smallTitleTextview, titleTextview and tvDes. Both inflate
 * methods funnel into bind, which resolves the four views in that order, throws a
 * NullPointerException naming the first absent id, and otherwise builds the instance. ivTutorial
 * and tvDes are found under the same R.id.iv_tutorial and R.id.tvDes ids that
 * FragmentStart2PagerBinding uses.
 */
package com.melralix.hudnavigationapp21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.R;

public final class FragmentStart2PagerWithoutAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTutorial;

  @NonNull
  public final TextView smallTitleTextview;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final TextView tvDes;

  private FragmentStart2PagerWithoutAdsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTutorial, @NonNull TextView smallTitleTextview,
      @NonNull TextView titleTextview, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.ivTutorial = ivTutorial;
    this.smallTitleTextview = smallTitleTextview;
    this.titleTextview = titleTextview;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStart2PagerWithoutAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStart2PagerWithoutAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps parent to supplying layout params only; attaching happens below, and only when
    // asked for.
    View root = inflater.inflate(R.layout.fragment_start_2_pager_without_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStart2PagerWithoutAdsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so a failure at tvDes means the first three views were found,
    // and id holds R.id.tvDes when the block is left.
    missingId: {
      id = R.id.iv_tutorial;
      ImageView ivTutorial = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorial == null) {
        break missingId;
      }

      id = R.id.small_title_textview;
      TextView smallTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (smallTitleTextview == null) {
        break missingId;
      }

      // Unlike the other lookups, this id comes from the admost.sdk.R class instead of the app's
      // own R. The lookup, null check and error path are otherwise the same.
      id = admost.sdk.R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed.
      return new FragmentStart2PagerWithoutAdsBinding((LinearLayout) rootView, ivTutorial,
          smallTitleTextview, titleTextview, tvDes);
    }
    // Runs only after a break, with id naming the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
