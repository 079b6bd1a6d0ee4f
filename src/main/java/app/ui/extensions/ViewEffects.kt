/*
 * Click helpers for views that add press-scale animations, ripple backgrounds, delays, debouncing
 * and analytics logging through AnalyticsLogger before calling the caller's listener. The scale
 * variants install an OnTouchListener instead of a click listener. setTouchAnimationListener,
 * reached from setScaleClickListener through setPressAnimatedListener and directly from
 * setScaleLoggedClickListener, clicks on ACTION_UP unless the finger left the view bounds.
 * setScaleTouchListener, used by setScaleAnimatedClickListener, clicks on ACTION_UP regardless of
 * movement. Both ignore a click within 500 ms of the previous one. setRippleClickListener builds a
 * RippleDrawable background from the private helpers and runs the listener 200 ms after each
 * click.
 */
package app.ui.extensions

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.permissions.AnalyticsLogger

fun View.setLoggedClickListener(
    eventName: String,
    params: Bundle? = null,
    listener: View.OnClickListener
) {
    // Logs on every click before delegating, with no debounce.
    setOnClickListener { v ->
        AnalyticsLogger.logFirebaseEvent(context, eventName, params)
        listener.onClick(v)
    }
}

fun View.setRippleClickListener(
    eventName: String,
    rippleColor: Int? = null,
    circular: Boolean = false,
    cornerRadius: Float? = null,
    childIndex: Int? = null,
    listener: View.OnClickListener
) {
    applyRippleBackground(this, rippleColor, circular, cornerRadius, childIndex)

    // Each click schedules its own delayed log and callback, so rapid taps each produce a call 200
    // ms later; logging here uses the overload without params.
    setOnClickListener { v ->
        v.postDelayed({
            AnalyticsLogger.logFirebaseEvent(context, eventName)
            listener.onClick(v)
        }, 200)
    }
}

@SuppressLint("ClickableViewAccessibility")
fun View.setScaleClickListener(listener: View.OnClickListener) {
    // Shrinks to 90% over 50 ms on press and restores over 100 ms on release; no analytics event
    // is logged.
    setPressAnimatedListener(
        listener = listener,
        clickAnimation = { animate().setDuration(50).scaleX(0.9f).scaleY(0.9f).start() },
        releaseAnimation = { animate().setDuration(100).scaleX(1f).scaleY(1f).start() }
    )
}

// Extension function on View to add scale animation + 500ms debounce
@SuppressLint("ClickableViewAccessibility")
fun View.setScaleLoggedClickListener(
    eventName: String,
    params: Bundle? = null,
    listener: View.OnClickListener
) {
    setTouchAnimationListener(
        eventName = eventName,
        params = params,
        listener = listener,
        clickAnimation = { animate().setDuration(50).scaleX(0.9f).scaleY(0.9f).start() },
        releaseAnimation = { animate().setDuration(100).scaleX(1f).scaleY(1f).start() }
    )
}

fun View.setScaleAnimatedClickListener(
    eventName: String,
    params: Bundle? = null,
    listener: View.OnClickListener
) {
    // Differs from setScaleLoggedClickListener: the release animation also takes 50 ms, and a
    // click fires even after the finger slides off the view.
    setScaleTouchListener(
        view = this,
        eventName = eventName,
        params = params,
        listener = listener,
        clickAnimation = { scaleDownAnim(this) },
        releaseAnimation = { scaleUpAnim(this) }
    )
}

private fun scaleDownAnim(view: View) {
    view.animate().setDuration(50).scaleX(0.9f).scaleY(0.9f).start()
}

private fun scaleUpAnim(view: View) {
    view.animate().setDuration(50).scaleX(1f).scaleY(1f).start()
}

/**
 * Sets click listener on View wrapped in a debounce.
 * No animation.
 */
