package app.permissions

import com.melralix.hudnavigationapp21.utils.R
import ui.ActivityUtils
import z8.p1_2

/**
 * Object holds functions for different layers of navigation transition animations
 */
internal class NavAnimationsHolder {

    companion object NavAnimations {

        fun defaultTransition(): p1_2.a_2 {
            // Uses the platform's own slide animations, with the same fixed pairing in both layout
            // directions.
            return p1_2.a_2()
                .b(android.R.anim.slide_in_left)
                .c(android.R.anim.slide_out_right)
                .e(android.R.anim.slide_in_left)
                .f(android.R.anim.slide_out_right)
        }

        fun adaptiveTransition(): p1_2.a_2 {
            // In right-to-left layouts every left and right resource is swapped, so the slide
            // direction mirrors the reading direction.
            return p1_2.a_2()
                .b(if (ActivityUtils.isRtl()) R.anim.slide_in_left else R.anim.slide_in_right)
                .c(if (ActivityUtils.isRtl()) R.anim.slide_out_right else R.anim.slide_out_left)
                .e(if (ActivityUtils.isRtl()) R.anim.slide_in_right else R.anim.slide_in_left)
                .f(if (ActivityUtils.isRtl()) R.anim.slide_out_left else R.anim.slide_out_right)
        }
    }
}
