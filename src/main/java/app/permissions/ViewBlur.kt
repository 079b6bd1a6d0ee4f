/*
 * Adds a shimmer overlay to a view at most once, tracked by a view tag, and removes it on request
 * or on detach. Adding moves to the UI thread and waits for a nonzero size. It then puts a
 * ShimmerDrawable in the view's overlay, with listeners that keep its bounds current and remove it
 * on detach.
 */
package app.permissions

import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

internal fun View.whenLaidOut(action: () -> Unit) {
    if (width > 0 && height > 0) {
        action()
    } else {
        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The listener removes itself first, so the action runs on a single pre-draw only;
                // returning true lets that frame draw.
                viewTreeObserver.removeOnPreDrawListener(this)
                action()
                return true
            }
        })
    }
}

internal fun View.runOnUiThread(action: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        action()
    } else {
        post { action.invoke() }
    }
}

fun View.addBlurOverlay(
    @ColorRes colorResId: Int,
    duration: Long,
    angle: Float,
    widthRatio: Float
) {
    runOnUiThread {
        addBlurOverlayIfAbsent(colorResId, angle, duration, widthRatio)
    }
}

private fun View.addBlurOverlayIfAbsent(
    colorResId: Int,
    angle: Float,
    duration: Long,
    widthRatio: Float
) {
    // Uses the same key as createBlurOverlay and removeBlurOverlay, so all three address one tag.
    val tagId = id or 0xE0B7982B.toInt()
    val existing = getTag(tagId)
    if (existing is ShimmerDrawable) {
        return
    }

    whenLaidOut {
        // Checked again because several calls made before layout each queue a pre-draw action;
        // only the first one to run creates the shimmer.
        if (getTag(tagId) !is ShimmerDrawable) {
            createBlurOverlay(colorResId, angle, duration, widthRatio)
        }
    }
}

private fun View.createBlurOverlay(
    colorResId: Int,
    angle: Float,
    duration: Long,
    widthRatio: Float
) {
    val color = ContextCompat.getColor(context, colorResId)
    val shimmer = ShimmerDrawable(this@createBlurOverlay, color, angle, duration, widthRatio)

    overlay.add(shimmer)
    shimmer.setBounds(0, 0, width, height)
    shimmer.startAnimations()

    val tagId = id or 0xE0B7982B.toInt()
    setTag(tagId, shimmer)

    addOnLayoutChangeListener(LayoutBoundsListener(shimmer))
    addOnAttachStateChangeListener(AttachStateListener())
}

fun View.removeBlurOverlay() {
    val tagId = id or 0xE0B7982B.toInt()
    val shimmer = getTag(tagId) as? ShimmerDrawable ?: return

    shimmer.stopAnimations()
    overlay.remove(shimmer)
    setTag(tagId, null)
    invalidate()
}