fun View.setDebouncedClickListener(
    eventName: String,
    params: Bundle? = null,
    listener: View.OnClickListener
) {
    // Logging runs inside the wrapped lambda, so it is throttled by DebouncedClickListener
    // together with the caller's listener.
    setOnClickListener(
        DebouncedClickListener { view ->
            AnalyticsLogger.logFirebaseEvent(context, eventName, params)
            listener.onClick(view)
        }
    )
}

/** --- helpers --- **/
private fun applyRippleBackground(
    view: View,
    rippleColor: Int?,
    circular: Boolean,
    cornerRadius: Float?,
    childIndex: Int?
) {
    // The ripple color is resolved against the outer view even when childIndex targets a child.
    val colorStateList = createRippleColor(view, rippleColor)

    // With childIndex, the ripple is drawn on that child while clicks stay on the outer view, and
    // the clickable and focusable flags are not set.
    if (view is ViewGroup && childIndex != null) {
        val child = view.getChildAt(childIndex)
        // Both helpers read the target's current background, so they must run before the
        // RippleDrawable is assigned; otherwise the mask would always come out null.
        val background = createBackground(child, cornerRadius)
        val mask = createRippleMask(child, circular, cornerRadius)
        child.background = RippleDrawable(colorStateList, background, mask)
    } else {
        val background = createBackground(view, cornerRadius)
        val mask = createRippleMask(view, circular, cornerRadius)
        view.background = RippleDrawable(colorStateList, background, mask)
        view.isClickable = true
        view.isFocusable = true
    }
}

private fun createBackground(view: View, cornerRadius: Float?): Drawable {
    // An existing background becomes the ripple's content. A transparent layer is created only
    // when there is none, rounded when cornerRadius > 0.
    return view.background ?: run {
        if (cornerRadius != null && cornerRadius > 0f) {
            GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                this.cornerRadius = cornerRadius
                setColor(Color.TRANSPARENT)
            }
        } else {
            ColorDrawable(Color.TRANSPARENT)
        }
    }
}

private fun createRippleMask(view: View, circular: Boolean, cornerRadius: Float?): Drawable? {
    // A view with an existing background gets no mask, so the ripple is bounded by that content
    // layer instead.
    if (view.background != null) return null

    // The circular flag takes precedence over cornerRadius; white only marks the area the ripple
    // may cover.
    return when {
        circular -> ShapeDrawable(OvalShape()).apply { paint.color = Color.WHITE }
        cornerRadius != null && cornerRadius > 0f -> GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            this.cornerRadius = cornerRadius
            setColor(Color.WHITE)
        }
        else -> ColorDrawable(Color.WHITE)
    }
}

private fun createRippleColor(view: View, rippleColor: Int?): ColorStateList {
    if (rippleColor != null) {
        // rippleColor is a color resource id, not an ARGB value, and is resolved through
        // ContextCompat.
        val color = ContextCompat.getColor(view.context, rippleColor)
        return ColorStateList.valueOf(color)
    }

    val tv = TypedValue()
    // Uses the theme's colorControlHighlight; if the attribute does not resolve, the fixed
    // 0x33000000 value is used.
    val highlight = if (view.context.theme.resolveAttribute(android.R.attr.colorControlHighlight, tv, true)) {
        tv.data
    } else {
        0x33000000
    }

    return ColorStateList.valueOf(highlight)
}

@SuppressLint("ClickableViewAccessibility")
fun View.setPressAnimatedListener(
    listener: View.OnClickListener,
    clickAnimation: () -> Unit,
    releaseAnimation: () -> Unit
) {
    setTouchAnimationListener(
        eventName = null,
        params = null,
        listener = listener,
        clickAnimation = clickAnimation,
        releaseAnimation = releaseAnimation
    )
}

/**
 * Sets a touch animation listener with 500ms click debounce and optional analytics logging.
 *
 * @param eventName Optional analytics event name. Pass null to skip logging.
 * @param params Optional analytics parameters.
 * @param listener Click listener to call after debounce.
 * @param clickAnimation Animation on press down.
 * @param releaseAnimation Animation on up / cancel.
 */
