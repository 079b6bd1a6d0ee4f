/*
 * Tab indicator animation where the left and right edges move with different sine easings, so the
 * indicator's width changes while it travels. Both rects come from calculateIndicatorWidthForTab.
 * Each edge goes through Interpolations.lerp with its own eased fraction.
 */
package app.tab.animation;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import animation.Interpolations;

import com.google.android.material.tabs.TabLayout;

public class TabSlideAnimator extends com.google.android.material.tabs.TabIndicatorInterpolator {
    /**
     * Maps 0 to 0 and 1 to 1 through 1 - cos(xπ/2), rising slowly at first; x = 0.5 gives about
     * 0.293.
     */
    public static float easeInSine(float x) {
        return (float) (1.0 - Math.cos(x * Math.PI / 2));
    }

    /**
     * Maps 0 to 0 and 1 to 1 through sin(xπ/2), rising quickly at first; x = 0.5 gives about
     * 0.707.
     */
    public static float easeOutSine(float x) {
        return (float) Math.sin(x * Math.PI / 2);
    }

    @Override
    public void updateIndicatorForOffset(TabLayout tabLayout, View selected, View previous, float position, @NonNull Drawable indicator) {
        // previousTabRect is measured from selected and selectedTabRect from previous. Each edge
        // below is lerped from the first rect's value to the second's.
        RectF previousTabRect = com.google.android.material.tabs.TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, selected);
        RectF selectedTabRect = com.google.android.material.tabs.TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, previous);

        float animatedStartPosition;
        float animatedEndPosition;

        // Interpolate start position flip.
        boolean flip = previousTabRect.left < selectedTabRect.left;

        // When flip is true, at position 0.5 the left edge gets fraction 0.293 and the right edge
        // 0.707. When flip is false the two fractions swap.
        if (flip) {
            animatedStartPosition = easeInSine(position);
            animatedEndPosition = easeOutSine(position);
        } else {
            animatedStartPosition = easeOutSine(position);
            animatedEndPosition = easeInSine(position);
        }

        // Rect edges are truncated to int before the lerp, and top and bottom are kept from the
        // current bounds.
        indicator.setBounds(
                Interpolations.lerp(
                        (int) previousTabRect.left,
                        (int) selectedTabRect.left,
                        animatedStartPosition),
                indicator.getBounds().top,
                Interpolations.lerp(
                        (int) previousTabRect.right,
                        (int) selectedTabRect.right,
                        animatedEndPosition),
                indicator.getBounds().bottom);
    }
}
