/*
 * Supplies NavOptions builders carrying slide animations for fragment navigation.
 * defaultTransition always uses the platform slide resources. adaptiveTransition picks the app's
 * own slide resources, mirrored when ActivityUtils reports a right-to-left layout. Both return an
 * unbuilt builder, so callers can add further options before calling build().
 */
package app.permissions

import com.melralix.hudnavigationapp21.utils.R
import utils.ActivityUtils
import androidx.navigation.NavOptions

/**
 * Object holds functions for different layers of navigation transition animations
 */
internal class NavAnimationsHolder {

    companion object NavAnimations {

        /**
         * Platform animations are used for both forward and pop transitions, and the choice
         * ignores layout direction.
         */
        fun defaultTransition(): NavOptions.Builder {
            return NavOptions.Builder()
                .setEnterAnim(android.R.anim.slide_in_left)
                .setExitAnim(android.R.anim.slide_out_right)
                .setPopEnterAnim(android.R.anim.slide_in_left)
                .setPopExitAnim(android.R.anim.slide_out_right)
        }

        /**
         * Each of the four slots swaps to its mirrored resource when isRtl() is true; isRtl() is
         * queried once per slot on every call.
         */
        fun adaptiveTransition(): NavOptions.Builder {
            return NavOptions.Builder()
                .setEnterAnim(if (ActivityUtils.isRtl()) R.anim.slide_in_left else R.anim.slide_in_right)
                .setExitAnim(if (ActivityUtils.isRtl()) R.anim.slide_out_right else R.anim.slide_out_left)
                .setPopEnterAnim(if (ActivityUtils.isRtl()) R.anim.slide_in_right else R.anim.slide_in_left)
                .setPopExitAnim(if (ActivityUtils.isRtl()) R.anim.slide_out_left else R.anim.slide_out_right)
        }
    }
}
