package animation

import android.view.animation.Animation
import android.view.animation.RotateAnimation

/**
 * A short turn about the view's centre that stays where it ends. The angles are compass angles
 * (clockwise from north, as the device heading); the view turns the opposite way, so what it
 * shows keeps pointing the same way on the ground while the device turns.
 */
object RotationAnimator {
    fun createRotateAnimation(fromDegrees: Float, toDegrees: Float): RotateAnimation =
        RotateAnimation(
            -fromDegrees, -toDegrees,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 210
            fillAfter = true
        }
}
