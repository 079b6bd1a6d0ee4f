package app.ui.extensions

import android.app.Activity
import android.graphics.drawable.Drawable
import app.permissions.ColorHelper
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable

/**
 * Creates a Shimmer-enabled Drawable, simplifying the Shimmer setup.
 *
 * @receiver Not used
 * @param activity Activity context
 * @param colorResId Base shimmer color
 * @param shimmerColor Shimmer highlight color
 * @param tilt Shimmer tilt angle
 * @param alSt Base alpha (default: 1f)
 * @param shstColor Shimmer highlight alpha (default: 1f)
 * @param dur Shimmer duration (default: 1080ms)
 * @param repeatCount Repeat count (default: 0)
 * @param autoStart Start shimmer automatically (default: true)
 * @return Shimmer-enabled Drawable
 */

fun Drawable.createShimmerDrawable(
    activity: Activity,
    colorResId: Int,
    shimmerColor: Int,
    tilt: Float,
    alSt: Float = 1.0f,
    shstColor: Float = 1.0f,
    dur: Long = 1080,
    repeatCount: Int = 0,
    autoStart: Boolean = true,
): Drawable {
    // Both color arguments are resources resolved against the activity, not color values.
    val shimmer = Shimmer.ColorHighlightBuilder()
        .setBaseColor(ColorHelper.resolveColor(activity,colorResId))
        .setBaseAlpha(alSt)
        .setHighlightColor(ColorHelper.resolveColor(activity,shimmerColor))
        .setHighlightAlpha(shstColor)
        .setDuration(dur)
        .setRepeatCount(repeatCount)
        .setAutoStart(autoStart)
        .setTilt(tilt)
        .build()
    // A new ShimmerDrawable carrying this shimmer is returned; nothing here modifies the receiver.
    return ShimmerDrawable().apply { setShimmer(shimmer) }

}
