package app.ui.extensions

import android.animation.Animator
import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import utils.ActivityUtils
import kotlin.math.abs

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

/**
 * Mirrors the view horizontally if the current locale is RTL.
 */
fun View.mirrorForRtl() {
    scaleX = if (ActivityUtils.isRtl()) -1f else 1f
}
/**
 * Applies top and/or bottom system bar insets to the view's margins, preserving the original layout margins.
 *
 * @param top Whether to add top system bar inset to the view's top margin.
 * @param bottom Whether to add bottom system bar inset to the view's bottom margin.
 */
fun View.applyInsetMargins(top: Boolean, bottom: Boolean) {
    // The listener closure captures this, so it persists across inset passes. Without it, each
    // pass would add insets on top of margins that already include them.
    var originalMargins: IntArray? = null

    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val systemBars = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())

        val params = v.layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            // Store original margins once
            if (originalMargins == null) {
                originalMargins = intArrayOf(
                    params.leftMargin,
                    params.topMargin,
                    params.rightMargin,
                    params.bottomMargin
                )
            }

            originalMargins?.let { m ->
                params.topMargin = m[1] + if (top) systemBars.top else 0
                params.bottomMargin = m[3] + if (bottom) systemBars.bottom else 0
                // Reassigning layoutParams requests a new layout, so the changed margins take
                // effect.
                v.layoutParams = params
            }
        }

        // Insets are returned unconsumed, so children still receive them.
        insets
    }
}

/**
 * Applies insets as padding to the view, keeping the current top/bottom padding
 * where no inset is applied and optionally applying top and/or bottom system bars inset.
 *
 * @param top Whether to apply top system bar inset.
 * @param bottom Whether to apply bottom system bar inset.
 */
fun View.applyPaddingInsets(top: Boolean = true, bottom: Boolean = true) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val bars = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())

        // Left and right always take the bar insets, replacing any existing horizontal padding.
        v.setPadding(
            bars.left,
            if (top) bars.top else v.paddingTop,
            bars.right,
            if (bottom) bars.bottom else v.paddingBottom
        )

        insets
    }
}

fun ViewPager2.setCurrentItemAnimated(itemPosition: Int, durationMs: Long) {
    // The first child of ViewPager2 is its internal RecyclerView. Scrolling it directly lets the
    // caller control the duration.
    val recyclerView = getChildAt(0) as? RecyclerView ?: return
    val layoutManager = recyclerView.layoutManager ?: return
    val itemWidth = recyclerView.width

    // Returns before anything is scheduled when the target is already the current page.
    if (currentItem == itemPosition) return

    Log.d("ScaleTag", "ViewPager2.setCurrentItem extension. itemPosition = $itemPosition")

    val rawDirection = if (itemPosition > currentItem) 1 else -1
    // In RTL, moving to a higher index scrolls towards negative x.
    val direction = if (ActivityUtils.isRtl()) -rawDirection else rawDirection  // flip direction for RTL

    val totalPages = abs(itemPosition - currentItem)
    // Example: from page 1 to page 4 on a 1080px-wide pager in LTR gives 1 * 1080 * 3 = 3240px.
    val totalScroll = direction * itemWidth * totalPages

    var lastValue = 0
    var runningAnimator: ValueAnimator? = null
    var attachListener: View.OnAttachStateChangeListener? = null
    val dragAnimObj = ValueAnimator.ofInt(0, totalScroll).apply {
        duration = durationMs
        interpolator = DecelerateInterpolator()
        addUpdateListener { animator ->
            if (!recyclerView.isAttachedToWindow) {
                animator.cancel()
                Log.d("ScaleTag", "addUpdateListener animation.cancel()")
                return@addUpdateListener
            }
            val value = animator.animatedValue as Int
            // scrollBy takes relative offsets, so only the change since the previous frame is
            // applied.
            val animationDelta = value - lastValue
            lastValue = value
            recyclerView.scrollBy(animationDelta, 0)
        }
    }

    dragAnimObj.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            attachListener?.let { recyclerView.removeOnAttachStateChangeListener(it) }
            attachListener = null
            // Only set current item if view is still attached
            if (recyclerView.isAttachedToWindow) {
                val oldCurrentItem = currentItem
                if (oldCurrentItem != itemPosition) {
                    Log.d(
                        "ScaleTag",
                        "Animation Ended. Finalizing setCurrentItem($itemPosition, false)"
                    )
                    Log.d(
                        "ScaleTag",
                        "onAnimationEnd setCurrentItem(itemPosition, false) = $itemPosition"
                    )
                    // Snaps to the exact target without animation. This updates currentItem and
                    // corrects any offset left over from the pixel scrolling.
                    setCurrentItem(itemPosition, false)
                }
            }
        }
    })

    dragAnimObj.start()
    runningAnimator = dragAnimObj

    val listener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) {}

        // Cancels the scroll if the pager leaves the window during the animation.
        override fun onViewDetachedFromWindow(view: View) {
            runningAnimator?.let {
                it.cancel()
                runningAnimator = null
                Log.d("ScaleTag", "animator.cancel()")
            }
        }
    }
    attachListener = listener
    if (dragAnimObj.isStarted) recyclerView.addOnAttachStateChangeListener(listener)
}
