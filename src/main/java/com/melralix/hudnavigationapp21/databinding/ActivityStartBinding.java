/*
 * Binds a ConstraintLayout-rooted layout that holds a Lottie animation view, a
 * FragmentContainerView, two images, two LinearLayouts (one of them a loading container) and a
 * text view. inflate creates the root without attaching it, adds it to a parent on request, and
 * passes it to bind. bind finds each of the seven children by id in order and throws a
 * NullPointerException naming the first one that is missing. A binding therefore always has
 * non-null references to all seven.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melralix.hudnavigationapp21.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView anim;

  /**
   * Only holds the container view; any fragment shown inside it is managed elsewhere, not by this
   * binding.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView7;

  /**
   * Private, so a binding can only be built through bind once all seven views have been found.
   */
  private ActivityStartBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView anim,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull ImageView imageView,
      @NonNull ImageView imageView4, @NonNull LinearLayout layoutLoading,
      @NonNull LinearLayout linearLayout2, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.anim = anim;
    this.fragmentContainerView = fragmentContainerView;
    this.imageView = imageView;
    this.imageView4 = imageView4;
    this.layoutLoading = layoutLoading;
    this.linearLayout2 = linearLayout2;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root; bind later casts it to
    // ConstraintLayout.
    View root = inflater.inflate(2131558443, parent, false);
    // With attachToParent true, parent must not be null, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Checked first, so a root that lacks both anim and textView7 reports anim.
      id = R.id.anim;
      LottieAnimationView anim = ViewBindings.findChildViewById(rootView, id);
      if (anim == null) {
        break missingId;
      }

      // findChildViewById looks only below rootView, so a container outside this layout's tree is
      // not found even if it has the same id.
      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view, so no field of the result is null.
      return new ActivityStartBinding((ConstraintLayout) rootView, anim, fragmentContainerView,
          imageView, imageView4, layoutLoading, linearLayout2, textView7);
    }
    // id keeps the value from the failing lookup, which becomes the resource name in the message;
    // an id these resources do not know makes getResourceName throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
