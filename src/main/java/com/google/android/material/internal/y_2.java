/*
 * Records a TextView's horizontal scale under the key "android:textscale:scale" and builds an
 * animator between the recorded start and end scales. j and m both pass their values object to u0,
 * which writes the key only when the held view is a TextView. q reads the key from both sides and
 * returns an animator only when both sides hold TextViews and their scales differ.
 */
package com.google.android.material.internal;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.transition.Transition;

import java.util.Map;

/**
 * A Transition that captures the scaleX of a TextView and animates its scale between the start
 * and the end of a scene change.
 */
public class y_2 extends Transition {

  public y_2() {}

  /**
   * Views that are not TextViews get no key, and a missing key is later read as a scale of 1.
   */
  private void u0(@NonNull x9.b0_2 transitionValues) {
    View view = transitionValues.b;
    if (!(view instanceof TextView)) {
      return;
    }

    TextView textview = (TextView) view;
    transitionValues.a.put("android:textscale:scale", textview.getScaleX());
  }

  @Override
  public void j(@NonNull x9.b0_2 transitionValues) {
    u0(transitionValues);
  }

  @Override
  public void m(@NonNull x9.b0_2 transitionValues) {
    u0(transitionValues);
  }

  @Nullable
  @Override
  public Animator q(
      @NonNull ViewGroup sceneRoot,
      @Nullable x9.b0_2 startValues,
      @Nullable x9.b0_2 endValues) {
    // Nothing can be compared without both captured sides, so no animator is made.
    if (startValues == null || endValues == null) {
      return null;
    }
    View view = startValues.b;
    if (!(view instanceof TextView)) {
      return null;
    }

    View view1 = endValues.b;
    if (!(view1 instanceof TextView)) {
      return null;
    }

    // Only the end view is animated; the start view is checked for its type alone.
    final TextView textView = (TextView) view1;
    Map<String, Object> startVals = startValues.a;
    Map<String, Object> endVals = endValues.a;
    // A missing key counts as scale 1, so a captured 0.5 against a missing end gives an animation
    // from 0.5 to 1.
    float startSize = startVals.get("android:textscale:scale") != null ? (float) startVals.get("android:textscale:scale") : 1f;
    float endSize = endVals.get("android:textscale:scale") != null ? (float) endVals.get("android:textscale:scale") : 1f;
    // Equal scales, such as 1 and 1, return null instead of an animator that would not move.
    if (startSize == endSize) {
      return null;
    }

    ValueAnimator animator = ValueAnimator.ofFloat(startSize, endSize);
    animator.addUpdateListener(
        new ValueAnimator.AnimatorUpdateListener() {
          @Override
          public void onAnimationUpdate(@NonNull ValueAnimator value) {
            // X and Y both get the animated value, so the view scales evenly even though only
            // scaleX was captured.
            float scale = (float) value.getAnimatedValue();
            textView.setScaleX(scale);
            textView.setScaleY(scale);
          }
        });
    return animator;
  }
}
