package ratestorage

import android.content.Context
import android.content.SharedPreferences
import java.util.WeakHashMap

/**
 * The rating record store. Two "done" records are kept, one for the normal flow and one for the
 * alternate (settings) flow. Done for the session holds while the application process lives;
 * otherwise it is stored. Also counts how often each rate tag was asked for.
 */
class AdController private constructor(private val prefs: SharedPreferences) {

    private val doneInSession = mutableSetOf<String>()

    fun canShowRating(): Boolean = !isDone(RATING_DONE)

    fun canShowRatingAd(): Boolean = !isDone(AD_RATING_DONE)

    fun setRatingDone(saveInSession: Boolean) = markDone(RATING_DONE, saveInSession)

    fun setAdRatingDone(saveInSession: Boolean) = markDone(AD_RATING_DONE, saveInSession)

    fun markShown(key: String) {
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply()
    }

    fun getShownCount(key: String): Int? = if (prefs.contains(key)) prefs.getInt(key, 0) else null

    private fun isDone(key: String) = key in doneInSession || prefs.getBoolean(key, false)

    private fun markDone(key: String, saveInSession: Boolean) {
        if (saveInSession) doneInSession += key else prefs.edit().putBoolean(key, true).apply()
    }

    companion object {
        private const val RATING_DONE = "rating_done"
        private const val AD_RATING_DONE = "ad_rating_done"
        private val stores = WeakHashMap<Context, AdController>()

        /** One store per application process. */
        @Synchronized
        fun create(context: Context): AdController = stores.getOrPut(context.applicationContext) {
            AdController(context.getSharedPreferences("rate_storage", Context.MODE_PRIVATE))
        }
    }
}
