package ads

import android.content.Context

/**
 * The app-wide ad preloader that the rate module starts once its configuration is in place. In this
 * app each screen's AdHelper loads its own interstitial when it is built, so no preloader is
 * registered and getInstance answers null.
 */
class AdController private constructor() {

    fun preload() {}

    companion object {
        fun getInstance(context: Context): AdController? = null
    }
}
