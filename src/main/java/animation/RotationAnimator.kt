package animation

import android.view.animation.Animation
import android.view.animation.RotateAnimation

/** A short turn about the view's centre that stays where it ends. */
object RotationAnimator {
    fun createRotateAnimation(fromDegrees: Float, toDegrees: Float): RotateAnimation =
        RotateAnimation(
            fromDegrees, toDegrees,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 210
            fillAfter = true
        }
}
