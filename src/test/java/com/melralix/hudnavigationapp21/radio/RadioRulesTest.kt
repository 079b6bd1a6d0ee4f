/*
 * Tests the radio screen: country search, favourite toggling stored in the Room database, a stream
 * that fails to open, and back navigation across the nested pagers. Results that settle
 * asynchronously, such as database writes and player state, are awaited with waitUntil before they
 * are checked. EventBus events and the shadow media players supply the playback checks.
 */
package com.melralix.hudnavigationapp21.radio

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SegmentTabLayout
import com.melralix.hudnavigationapp21.radio.room.RadioDatabase
import event.PlayStateEvent
import event.PlaybackLoadingEvent
import java.io.IOException
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class RadioRulesTest : RadioTestBase() {

    @Test
    fun searchKeepsCaseInsensitiveMatchesOfTheWholeList() {
        val radio = openRadio()
        val countries = radio.findViewById<RecyclerView>(R.id.rvCountryList)
        val search = radio.findViewById<EditText>(R.id.etSearchBox)
        // The filter is case-insensitive and runs over the whole list. "AN" keeps France and
        // Germany, "ANY" only Germany, and clearing the box brings back all four countries.
        search.setText("AN")
        assertEquals(listOf("France", "Germany"), names(countries, R.id.tvCountryName))
        search.setText("ANY")
        assertEquals(listOf("Germany"), names(countries, R.id.tvCountryName))
        search.setText("")
        assertEquals(4, countries.rows().size)
    }

    @Test
    fun secondHeartTapRemovesTheFavouriteAgain() {
        val list = genreStations(openRadio())
        // The row is looked up again on each call, since rebinding after a tap can change which
        // view holds the heart.
        val heart = { list.findViewById<RecyclerView>(R.id.rvStationList).rows()[0].findViewById<ImageView>(R.id.ivFavor) }
        val dao = RadioDatabase.getInstance(app).favouriteRadioStationDao
        heart().performClick()
        // Both the database count and the icon must change before the second tap.
        waitUntil { read { dao.getAllSync() }.size == 1 && shadowOf(heart().drawable).createdFromResId == R.drawable.radio_icon_heart_filled }
        heart().performClick()
        waitUntil { read { dao.getAllSync() }.isEmpty() && shadowOf(heart().drawable).createdFromResId == R.drawable.radio_icon_heart_empty }
    }

    @Test
    fun streamThatCannotBeOpenedShowsTheStationStopped() {
        val list = genreStations(openRadio())
        // The shadow player throws an IOException when given this station's stream URL.
        ShadowMediaPlayer.addException(DataSource.toDataSource(server.baseUrl + "stream/a1f0c6de-0002-4d00-9000-000000000002"), IOException("no stream"))
        list.findViewById<RecyclerView>(R.id.rvStationList).rows()[0].performClick()
        deliverStartedService()
        waitUntil { list.findViewById<View>(R.id.radioPlayerLayout).visibility == View.VISIBLE }
        // Loading is reported as started, then stopped after the failure.
        assertEquals(listOf(true, false), events.filterIsInstance<PlaybackLoadingEvent>().map { it.loading })
        assertFalse(EventBus.getDefault().getStickyEvent(PlayStateEvent::class.java).playing)
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.maPlayImage).visibility)
        // The one player that was created ends in the END state.
        assertEquals(ShadowMediaPlayer.State.END, players.single().state)
    }

    @Test
    fun backReturnsToBrowseThenToCountriesBeforeLeaving() {
        val radio = openRadio()
        val pager = radio.findViewById<ViewPager>(R.id.mainViewPager)
        pager.currentItem = 2
        // From page 2, back returns the main pager to page 0 instead of leaving.
        radio.onBackPressed()
        assertEquals(0, pager.currentItem)
        val segments = radio.findViewById<SegmentTabLayout>(R.id.browseTabs)
        (segments.getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        // Back first resets the browse tab pager to its first tab, and the activity keeps running.
        radio.onBackPressed()
        assertEquals(0, radio.findViewById<ViewPager>(R.id.browseTabViewPager).currentItem)
        assertFalse(radio.isFinishing)
        radio.onBackPressed()
        // Only a back press with both pagers at their start finishes the activity.
        assertTrue(radio.isFinishing)
    }
}
