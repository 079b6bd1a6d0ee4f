/*
 * Tests for RateManager's rating popup and the AdController rating store. callback records each
 * RateCallback result as a list of three flags and a star value, which is -1 when no stars were
 * picked. rate opens a popup through blurredDialog, sets the stars and taps the main button. The
 * activity comes from one controller per test so it can be paused and resumed after the store
 * opens.
 */
package com.melralix.hudnavigationapp21.monetization

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.melralix.hudnavigationapp21.popuprate.R
import com.willy.ratingbar.ScaleRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ratecallbacks.RateCallback
import ratedialog.RateManager
import ratestorage.AdController

class RatingTest : MonetTestBase() {

    /**
     * Kept as a controller rather than a bare activity so a test can pause and resume it.
     */
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    private val activity get() = controller.get()
    private val results = mutableListOf<List<Any>>()
    private val callback = object : RateCallback {
        override fun onResult(first: Boolean, second: Boolean, third: Boolean, value: Int) {
            results += listOf(first, second, third, value)
        }
    }

    /** Picks the stars in the popup that [ask] shows and presses its main button. */
    private fun rate(stars: Float, ask: () -> Unit) {
        val popup = blurredDialog(ask)
        popup.findViewById<ScaleRatingBar>(R.id.rate_stars).rating = stars
        tap(popup.findViewById(R.id.rate_yes))
        settle()
    }

    @Test
    fun everyFifthMenuActionAsksAndAHighRatingGoesToTheStore() {
        val manager = RateManager(activity, callback)
        // Worked count: with interval 5, the first four showByTag calls show nothing and each
        // reports false flags with -1, so the fifth call asks.
        repeat(4) { manager.showByTag("main", 5) }
        assertEquals(List(4) { listOf(false, false, false, -1) }, results)
        rate(5f) { manager.showByTag("main", 5) }
        val storeDialog = ShadowDialog.getLatestDialog()
        // Five stars lead to a second dialog whose main button opens this package's market URL.
        // The result arrives only after pause and resume.
        tap(storeDialog.findViewById(R.id.rate_yes))
        settle()
        assertEquals("market://details?id=${activity.packageName}",
            shadowOf(app).nextStartedActivity.dataString)
        controller.pause().resume()
        assertEquals(listOf(true, true, false, 5), results.last())

        // Once rated, a non-forced showRate shows nothing.
        RateManager(activity, callback).showRate(false)
        assertEquals(listOf(false, false, false, -1), results.last())
    }

    @Test
    fun aLowRatingThanksAndIsRememberedForTheSessionOnly() {
        // Two stars end with a thank-you toast and a closed popup, and no store dialog opens.
        rate(2f) { RateManager(activity, callback).showRate(false) }
        assertEquals(listOf(false, true, false, 2), results.last())
        assertEquals("Thanks for your rating!", ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        RateManager(activity, callback).showRate(false)
        assertEquals(listOf(false, false, false, -1), results.last())
        // The low rating is not stored under rating_done. A non-forced request in the same session
        // still shows nothing, while a forced one shows the popup.
        assertFalse(app.getSharedPreferences("rate_storage", Context.MODE_PRIVATE).getBoolean("rating_done", false))
        assertTrue(blurredDialog { RateManager(activity, callback).showRate(true) }.isShowing)
    }

    @Test
    fun ratingStoreKeepsSessionAndStoredRecordsApartAndCountsTags() {
        val store = AdController.create(activity)
        store.setAdRatingDone(false)
        // After setAdRatingDone(false), the rating ad is blocked while the normal rating is
        // allowed. The stored ad_rating_done reads true, and a store made from the application
        // sees the same block.
        assertFalse(store.canShowRatingAd())
        assertTrue(store.canShowRating())
        assertFalse(AdController.create(app).canShowRatingAd())
        assertTrue(app.getSharedPreferences("rate_storage", Context.MODE_PRIVATE).getBoolean("ad_rating_done", false))
        // Shown counts per tag start as null rather than 0, and each markShown adds one.
        assertEquals(null, store.getShownCount("rate_show_by_tag_main"))
        store.markShown("rate_show_by_tag_main")
        store.markShown("rate_show_by_tag_main")
        assertEquals(2, store.getShownCount("rate_show_by_tag_main"))
    }
}
