package ratestorage

import com.melralix.hudnavigationapp21.popuprate.R

/** The stars popup's picture for each whole rating, 0 to 5; the last is shown before any rating. */
object StarImages {
    fun getImages(): IntArray = intArrayOf(
        R.drawable.design_rate_emoji_1, R.drawable.design_rate_emoji_2, R.drawable.design_rate_emoji_3,
        R.drawable.design_rate_emoji_4, R.drawable.design_rate_emoji_5, R.drawable.design_rate_emoji_6
    )
}
