/*
 * Drives the radio screens in Robolectric against the directory's replacement server that
 * RadioTestBase starts. The tests cover browsing by country, genre and language, opening and
 * filtering a station list, playing a station, and keeping favourites and recents. Each test opens
 * the radio screen with openRadio and acts through view clicks. It then uses waitUntil to let the
 * main looper, background threads and server settle before it asserts on list rows, the shadowed
 * media players, the EventBus events collected by the base and the Room database. A station tap
 * only records a service start, so playback needs deliverStartedService to hand that intent to the
 * service.
 */
package com.melralix.hudnavigationapp21.radio

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SegmentTabLayout
import com.google.android.material.tabs.TabLayout
import com.melralix.hudnavigationapp21.radio.activity.StationListActivity
import com.melralix.hudnavigationapp21.radio.remote.model.RadioStation
import com.melralix.hudnavigationapp21.radio.room.RadioDatabase
import com.melralix.hudnavigationapp21.radio.ui.favorite.FavoriteStationsFragment
import com.melralix.hudnavigationapp21.radio.ui.recent.RecentStationsFragment
import event.PlayStateEvent
import event.PlaybackLoadingEvent
import java.util.concurrent.FutureTask
import manager.AdManager
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class RadioTest : RadioTestBase() {

    @Test
    fun browseShowsTabsAndTheDirectoryListsBySegment() {
        // openRadio returns only once the country list has its four rows, so the tab and country
        // checks below need no wait.
        val radio = openRadio()
        val tabs = radio.findViewById<TabLayout>(R.id.mainTabs)
        // Tabs are read in index order, which pins the order that later tests rely on when they
        // set mainViewPager to 1 (Favorites) and 2 (Recent).
        assertEquals(listOf("Browse", "Favorites", "Recent"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val countries = radio.findViewById<RecyclerView>(R.id.rvCountryList)
        assertEquals(listOf("France", "Germany", "Italy", "United Kingdom"), names(countries, R.id.tvCountryName))
        // Row 1 is Germany in the alphabetical list, and its count of 3 matches the three stations
        // its own list shows in countryOpensItsStationListWithSearch.
        assertEquals("3", countries.rows()[1].findViewById<TextView>(R.id.tvStationCount).text.toString())

        // The segment layout's first child holds one view per segment: clicking child 1 brings up
        // the genre list and child 2 the language list, and each click moves browseTabViewPager.
        val segments = (radio.findViewById<SegmentTabLayout>(R.id.browseTabs).getChildAt(0) as ViewGroup)
        segments.getChildAt(1).performClick()
        // The lookup is null-safe because the genre page's list may not exist until the pager has
        // moved and the looper has run.
        waitUntil { radio.findViewById<RecyclerView>(R.id.rvGenreList)?.adapter?.itemCount == 6 }
        assertEquals(1, radio.findViewById<ViewPager>(R.id.browseTabViewPager).currentItem)
        assertEquals(listOf("blues", "classical", "folk", "jazz", "pop", "rock"), names(radio.findViewById(R.id.rvGenreList), R.id.tvGenreName))

        segments.getChildAt(2).performClick()
        waitUntil { radio.findViewById<RecyclerView>(R.id.rvLanguageList)?.adapter?.itemCount == 4 }
        assertEquals("english", names(radio.findViewById(R.id.rvLanguageList), R.id.tvLanguageName)[0])
    }

    @Test
    fun countryOpensItsStationListWithSearch() {
        val radio = openRadio()
        radio.findViewById<RecyclerView>(R.id.rvCountryList).rows()[1].performClick()
        val list = show<StationListActivity>(shadowOf(radio).nextStartedActivity)
        val stations = list.findViewById<RecyclerView>(R.id.rvStationList)
        waitUntil { stations.adapter!!.itemCount == 3 }
        assertEquals("Germany", list.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        assertEquals(listOf("Berlin Jazz Lounge", "Nordsee Klassik", "Rhein Welle"), names(stations, R.id.tvStationName))

        // The upper-case query still matches "Rhein Welle", so the filter ignores case, and it
        // applies with no wait right after the text changes.
        list.findViewById<EditText>(R.id.etSearchBox).setText("RHEIN")
        assertEquals(listOf("Rhein Welle"), names(stations, R.id.tvStationName))
    }

    @Test
    fun tappedStationPlaysAndTheMiniPlayerPausesIt() {
        val list = genreStations(openRadio())
        list.findViewById<RecyclerView>(R.id.rvStationList).rows()[0].performClick()
        // The tap only records the start, so deliverStartedService runs it on the service and
        // returns the intent, which lets the test read the parcelled station.
        val station = deliverStartedService().getParcelableExtra<RadioStation>("radio_station")!!
        assertEquals("Berlin Jazz Lounge", station.getName())
        assertTrue(station.getStreamUrl().endsWith("/stream/${station.getId()}"))
        // players gets one shadow per MediaPlayer created, so single() also checks that the tap
        // created exactly one player.
        waitUntil { players.single().state == ShadowMediaPlayer.State.STARTED }
        // The loading flag is reported on, then off, in that order.
        assertEquals(listOf(true, false), events.filterIsInstance<PlaybackLoadingEvent>().map { it.loading })
        // The base clears sticky events before each test, so this sticky state comes from this
        // playback.
        assertTrue(EventBus.getDefault().getStickyEvent(PlayStateEvent::class.java).playing)

        val player = list.findViewById<View>(R.id.radioPlayerLayout)
        assertEquals(View.VISIBLE, player.visibility)
        assertEquals("Berlin Jazz Lounge", list.findViewById<TextView>(R.id.maTitle).text.toString())
        assertEquals("jazz - Germany", list.findViewById<TextView>(R.id.maInfo).text.toString())
        // The same play image toggles playback: the first click pauses and the second resumes the
        // same player.
        list.findViewById<ImageView>(R.id.maPlayImage).performClick()
        assertEquals(ShadowMediaPlayer.State.PAUSED, players.single().state)
        assertFalse(EventBus.getDefault().getStickyEvent(PlayStateEvent::class.java).playing)
        list.findViewById<ImageView>(R.id.maPlayImage).performClick()
        assertEquals(ShadowMediaPlayer.State.STARTED, players.single().state)
    }

    @Test
    fun heartKeepsAStationInFavouritesAndTheTabListsAndRemovesIt() {
        val radio = openRadio()
        val list = genreStations(radio)
        // Row 1 of the jazz list is the station expected in the database below.
        list.findViewById<RecyclerView>(R.id.rvStationList).rows()[1].findViewById<ImageView>(R.id.ivFavor).performClick()
        val dao = RadioDatabase.getInstance(app).favouriteRadioStationDao
        // read runs the synchronous DAO query on a background thread, and waitUntil repeats it
        // until the favourite written by the heart tap shows up.
        waitUntil { read { dao.getAllSync() }.map { it.name } == listOf("Jazz a Paris") }

        radio.findViewById<ViewPager>(R.id.mainViewPager).currentItem = 1
        // Built as a lambda so that each poll looks up the fragment and its view again, because
        // they may not exist yet when the pager has just been moved.
        val favourites = { radio.page<FavoriteStationsFragment>().findViewById<RecyclerView>(R.id.rvStationList) }
        waitUntil { favourites().adapter?.itemCount == 1 }
        val row = favourites().rows().single()
        assertEquals("Jazz a Paris", row.findViewById<TextView>(R.id.tvStationName).text.toString())
        // The heart in the favourites list removes the station, which leaves the list empty and
        // shows its empty layout.
        row.findViewById<ImageView>(R.id.ivFavor).performClick()
        val empty = radio.page<FavoriteStationsFragment>().findViewById<View>(R.id.emptyListLayout)
        waitUntil { empty.visibility == View.VISIBLE }
        assertTrue(read { dao.getAllSync() }.isEmpty())

        // The empty layout's button takes the main pager back to page 0, the browse tab.
        empty.findViewById<View>(R.id.btnStartBrowsing).performClick()
        assertEquals(0, radio.findViewById<ViewPager>(R.id.mainViewPager).currentItem)
    }

    @Test
    fun recentTabListsPlayedStationsNewestFirstOnce() {
        val radio = openRadio()
        val list = genreStations(radio)
        // Plays row 0, then row 1, then row 0 again, so the recent list must keep one entry per
        // station and put the replayed one first.
        for (i in listOf(0, 1, 0)) {
            list.findViewById<RecyclerView>(R.id.rvStationList).rows()[i].performClick()
            deliverStartedService()
            // Keeps the plays a few milliseconds apart.
            Thread.sleep(5)
        }
        // The service stores recents on the app's disk thread: let it finish first.
        FutureTask { }.also { AdManager.getInstance()!!.executors.diskIO.execute(it) }.get()
        radio.findViewById<ViewPager>(R.id.mainViewPager).currentItem = 2
        val recent = { radio.page<RecentStationsFragment>().findViewById<RecyclerView>(R.id.rvStationList) }
        // Two rows from three plays: the repeated station is listed once.
        waitUntil { recent().adapter?.itemCount == 2 }
        assertEquals(listOf("Berlin Jazz Lounge", "Jazz a Paris"), names(recent(), R.id.tvStationName))
    }

    @Test
    fun miniPlayerTapBeforeThePlayServiceIsBoundDoesNotCrash() {
        val radio = openRadio()
        genreStations(radio).findViewById<RecyclerView>(R.id.rvStationList).rows()[0].performClick()
        deliverStartedService()
        waitUntil { players.single().state == ShadowMediaPlayer.State.STARTED }
        // A second list opens with the mini player showing; its play service bind is not delivered
        // yet (the started screen is not made visible, which would run the main looper).
        radio.findViewById<RecyclerView>(R.id.rvCountryList).rows()[1].performClick()
        // Built by hand instead of with show, so the visible step of setup is skipped and the
        // controller is not in the base's screens list; the test tears it down itself.
        val screen = Robolectric.buildActivity(StationListActivity::class.java, shadowOf(radio).nextStartedActivity)
            .create().start().postCreate(null).resume()
        val list = screen.get()
        // The mini player shows because the first list's station is still playing.
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.radioPlayerLayout).visibility)
        list.findViewById<ImageView>(R.id.maPlayImage).performClick()
        screen.pause().stop().destroy()
        // The player is still started, so the tap had no effect on playback.
        assertEquals(ShadowMediaPlayer.State.STARTED, players.single().state)
    }
}
