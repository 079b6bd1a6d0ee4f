/*
 * Tab indicator animation that fades instead of sliding. For offsets below 0.5 the indicator spans
 * the selected view's width, and from 0.5 on it spans the previous view's width. Its alpha comes
 * from Interpolations.lerpInRange with endpoints 1 to 0 over 0 to 0.5, then 0 to 1 over 0.5 to 1.
 */
package app.tab.animation;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import animation.Interpolations;

import com.google.android.material.tabs.TabLayout;

public class TabFadeAnimator extends com.google.android.material.tabs.TabIndicatorInterpolator {
    @Override
    public void updateIndicatorForOffset(TabLayout tabLayout, View selected, View previous, float position, @NonNull Drawable indicator) {
        RectF selectedTabRect = com.google.android.material.tabs.TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, position < 0.5f ? selected : previous);

        float alpha = position < 0.5f
                ? Interpolations.lerpInRange(1.0f, 0.0f, 0.0f, 0.5f, position)
                : Interpolations.lerpInRange(0.0f, 1.0f, 0.5f, 1.0f, position);

        indicator.setBounds((int) selectedTabRect.left,
                indicator.getBounds().top,
                (int) selectedTabRect.right,
                indicator.getBounds().bottom);

        // Alpha is scaled to the Drawable's 0 to 255 range and truncated, so 0.5 gives 127. Top
        // and bottom bounds are kept from the indicator's current bounds.
        indicator.setAlpha((int) (alpha * 255));
    }
}