@SuppressLint("ClickableViewAccessibility")
fun View.setTouchAnimationListener(
    eventName: String?,
    params: Bundle?,
    listener: View.OnClickListener,
    clickAnimation: () -> Unit,
    releaseAnimation: () -> Unit
) {
    // Captured per call, so each view wired through here keeps its own gesture state; isAnimated
    // means the pointer left the bounds during the current gesture.
    var isAnimated = false
    var lastClickTime = 0L

    setOnTouchListener { view, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // During the 500 ms cooldown the press animation is skipped, but ACTION_UP still
                // plays the release animation.
                if (SystemClock.elapsedRealtime() - lastClickTime > 500) {
                    clickAnimation()
                }
            }

            MotionEvent.ACTION_UP -> {
                releaseAnimation()
                // A gesture that left the bounds ends without a click, and isAnimated is reset
                // below for the next gesture.
                if (!isAnimated) {
                    if (SystemClock.elapsedRealtime() - lastClickTime > 500) {
                        eventName?.let {
                            AnalyticsLogger.logFirebaseEvent(context, it, params)
                        }
                        listener.onClick(view)
                        // Stamped after the listener returns, so the window counts from the end of
                        // the callback. With a stamp of 1000, an ACTION_UP at 1400 is ignored and
                        // one at 1501 clicks.
                        lastClickTime = SystemClock.elapsedRealtime()
                    }
                }
                isAnimated = false
            }

            MotionEvent.ACTION_CANCEL -> {
                releaseAnimation()
                isAnimated = false
            }

            MotionEvent.ACTION_MOVE -> {
                // Once the pointer is outside, each later move replays the release animation, and
                // moving back inside does not restore the click.
                if (isAnimated) {
                    releaseAnimation()
                    return@setOnTouchListener true
                }
                val x = event.x
                val y = event.y
                // Coordinates are view-local, so with width 200, x = 201 or x = -1 counts as
                // outside.
                isAnimated = x < 0 || y < 0 || x > view.width || y > view.height
                if (isAnimated) releaseAnimation()
            }
        }
        // Consuming every event keeps the view's own click and long-press handling from running;
        // the listener is called directly instead.
        true
    }
}

@SuppressLint("ClickableViewAccessibility")
private fun setScaleTouchListener(
    view: View,
    eventName: String?,
    params: Bundle?,
    listener: View.OnClickListener,
    clickAnimation: () -> Unit,
    releaseAnimation: () -> Unit
) {
    // Set by scaleDown and read only by ACTION_CANCEL; scaleUp runs even without a preceding down.
    var isTouched = false
    var lastClickTime = 0L

    fun scaleDown() {
        clickAnimation()
        isTouched = true
    }

    fun scaleUp() {
        releaseAnimation()
        isTouched = false
        val now = SystemClock.elapsedRealtime()
        // now is taken before the listener runs, so the window counts from the release. After a
        // click at 2000, an ACTION_UP at 2400 is ignored and one at 2501 fires.
        if (now - lastClickTime > 500) {  // debounce 500 ms
            eventName?.let { AnalyticsLogger.logFirebaseEvent(view.context, it, params) }
            Log.d("ScaleTag", "scaleUp listener.onClick(this)")
            listener.onClick(view)
            lastClickTime = now
        }
    }

    view.setOnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                Log.d("ScaleTag", "ACTION_DOWN")
                scaleDown()
            }
            MotionEvent.ACTION_UP -> {
                Log.d("ScaleTag", "ACTION_UP")
                scaleUp()
            }
            MotionEvent.ACTION_CANCEL -> {
                Log.d("ScaleTag", "ACTION_CANCEL")
                // A cancel with no tracked press is left unconsumed.
                if (!isTouched) return@setOnTouchListener false
                Log.d("ScaleTag", "ACTION_CANCEL releaseAnimation()")
                releaseAnimation()
                isTouched = false
            }
            MotionEvent.ACTION_MOVE -> {
                Log.d("ScaleTag", "ACTION_MOVE")
            }
        }
        true
    }
}
